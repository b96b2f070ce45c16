/*
 * Runs as a coroutine body that reads a captured list of outgoing files through
 * OutgoingFileReader.readOutgoingFiles and returns that call's result. invoke builds a new job
 * through create and runs its body at once. The body itself never suspends.
 */
package app.ui7;

import android.content.Context;
import com.bribero.church.data.OutgoingFileReader;
import java.util.List;

public final class ReadOutgoingFilesJob extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Context context;
    public final List files;

    public ReadOutgoingFilesJob(Context context, List files,
                                kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.files = files;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj,
                               kotlin.coroutines.Continuation continuation) {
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
                        kotlin.coroutines.Continuation)
                        obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletonsCOROUTINE_SUSPENDED =
                kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the body was resumed with one, before any file is read.
        kotlin.ResultKt.throwOnFailure(obj);
        // The application context must be the app's own application class; any other Context type
        // makes the cast throw.
        return OutgoingFileReader.readOutgoingFiles((com.bribero.church.FmcApplication) context.getApplicationContext(), files);
    }
}
