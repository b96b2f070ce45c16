/*
 * Re-invokes FeedCards.PageIndicator with two stored ints and the captured changed flags.
 */
package app.feed2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PairComposable implements Function2 {
    public final int first;
    public final int second;
    public final int changedFlags;

    public PairComposable(int first, int second, int changedFlags) {
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only the stored flags are used, with bit 0 set to force recomposition; the invoke-time
        // value is dropped.
        int merged = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        FeedCards.PageIndicator(this.first, this.second, composer, merged);
        return Unit.INSTANCE;
    }
}
