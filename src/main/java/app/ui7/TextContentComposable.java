/*
 * Re-invokes EventActions.textContent with the values captured at construction: a text, an
 * optional icon resource, a line limit, a size, a trailing composable and a colour. invoke takes
 * only the Composer from its arguments.
 */
package app.ui7;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import runtime.RecomposeScopeImplKt;
import app.ui3.EventActions;

public final class TextContentComposable implements Function2 {
    public final String text;
    public final Integer iconRes;
    public final int maxLines;
    public final float size;
    public final Function2 trailing;
    public final long color;
    public final int changed;

    public TextContentComposable(String text, Integer iconRes, int maxLines, float size, Function2 trailing, long color, int changed) {
        this.text = text;
        this.iconRes = iconRes;
        this.maxLines = maxLines;
        this.size = size;
        this.trailing = trailing;
        this.color = color;
        this.changed = changed;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The stored changed value gets its low bit forced on before updateChangedFlags; for
        // example, 4 | 1 = 5 is what updateChangedFlags receives. The second invoke argument is
        // ignored.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        EventActions.textContent(this.text, this.iconRes, this.maxLines, this.size, this.trailing, this.color, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
