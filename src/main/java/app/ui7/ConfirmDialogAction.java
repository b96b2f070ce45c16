/*
 * Holds a label, an icon, a checked flag and a click callback, and when invoked with a Composer
 * and an Integer draws them through one of four composables chosen by kind. Every branch sets bit
 * 0 of the stored changed value, passes it through Z.c_2.G and calls its target with the arguments
 * in one fixed order: flags, callback, composer, label, icon, checked.
 */
package app.ui7;

import androidx.compose.runtime.Composer;
import app.ui5.AutofillBridge;
import app.ui4.AppScreensKt;
import app.pages.ActionsSheet;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConfirmDialogAction implements Function2 {
    public final int kind;
    public final String label;
    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public final boolean checked;
    public final Function0 onClick;
    public final int changed;

    /**
     * Both constructors store the same six values and differ only in whether the label or the icon
     * comes first; the last two ints are changed and then kind.
     */
    public ConfirmDialogAction(String str, androidx.compose.ui.graphics.vector.ImageVector icon, boolean z, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.label = str;
        this.icon = icon;
        this.checked = z;
        this.onClick = function0;
        this.changed = i;
    }

    /**
     * Lets callers holding the icon first build the same object: new ConfirmDialogAction(icon, s,
     * true, f, 0, 2) stores the same fields as new ConfirmDialogAction(s, icon, true, f, 0, 2).
     */
    public ConfirmDialogAction(androidx.compose.ui.graphics.vector.ImageVector icon, String str, boolean z, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.icon = icon;
        this.label = str;
        this.checked = z;
        this.onClick = function0;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Kinds 0, 1 and 2 pick distinct targets; 3 and every other value, negatives included,
        // reach ActionsSheet.ChipButton.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags = Z.c_2.G(this.changed | 1);
                androidx.compose.ui.graphics.vector.ImageVector icon = this.icon;
                String str = this.label;
                boolean z = this.checked;
                AutofillBridge.showIconLabel(iUpdateChangedFlags, this.onClick, composer, str, icon, z);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags2 = Z.c_2.G(this.changed | 1);
                androidx.compose.ui.graphics.vector.ImageVector icon2 = this.icon;
                String str2 = this.label;
                boolean z2 = this.checked;
                AppScreensKt.ToggleButton(iUpdateChangedFlags2, this.onClick, composer2, str2, icon2, z2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags3 = Z.c_2.G(this.changed | 1);
                String str3 = this.label;
                androidx.compose.ui.graphics.vector.ImageVector icon3 = this.icon;
                boolean z3 = this.checked;
                AppScreensKt.showToggleCard(iUpdateChangedFlags3, this.onClick, composer3, str3, icon3, z3);
                return Unit.INSTANCE;
            default:
                // Here the second argument is checked with getClass rather than unboxed; both
                // throw on null and neither uses the number.
                Composer composer4 = (Composer) obj;
                ((Number) obj2).getClass();
                int iUpdateChangedFlags4 = Z.c_2.G(this.changed | 1);
                androidx.compose.ui.graphics.vector.ImageVector icon4 = this.icon;
                boolean z4 = this.checked;
                ActionsSheet.ChipButton(iUpdateChangedFlags4, this.onClick, composer4, this.label, icon4, z4);
                return Unit.INSTANCE;
        }
    }
}
