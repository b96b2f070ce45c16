/*
 * Captures every argument of a labeled text field composable and replays them when invoked with a
 * Composer, so the field can be drawn later through a two-argument function.
 */
package app.ui7;

import androidx.compose.runtime.Composer;
import app.approval.AppScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DialogLauncher implements Function2 {
    public final String value;
    public final Function1 onValueChange;
    public final String label;
    public final androidx.compose.ui.Modifier modifier;
    public final int maxLines;
    public final androidx.compose.foundation.text.KeyboardActions options;
    public final boolean singleLine;
    public final Function2 trailingContent;
    public final int changed;
    /**
     * Passed to LabeledTextField unchanged, unlike changed, which gets bit 0 set first; for
     * example changed 0 and defaults 4 arrive as Z.c_2.G(1) and 4.
     */
    public final int defaults;

    public DialogLauncher(String str, Function1 function1, String str2, androidx.compose.ui.Modifier modifier, int i, androidx.compose.foundation.text.KeyboardActions options, boolean z, Function2 function2, int i2, int i3) {
        this.value = str;
        this.onValueChange = function1;
        this.label = str2;
        this.modifier = modifier;
        this.maxLines = i;
        this.options = options;
        this.singleLine = z;
        this.trailingContent = function2;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The cast rejects a non-Composer with ClassCastException, and getClass on the second
        // argument throws only when it is null; its number is never used.
        Composer composer = (Composer) obj;
        ((Number) obj2).getClass();
        int iUpdateChangedFlags = Z.c_2.G(this.changed | 1);
        AppScreens.LabeledTextField(this.value, this.onValueChange, this.label, this.modifier, this.maxLines, this.options, this.singleLine, this.trailingContent, composer, iUpdateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
