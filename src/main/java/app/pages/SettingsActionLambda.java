/*
 * Pushes a route built from the stored string onto the RouteStack: a PageWording when mode is 0, a
 * PageDetailRoute for any other mode.
 */
package app.pages;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsActionLambda implements Function0 {
    public final int mode;
    public final RouteStack composer;
    public final String pageInfo;

    public SettingsActionLambda(RouteStack routeStack, String str, int mode) {
        this.mode = mode;
        this.composer = routeStack;
        this.pageInfo = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                PageWording pageWording = new PageWording(this.pageInfo);
                RouteStack routeStack = this.composer;
                // A new route is created on each invocation, so repeated calls push separate
                // instances.
                routeStack.push(pageWording);
                return Unit.INSTANCE;
            }
            default: {
                PageDetailRoute pageRoute = new PageDetailRoute(this.pageInfo);
                RouteStack routeStack = this.composer;
                routeStack.push(pageRoute);
                return Unit.INSTANCE;
            }
        }
    }
}
