/*
 * Re-invokes one of two composables, fixed by which constructor was used. The String/FrameMetrics
 * constructor sets kind 0 and restarts BandConnectionContent.fitTextToWidth; the
 * Function1/Modifier constructor sets kind 1 and restarts DonationComposables.GiveButton. The
 * fields size, scale and flags mean different things in each kind.
 */
package app.feed2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.ui3.BandConnectionContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DelegatingComposable implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final float scale;
    public final int size;
    public final int flags;

    /**
     * Kind 1: size holds the flag word that gets updated, and flags holds a second word passed
     * unchanged.
     */
    public DelegatingComposable(Function1 callback, Modifier modifier, float scale, int size, int flags) {
        this.kind = 1;
        this.first = callback;
        this.second = modifier;
        this.scale = scale;
        this.size = size;
        this.flags = flags;
    }

    /**
     * Kind 0: budget is stored in size and maxScale in scale; flags is the changed word.
     */
    public DelegatingComposable(String title, FrameMetrics metrics, int budget, float maxScale, int flags) {
        this.kind = 0;
        this.first = title;
        this.second = metrics;
        this.size = budget;
        this.scale = maxScale;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int updatedFlags;
        switch (this.kind) {
            case 0: {
                int updated = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ((Number) obj2).intValue();
                int budget = this.size;
                float maxScale = this.scale;
                String title = (String) this.first;
                BandConnectionContent.fitTextToWidth(title, (FrameMetrics) this.second, budget, maxScale, (Composer) obj, updated);
                return Unit.INSTANCE;
            }
            default: {
                ((Number) obj2).intValue();
                // Here size, not flags, is ORed with 1 and updated, and flags goes last,
                // unchanged, after the updated value.
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.size | 1);
                float frameScale = this.scale;
                int changed = this.flags;
                DonationComposables.GiveButton((Function1) this.first, (Modifier) this.second, frameScale, (Composer) obj, updatedFlags, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
