/*
 * Renders a verse list through RequestBodies.ItemList with the stored verses, header, footer,
 * modifier function and flags. Both kinds run identical code, so kind does not affect the output.
 */
package app.ui7;

import androidx.compose.runtime.Composer;
import app.album.ui.RequestBodies;
import app.runtime.RuntimeSupport;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VerseGroupRenderer implements Function2 {
    public final int kind;
    public final List verses;
    public final Function2 header;
    public final Function2 footer;
    public final Function1 modifier;
    public final int flags;

    /**
     * Parameters come in the order verses, header, footer, modifier, flags, kind; only kind sits
     * differently from the field order.
     */
    public VerseGroupRenderer(List verses, Function2 header, Function2 footer, Function1 modifier, int flags, int kind) {
        this.kind = kind;
        this.verses = verses;
        this.header = header;
        this.footer = footer;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                Composer c = (Composer) composer;
                ((Number) changed).intValue();
                // The incoming changed value is unboxed and then dropped; the flags passed on come
                // from the stored field with bit 0 set. For example, stored flags 8 become 9, and
                // stored flags 9 are passed as 9.
                RequestBodies.ItemList(
                        this.verses,
                        this.header,
                        this.footer,
                        this.modifier,
                        c,
                        RuntimeSupport.changedFlags(this.flags | 1)
                );
                return Unit.INSTANCE;
            }
            default: {
                Composer c = (Composer) composer;
                ((Number) changed).intValue();
                RequestBodies.ItemList(
                        this.verses,
                        this.header,
                        this.footer,
                        this.modifier,
                        c,
                        RuntimeSupport.changedFlags(this.flags | 1)
                );
                return Unit.INSTANCE;
            }
        }
    }
}
