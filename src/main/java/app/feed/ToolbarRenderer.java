/*
 * Replays AlbumComposablesKt.AlbumsScreen with the captured StateUpdater, so the screen can be
 * redrawn later. Every variant makes the same call.
 */
package app.feed;

import app.album.ui.AlbumComposablesKt;
import app.ui7.StateUpdater;

public final class ToolbarRenderer implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final int $$changed;
    public final StateUpdater $onBack;

    public ToolbarRenderer(StateUpdater $onBack, int $$changed, int variant) {
        this.variant = variant;
        this.$onBack = $onBack;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.variant) {
            case 0:
                AlbumComposablesKt.AlbumsScreen(this.$onBack, (androidx.compose.runtime.Composer) composer, Z.c_2.G(this.$$changed | 1));
                return kotlin.Unit.INSTANCE;
            default:
                AlbumComposablesKt.AlbumsScreen(this.$onBack, (androidx.compose.runtime.Composer) composer, Z.c_2.G(this.$$changed | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
