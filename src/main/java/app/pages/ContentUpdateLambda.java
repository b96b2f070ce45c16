/*
 * Calls one of two ActionsSheet functions with the stored RouteStack, the pageInfo int and the
 * Composer passed to invoke: showRoleEditor when mode is 0, showRoleSummary for any other mode.
 */
package app.pages;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentUpdateLambda implements Function2 {
    public final int mode;
    public final RouteStack composer;
    public final int pageInfo;
    public final int pageName;

    public ContentUpdateLambda(RouteStack routeStack, int i, int i2, int mode) {
        this.mode = mode;
        this.composer = routeStack;
        this.pageInfo = i;
        this.pageName = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        RouteStack routeStack = this.composer;
        switch (this.mode) {
            case 0:
                // The last argument is built from pageName with its lowest bit forced on, e.g. 4
                // becomes 5 and 5 stays 5.
                ActionsSheet.showRoleEditor(routeStack, this.pageInfo, composer, Z.c_2.G(this.pageName | 1));
                return Unit.INSTANCE;
            default:
                ActionsSheet.showRoleSummary(routeStack, this.pageInfo, composer, Z.c_2.G(this.pageName | 1));
                return Unit.INSTANCE;
        }
    }
}
