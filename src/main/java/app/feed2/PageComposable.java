/*
 * Adapts three carousel composables from AlbumComposablesKt to a two-argument function that
 * receives the Composer. The constructor captures the items, view model, index, two content
 * functions and flags once. Each invoke forwards them unchanged to the composable chosen by
 * variant, so the same instance draws the same carousel on every recomposition.
 */
package app.feed2;

import app.album.ui.AlbumComposablesKt;
import app.youth.HomeViewModel;
import java.util.List;

public final class PageComposable implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function1 $contentLeft;
    public final kotlin.jvm.functions.Function1 $contentRight;
    public final int $flags;
    public final int $index;
    public final List $items;
    public final HomeViewModel $listState;
    /**
     * Selects the target: 0 gives CarouselColumn, 1 gives CarouselList, and any other value gives
     * CarouselPager.
     */
    public final int variant;

    /**
     * The last two parameters are easy to swap: i2 becomes $flags and i3 becomes variant.
     */
    public PageComposable(List list, HomeViewModel homeViewModel, int i, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, int i2, int i3) {
        this.variant = i3;
        this.$items = list;
        this.$listState = homeViewModel;
        this.$index = i;
        this.$contentLeft = function1;
        this.$contentRight = function12;
        this.$flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // The captured flags get their lowest bit set before going through Z.c_2.G, and
                // that result, not the raw $flags, is the final argument in every branch.
                int updatedFlags = Z.c_2.G(this.$flags | 1);
                AlbumComposablesKt.CarouselColumn(this.$items, this.$listState, this.$index, this.$contentLeft, this.$contentRight, composer, updatedFlags);
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags2 = Z.c_2.G(this.$flags | 1);
                AlbumComposablesKt.CarouselList(this.$items, this.$listState, this.$index, this.$contentLeft, this.$contentRight, composer2, updatedFlags2);
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags3 = Z.c_2.G(this.$flags | 1);
                AlbumComposablesKt.CarouselPager(this.$items, this.$listState, this.$index, this.$contentLeft, this.$contentRight, composer3, updatedFlags3);
                return kotlin.Unit.INSTANCE;
        }
    }
}
