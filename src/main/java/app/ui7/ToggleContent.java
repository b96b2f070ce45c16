/*
 * Composable content that draws a button whose click runs the captured Function0 and which is
 * enabled only when busy is false. The constructor's argument order sets kind. Putting the
 * function first gives kind 0, a text button with the ShapeKey slot as content. Putting the flag
 * first gives kind 1, a full button whose content is a ButtonContent built from busy.
 */
package app.ui7;

import androidx.compose.foundation.layout.c_2;
import app.compose.theme.AppTheme;
import kotlin.Unit;
import composable.ComposableLambdaFactory;
import ui.slot.ContentSlot;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import modifier.Modifier;
import modifier.ModifierCompanion;
import androidx.compose.runtime.Composer;

public final class ToggleContent implements Function2 {
    public final int kind;
    public final Function0 onClick;
    public final boolean busy;

    public ToggleContent(Function0 function0, boolean z) {
        this.kind = 0;
        this.onClick = function0;
        this.busy = z;
    }

    public ToggleContent(boolean z, Function0 function0) {
        this.kind = 1;
        this.busy = z;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        if (this.kind != 0) {
            Composer composer = (Composer) obj;
            Composer composerImpl;
            // When the low two flag bits equal 2 and the composer can skip, the previous output is
            // kept.
            if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                composerImpl.skipToGroupEnd();
            } else {
                boolean z = this.busy;
                Modifier modifier = c_2.f(c_2.d(ModifierCompanion.INSTANCE, 1.0f), 50);
                // The content lambda is created through ComposableLambdaFactory with a fixed key,
                // and the ButtonContent inside it also receives busy.
                ContentSlot lambdaImpl = ComposableLambdaFactory.create(1993332670, new ButtonContent(5, z), composer);
                AppTheme.button(this.onClick, modifier, !z, null, null, null, null, null, null, lambdaImpl, composer, 805306416, 504);
            }
            return Unit.INSTANCE;
        }
        Composer composer2 = (Composer) obj;
        Composer composerImpl2;
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl2 = (Composer) composer2).getSkipping()) {
            composerImpl2.skipToGroupEnd();
        } else {
            boolean z3 = !this.busy;
            ContentSlot key2 = BestMatchScreen.ShapeKey;
            AppTheme.textButton(this.onClick, null, z3, null, null, null, null, null, null, key2, composer2, 805306368, 506);
        }
        return Unit.INSTANCE;
    }
}
