/*
 * Renders one sermon card by passing the seven captured values, the composer and converted flags
 * to SermonCardKt.SermonCard. Unlike the other renderers here, it has no kind and a single path.
 */
package app.ui7;

import androidx.compose.runtime.Composer;
import app.runtime.RuntimeSupport;
import com.bribero.church.data.Sermon;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VerseItemRenderer implements Function2 {
    public final Sermon item;
    public final boolean isHighlighted;
    public final boolean isBookmarked;
    public final Function0 onClick;
    public final Function1 onLongClick;
    public final Function0 onMenu;
    public final boolean isSelected;
    public final int flags;

    /**
     * The constructor order matches both the field order and the SermonCard argument order, so the
     * mapping stays positional throughout.
     */
    public VerseItemRenderer(
            Sermon item,
            boolean isHighlighted,
            boolean isBookmarked,
            Function0 onClick,
            Function1 onLongClick,
            Function0 onMenu,
            boolean isSelected,
            int flags
    ) {
        this.item = item;
        this.isHighlighted = isHighlighted;
        this.isBookmarked = isBookmarked;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onMenu = onMenu;
        this.isSelected = isSelected;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        ((Number) changed).intValue();

        // changed is unboxed but not forwarded. SermonCard gets the stored flags with bit 0 set,
        // so stored 2 becomes 3.
        SermonCardKt.SermonCard(
                this.item,
                this.isHighlighted,
                this.isBookmarked,
                this.onClick,
                this.onLongClick,
                this.onMenu,
                this.isSelected,
                c,
                RuntimeSupport.changedFlags(this.flags | 1)
        );

        return Unit.INSTANCE;
    }
}
