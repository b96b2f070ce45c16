package app.ui7;

import android.content.Context;
import com.bribero.church.data.OutgoingFileReader;
import java.util.List;

public final class ReadOutgoingFilesJob extends I5.i_2
        implements kotlin.jvm.functions.Function2 {
    public final Context context;
    public final List files;

    public ReadOutgoingFilesJob(Context context, List files,
                                G5.c_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.files = files;
    }

    @Override
    public final G5.c_2 create(Object obj,
                               G5.c_2 continuation) {
        return new ReadOutgoingFilesJob(context, files, continuation);
    }

    /**
     * The first argument must be an kotlinx.coroutines.CoroutineScope, or the cast throws, and is otherwise
     * unused. Each call builds a fresh job through create.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReadOutgoingFilesJob)
                create((
                        kotlinx.coroutines.CoroutineScope) obj, (
                        G5.c_2)
                        obj2)).invokeSuspend(C5.D_2.a);
    }

    /**
     * Does not suspend itself; it returns whatever readOutgoingFiles returns, on the thread that
     * runs this job.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        H5.a_2 coroutineSingletonsCOROUTINE_SUSPENDED =
                H5.a_2.COROUTINE_SUSPENDED;
        a.a_2.A(obj);
        return OutgoingFileReader.readOutgoingFiles(context, files);
    }
}
