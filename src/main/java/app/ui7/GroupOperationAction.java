/*
 * Forwards a title, a click callback and content padding to one of two shelf composables when
 * invoked with a Composer and an Integer, after setting bit 0 of the stored changed value and
 * passing it through Z.c_2.G.
 */
package app.ui7;

import androidx.compose.runtime.Composer;
import app.approval.AppScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GroupOperationAction implements Function2 {
    public final int kind;
    public final String title;
    public final Function0 onClick;
    public final androidx.compose.foundation.layout.PaddingValues contentPadding;
    public final int changed;

    /**
     * The last two ints are changed then kind, so new GroupOperationAction(t, f, p, 0, 2) draws
     * through showShelf2 with Z.c_2.G(1).
     */
    public GroupOperationAction(String str, Function0 function0, androidx.compose.foundation.layout.PaddingValues contentPadding, int i, int i2) {
        this.kind = i2;
        this.title = str;
        this.onClick = function0;
        this.contentPadding = contentPadding;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Kinds 0 and 1 make the identical showShelf call; 2 and every other value reach
        // showShelf2.
        switch (i) {
            case 0:
                int iUpdateChangedFlags = Z.c_2.G(this.changed | 1);
                AppScreens.showShelf(this.title, this.onClick, this.contentPadding, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                int iUpdateChangedFlags2 = Z.c_2.G(this.changed | 1);
                AppScreens.showShelf(this.title, this.onClick, this.contentPadding, composer, iUpdateChangedFlags2);
                return Unit.INSTANCE;
            default:
                int iUpdateChangedFlags3 = Z.c_2.G(this.changed | 1);
                AppScreens.showShelf2(this.title, this.onClick, this.contentPadding, composer, iUpdateChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}
