/*
 * Replays AppUtils.ScrollToTopButton with the list state, modifier and two long values captured at
 * construction, so the button can be redrawn on its own.
 */
package app.feed;

import app.church.ui2.AppUtils;

public final class SectionRenderer implements kotlin.jvm.functions.Function2 {
    public final int $$changed;
    public final int $$default;
    public final long $accent;
    public final long $bg;
    public final androidx.compose.ui.Modifier $modifier;
    public final androidx.compose.foundation.lazy.LazyListState $row;

    public SectionRenderer(androidx.compose.foundation.lazy.LazyListState $row, androidx.compose.ui.Modifier $modifier, long $accent, long $bg, int $$changed, int $$default) {
        this.$row = $row;
        this.$modifier = $modifier;
        this.$accent = $accent;
        this.$bg = $bg;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The composer comes from the first argument and the second is not read. $$changed gets
        // bit 0 set, while $$default passes through unchanged.
        AppUtils.ScrollToTopButton(this.$row, this.$modifier, this.$accent, this.$bg, (androidx.compose.runtime.Composer) composer, Z.c_2.G(this.$$changed | 1), this.$$default);
        return kotlin.Unit.INSTANCE;
    }
}
