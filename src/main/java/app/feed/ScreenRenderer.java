/*
 * Replays one of three composables, chosen by which constructor built the object. The first
 * constructor gives variant 0 for AlbumComposablesKt.IconTitle, the third gives variant 1 for
 * GroupScreenKt.tabItem, and the second gives variant 2, which the default branch handles. The
 * generic fields hold different arguments for each variant, so their meaning depends on variant.
 */
package app.feed;

import app.album.ui.AlbumComposablesKt;
import app.church.ui3.GroupScreenKt;
import app.church.ui3.GroupTab;

public final class ScreenRenderer implements kotlin.jvm.functions.Function2 {
    public final int variant;
    /**
     * $first, $second and $third are typed Object and cast back in invoke, so each must be read
     * with the cast that matches the constructor that set it.
     */
    public final Object $first;
    public final Object $second;
    public final Object $third;
    public final boolean $flag;
    public final int $value;
    public final int $flags;

    public ScreenRenderer(String name, Integer iconRes, androidx.compose.ui.Modifier modifier, boolean enabled, int changed, int defaultFlags) {
        this.variant = 0;
        this.$first = name;
        this.$second = iconRes;
        this.$third = modifier;
        this.$flag = enabled;
        this.$value = changed;
        this.$flags = defaultFlags;
    }

    public ScreenRenderer(androidx.compose.ui.Modifier modifier, androidx.compose.ui.Alignment alignment, boolean propagate, androidx.compose.runtime.internal.ComposableLambda content, int changed, int defaultFlags) {
        this.variant = 2;
        this.$third = modifier;
        this.$first = alignment;
        this.$flag = propagate;
        this.$second = content;
        this.$value = changed;
        this.$flags = defaultFlags;
    }

    public ScreenRenderer(GroupTab tab, int index, boolean selected, kotlin.jvm.functions.Function1 onTab, kotlin.jvm.functions.Function0 onBack, int changed) {
        // Here $value holds the tab index and $flags holds the changed mask, the reverse of the
        // other two constructors.
        this.variant = 1;
        this.$first = tab;
        this.$value = index;
        this.$flag = selected;
        this.$second = onTab;
        this.$third = onBack;
        this.$flags = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.variant) {
            case 0:
                AlbumComposablesKt.IconTitle((String) this.$first, (Integer) this.$second, (androidx.compose.ui.Modifier) this.$third, this.$flag, (androidx.compose.runtime.Composer) composer, Z.c_2.G(this.$value | 1), this.$flags);
                return kotlin.Unit.INSTANCE;
            case 1:
                // For this variant bit 0 is set on $flags, not $value, because $flags carries the
                // changed mask here.
                GroupScreenKt.tabItem((GroupTab) this.$first, this.$value, this.$flag, (kotlin.jvm.functions.Function1) this.$second, (kotlin.jvm.functions.Function0) this.$third, (androidx.compose.runtime.Composer) composer, Z.c_2.G(this.$flags | 1));
                return kotlin.Unit.INSTANCE;
            default:
                v.d_2.a((androidx.compose.ui.Modifier) this.$third, (androidx.compose.ui.Alignment) this.$first, this.$flag, (androidx.compose.runtime.internal.ComposableLambda) this.$second, (androidx.compose.runtime.Composer) composer, Z.c_2.G(this.$value | 1), this.$flags);
                return kotlin.Unit.INSTANCE;
        }
    }
}
