/*
 * Draws the captured vector icon through Icon.render as composable content that takes a Composer
 * and change flags. Both values of kind go through the same skip check and the same render call,
 * so kind does not change what is drawn.
 */
package app.ui7;

import app.compose.theme.Icon;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ButtonContentLambda implements Function2 {
    public final int kind;
    public final ImageVector icon;

    public ButtonContentLambda(ImageVector imageVector, int i) {
        this.kind = i;
        this.icon = imageVector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // When the low two bits of the flags equal 2 and the composer reports that it may
                // skip, skipToGroupEnd keeps the output of the last composition and the icon is
                // not drawn again.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                Icon.render(48, 12, 0L, composer, null, null, this.icon);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl2 = (Composer) composer2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                Icon.render(48, 12, 0L, composer2, null, null, this.icon);
                return Unit.INSTANCE;
        }
    }
}
