/*
 * Composable content with two forms chosen by $r8$classId, each drawing a screen from the stored
 * RouteStack and title.
 */
package app.pages;

import androidx.compose.runtime.Composer;
import app.ui.compose.YouthComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeRetryBlock implements Function2 {
    public final int $r8$classId;
    public final RouteStack onRetry;
    public final String title;
    public final int $$changed;

    /**
     * Constructor order differs from field order: i becomes $$changed, i2 the case selector, and
     * the String comes before the RouteStack.
     */
    public ComposeRetryBlock(int i, int i2, String str, RouteStack routeStack) {
        this.$r8$classId = i2;
        this.onRetry = routeStack;
        this.title = str;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int i = this.$r8$classId;
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // 0 draws PermissionsComponents.showAdvancedSection; every other value draws
        // YouthComposables.EditScreen, both with $$changed plus its lowest bit passed through
        // Z.c_2.G.
        switch (i) {
            case 0: {
                int flags = Z.c_2.G(this.$$changed | 1);
                PermissionsComponents.showAdvancedSection(this.onRetry, this.title, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = Z.c_2.G(this.$$changed | 1);
                YouthComposables.EditScreen(this.onRetry, this.title, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
