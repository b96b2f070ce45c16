/*
 * Captures the arguments of a staged video card and draws it through AppScreensKt.VideoCard when
 * invoked with a Composer, returning Unit.
 */
package app.ui7;

import androidx.compose.runtime.Composer;
import app.ui4.AppScreensKt;
import com.bribero.church.data.StagedVideo;
import com.bribero.church.data.VideoUploadProgress;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LayoutRunner implements Function2 {
    public final StagedVideo video;
    public final VideoUploadProgress progress;
    /**
     * Passed straight to VideoCard next to the progress object; this class neither clamps nor
     * checks its range.
     */
    public final float fraction;
    public final Function0 onOpen;
    public final Function0 onRemove;
    public final int changed;
    /**
     * Forwarded to VideoCard as its last argument as is, while changed is passed only after bit 0
     * is set and it goes through Z.c_2.G.
     */
    public final int defaults;

    public LayoutRunner(StagedVideo stagedVideo, VideoUploadProgress videoUploadProgress, float f, Function0 function0, Function0 function02, int i, int i2) {
        this.video = stagedVideo;
        this.progress = videoUploadProgress;
        this.fraction = f;
        this.onOpen = function0;
        this.onRemove = function02;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only the Composer is used; the second argument is checked for null by getClass on the
        // next line and otherwise ignored.
        Composer composer = (Composer) obj;
        ((Number) obj2).getClass();
        int iUpdateChangedFlags = Z.c_2.G(this.changed | 1);
        StagedVideo stagedVideo = this.video;
        Function0 function0 = this.onRemove;
        int i = this.defaults;
        AppScreensKt.VideoCard(stagedVideo, this.progress, this.fraction, this.onOpen, function0, composer, iUpdateChangedFlags, i);
        return Unit.INSTANCE;
    }
}
