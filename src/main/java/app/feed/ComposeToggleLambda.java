/*
 * Calls AppScreensKt.SermonItem again for a captured Sermon and flag, on the Composer passed to
 * invoke. Both switch branches make the identical call, so the value of $r8$classId doesn't change
 * what is rendered.
 */
package app.feed;

import app.ui4.AppScreensKt;
import com.bribero.church.data.Sermon;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ComposeToggleLambda implements Function2 {
    public final int $r8$classId;
    public final Sermon f$0;
    public final boolean f$1;
    public final int f$2;

    public ComposeToggleLambda(Sermon sermon, boolean flag, int changed, int classId) {
        this.$r8$classId = classId;
        this.f$0 = sermon;
        this.f$1 = flag;
        this.f$2 = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The changed value f$2 has its lowest bit set before Z.c_2.G; for example, 0
                // becomes 1.
                AppScreensKt.SermonItem(this.f$0, this.f$1, composer, Z.c_2.G(this.f$2 | 1));
                return Unit.INSTANCE;
            // Any classId other than 0 reaches this branch.
            default:
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                AppScreensKt.SermonItem(this.f$0, this.f$1, composer2, Z.c_2.G(this.f$2 | 1));
                return Unit.INSTANCE;
        }
    }
}
