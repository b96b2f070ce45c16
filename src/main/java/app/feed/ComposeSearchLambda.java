/*
 * Calls AppScreensKt.EmptyState again with a captured PostFilter and two flags, plus changed and
 * defaults values, on the Composer given to invoke.
 */
package app.feed;

import app.ui4.AppScreensKt;
import com.bribero.church.data.PostFilter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ComposeSearchLambda implements Function2 {
    public final boolean f$0;
    public final boolean f$1;
    public final int f$2;
    public final PostFilter f$3;
    public final int f$4;

    /**
     * The filter lands in f$3 but is passed to EmptyState first. f$2 holds the changed value and
     * f$4 holds defaults, so the field numbers don't follow call order.
     */
    public ComposeSearchLambda(PostFilter filter, boolean flag, boolean flag2, int changed, int defaults) {
        this.f$3 = filter;
        this.f$0 = flag;
        this.f$1 = flag2;
        this.f$2 = changed;
        this.f$4 = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        AppScreensKt.EmptyState(this.f$3, this.f$0, this.f$1, composer, Z.c_2.G(this.f$2 | 1), this.f$4);
        return Unit.INSTANCE;
    }
}
