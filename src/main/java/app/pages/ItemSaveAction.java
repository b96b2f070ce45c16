/*
 * Navigation action that pushes a PageAction built from a PageEntry's key and name onto the
 * RouteStack.
 */
package app.pages;

import com.bribero.church.data.PageEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ItemSaveAction implements Function0<Object> {
    public final int $r8$classId;
    public final RouteStack routeStack;
    public final PageEntry entry;

    public ItemSaveAction(RouteStack routeStack, PageEntry pageEntry, int i) {
        this.$r8$classId = i;
        this.routeStack = routeStack;
        this.entry = pageEntry;
    }

    @Override
    public final Object invoke() {
        // Case 0 and the default push the same route, so $r8$classId has no effect; key and name
        // are read when invoke runs, not when the action is built.
        switch (this.$r8$classId) {
            case 0: {
                RouteStack routeStack = this.routeStack;
                routeStack.push(new PageAction(this.entry.getKey(), this.entry.getName()));
                return Unit.INSTANCE;
            }
            default: {
                RouteStack routeStack = this.routeStack;
                routeStack.push(new PageAction(this.entry.getKey(), this.entry.getName()));
                return Unit.INSTANCE;
            }
        }
    }
}
