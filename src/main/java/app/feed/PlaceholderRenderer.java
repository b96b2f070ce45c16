/*
 * Draws an icon with a hint string inside a modifier derived from $groupKey, taking the tint from
 * $paddingV, unless Compose allows the call to be skipped.
 */
package app.feed;

public final class PlaceholderRenderer implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.graphics.vector.ImageVector $dirIcon;
    public final String $hint;
    public final float $groupKey;
    public final boolean $paddingV;

    public PlaceholderRenderer(androidx.compose.ui.graphics.vector.ImageVector $dirIcon, String $hint, float $groupKey, boolean $paddingV) {
        this.$dirIcon = $dirIcon;
        this.$hint = $hint;
        this.$groupKey = $groupKey;
        this.$paddingV = $paddingV;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        // Skips only when the low two bits of flags equal 2 and the composer reports skipping. For
        // example, flags 6 (binary 110) has low bits 10 and can skip, while flags 3 always draws.
        if ((((Number) flags).intValue() & 3) != 2 || !composerImpl.getSkipping()) {
            androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.c_2.m(androidx.compose.ui.Modifier.Companion, this.$groupKey);
            // The theme read sits inside its own replace group because it happens in only one
            // branch of the condition.
            composerImpl.startReplaceGroup(-1766705306);
            long iconColor = this.$paddingV ? s0.S0Kt.getC(androidx.compose.ui.graphics.Color.Companion) : V.VKt.getO((androidx.compose.material3.ColorScheme) composerImpl.consume(V.W_2.a));
            composerImpl.endReplaceGroup();
            V.X1_2.a(0, 0, iconColor, composerImpl, this.$hint, modifier, this.$dirIcon);
            return kotlin.Unit.INSTANCE;
        }
        composerImpl.skipToGroupEnd();
        return kotlin.Unit.INSTANCE;
    }
}
