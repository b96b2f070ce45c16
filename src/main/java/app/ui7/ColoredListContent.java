/*
 * Holds every argument for one call of AlbumComposablesKt.RecentServicesSection and replays that
 * call each time the Compose runtime invokes it with a composer and changed flags. The constructor
 * captures a list, two colour values as longs, a flag, a modifier, a callback and the caller's
 * changed bits, and invoke passes them on unchanged.
 */
package app.ui7;

import app.album.ui.AlbumComposablesKt;
import java.util.List;

public final class ColoredListContent implements kotlin.jvm.functions.Function2 {
    public final long $bgColor;
    public final int $$changed;
    public final androidx.compose.ui.Modifier $contentInset;
    public final long $itemColor;
    public final boolean $onAppearArg;
    public final List $prayers;
    public final kotlin.jvm.functions.Function1 $use;

    public ColoredListContent(List prayers, long bgColor, long itemColor, boolean onAppearArg, androidx.compose.ui.Modifier contentInset, kotlin.jvm.functions.Function1 use, int changed) {
        this.$prayers = prayers;
        this.$bgColor = bgColor;
        this.$itemColor = itemColor;
        this.$onAppearArg = onAppearArg;
        this.$contentInset = contentInset;
        this.$use = use;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // Bit 0 is forced on in the captured flags before they go through Z.c_2.G. The changedArg
        // given to invoke is not read.
        int changed = Z.c_2.G(this.$$changed | 1);
        AlbumComposablesKt.RecentServicesSection(this.$prayers, this.$bgColor, this.$itemColor, this.$onAppearArg, this.$contentInset, this.$use, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
