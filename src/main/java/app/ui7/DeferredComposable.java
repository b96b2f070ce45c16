/*
 * Packs the arguments of one of two composable calls and replays that call when the runtime
 * invokes it with a composer. The constructor used fixes $fields. The String overload sets 0 and
 * later calls BandConnectionContent.VerseCard, and the List overload sets 1 and later calls
 * PrayerComponents.YouthPrayers. The shared Object and kotlin.Function fields hold values of
 * different types in each variant, so invoke casts them back according to $fields.
 */
package app.ui7;

import app.ui8.PrayerComponents;
import app.ui3.BandConnectionContent;
import java.util.List;

public final class DeferredComposable implements kotlin.jvm.functions.Function2 {
    public final int $fields;
    /**
     * Holds a Function2 in variant 0 and an Integer in variant 1.
     */
    public final Object action;
    /**
     * Holds a Function4 in variant 0 and a Function0 in variant 1, and the casts in invoke depend
     * on this pairing.
     */
    public final kotlin.Function callback;
    public final int changedFlags;
    public final Object value;
    public final long timeout;
    public final boolean enabled;

    public DeferredComposable(String value, long timeout, boolean enabled, kotlin.jvm.functions.Function2 action, kotlin.jvm.functions.Function4 callback, int changedFlags) {
        this.$fields = 0;
        this.value = value;
        this.timeout = timeout;
        this.enabled = enabled;
        this.action = action;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    public DeferredComposable(List value, Integer action, long timeout, boolean enabled, kotlin.jvm.functions.Function0 callback, int changedFlags) {
        this.$fields = 1;
        this.value = value;
        this.action = action;
        this.timeout = timeout;
        this.enabled = enabled;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int fields = this.$fields;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        switch (fields) {
            case 0: {
                int changed = Z.c_2.G(this.changedFlags | 1);
                BandConnectionContent.VerseCard((String) this.value, this.timeout, this.enabled, (kotlin.jvm.functions.Function2) this.action, (kotlin.jvm.functions.Function4) this.callback, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            // Reached for $fields 1, the only other value a constructor sets. A List and an
            // Integer were stored for this variant, so the casts below succeed.
            default: {
                int changed = Z.c_2.G(this.changedFlags | 1);
                PrayerComponents.YouthPrayers((List) this.value, (Integer) this.action, this.timeout, this.enabled, (kotlin.jvm.functions.Function0) this.callback, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
