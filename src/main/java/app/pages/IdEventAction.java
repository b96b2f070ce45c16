/*
 * Navigation action for one ChurchRole: invoke pushes a route carrying the role's id onto the
 * RouteStack, chosen by $r8$classId.
 */
package app.pages;

import com.bribero.church.data.ChurchRole;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IdEventAction implements Function0<Object> {
    public final int $r8$classId;
    public final RouteStack routeStack;
    public final ChurchRole church;

    public IdEventAction(RouteStack routeStack, ChurchRole churchRole, int i) {
        this.$r8$classId = i;
        this.routeStack = routeStack;
        this.church = churchRole;
    }

    @Override
    public final Object invoke() {
        // 1 pushes RenameRole; 0 and every other value push Role, so only case 1 differs. Example:
        // an id of 2 falls to the default and pushes Role.
        switch (this.$r8$classId) {
            case 0: {
                RouteStack routeStack = this.routeStack;
                routeStack.push(new Role(this.church.getId()));
                return Unit.INSTANCE;
            }
            case 1: {
                RouteStack routeStack = this.routeStack;
                routeStack.push(new RenameRole(this.church.getId()));
                return Unit.INSTANCE;
            }
            default: {
                RouteStack routeStack = this.routeStack;
                routeStack.push(new Role(this.church.getId()));
                return Unit.INSTANCE;
            }
        }
    }
}
