/*
 * Captures the arguments of a text-and-layout composable so invoke can call it again on the
 * Composer it receives. The first constructor fixes kind at 0, which targets
 * AppContentKt.NotificationColumn. The second constructor takes kind explicitly, and kinds 1, 2
 * and any other value all call SermonScreensKt.progressIndicator with the same arguments. In every
 * branch flags gets its lowest bit set and goes through Z.c_2.G, while changed is passed as
 * stored.
 */
package app.ui7;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback that calls a composable again with the captured arguments;
 * {@link #kind} picks which composable.
 */
public final class ContentAction implements Function2 {

    public final int kind;
    public final float weight;
    public final int padding;
    public final Integer color;
    public final String text;
    public final androidx.compose.ui.Modifier textStyle;
    public final boolean bold;
    public final int flags;
    public final int changed;

    /**
     * Parameter order differs from the fields and from the other constructor. The three ints are
     * positional here (padding, flags, changed), so callers must keep this order; weight is the
     * only float.
     */
    public ContentAction(float weight, int padding, int flags, int changed, Integer color, String text,
                         androidx.compose.ui.Modifier textStyle, boolean bold) {
        this.kind = 0;
        this.text = text;
        this.padding = padding;
        this.color = color;
        this.bold = bold;
        this.textStyle = textStyle;
        this.weight = weight;
        this.flags = flags;
        this.changed = changed;
    }

    public ContentAction(String text, androidx.compose.ui.Modifier textStyle, int padding, Integer color, boolean bold,
                         float weight, int flags, int changed, int kind) {
        this.kind = kind;
        this.text = text;
        this.textStyle = textStyle;
        this.padding = padding;
        this.color = color;
        this.bold = bold;
        this.weight = weight;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object v1, Object v2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) v1;
        ((Integer) v2).intValue();
        switch (kind) {
            case 0 -> {
                // For example, flags 4 becomes 5 and flags 5 stays 5. The call puts the four
                // numbers first and composer before color, which is not the order the constructors
                // use.
                int updatedFlags = Z.c_2.G(flags | 1);
                AppContentKt.NotificationColumn(weight, padding, updatedFlags, changed, composer, color, text, textStyle, bold);
                return Unit.INSTANCE;
            }
            case 1 -> {
                int updatedFlags = Z.c_2.G(flags | 1);
                SermonScreensKt.progressIndicator(weight, padding, updatedFlags, changed, composer, color, text, textStyle, bold);
                return Unit.INSTANCE;
            }
            case 2 -> {
                int updatedFlags = Z.c_2.G(flags | 1);
                SermonScreensKt.progressIndicator(weight, padding, updatedFlags, changed, composer, color, text, textStyle, bold);
                return Unit.INSTANCE;
            }
            default -> {
                int updatedFlags = Z.c_2.G(flags | 1);
                SermonScreensKt.progressIndicator(weight, padding, updatedFlags, changed, composer, color, text, textStyle, bold);
                return Unit.INSTANCE;
            }
        }
    }
}
