/*
 * A deferred screen renderer. Each instance captures a route stack and a changed-flags word, and
 * when Compose invokes it with a Composer, it draws the screen that classId selects. There are
 * twelve branches, from ActivityScreen at 0 to ViewAsScreen for 11, any value above that, or any
 * negative value. Every branch passes the stack and the same flags, with the low bit set and run
 * through Z.c_2.G.
 */
package app.pages;

public final class ScreenContent implements kotlin.jvm.functions.Function2 {
    public final int $$changed;
    public final int classId;
    public final RouteStack stack;

    /**
     * The second argument is the flags word and the third is the classId. For example,
     * ScreenContent(stack, 0, 6) draws PagesScreen with flags 0.
     */
    public ScreenContent(RouteStack routeStack, int i, int i2) {
        this.classId = i2;
        this.stack = routeStack;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // Each classId renders a different screen with the same route stack.
        switch (this.classId) {
            case 0:
                int size = Z.c_2.G(this.$$changed | 1);
                UiHelpersKt.ActivityScreen(this.stack, composer, size);
                return kotlin.Unit.INSTANCE;
            case 1:
                int size2 = Z.c_2.G(this.$$changed | 1);
                UiHelpers.newPersonScreen(this.stack, composer, size2);
                return kotlin.Unit.INSTANCE;
            case 2:
                int size3 = Z.c_2.G(this.$$changed | 1);
                UiHelpers.addPersonScreen(this.stack, composer, size3);
                return kotlin.Unit.INSTANCE;
            case 3:
                int size4 = Z.c_2.G(this.$$changed | 1);
                ActionsSheet.bandCandidateList(this.stack, composer, size4);
                return kotlin.Unit.INSTANCE;
            case 4:
                int size5 = Z.c_2.G(this.$$changed | 1);
                PageScreens.ManagePagesContent(this.stack, composer, size5);
                return kotlin.Unit.INSTANCE;
            // Cases 4 and 5 both render PageScreens.ManagePagesContent, so either classId gives
            // the same screen.
            case 5:
                int size6 = Z.c_2.G(this.$$changed | 1);
                PageScreens.ManagePagesContent(this.stack, composer, size6);
                return kotlin.Unit.INSTANCE;
            case 6:
                int size7 = Z.c_2.G(this.$$changed | 1);
                UiHelpersKt.PagesScreen(this.stack, composer, size7);
                return kotlin.Unit.INSTANCE;
            case 7:
                int size8 = Z.c_2.G(this.$$changed | 1);
                UiHelpers.peopleListScreen(this.stack, composer, size8);
                return kotlin.Unit.INSTANCE;
            case 8:
                int size9 = Z.c_2.G(this.$$changed | 1);
                ScreenComposables.DeletedUsersScreen(this.stack, composer, size9);
                return kotlin.Unit.INSTANCE;
            case 9:
                int size10 = Z.c_2.G(this.$$changed | 1);
                ChurchScreensKt2.NewRoleScreen(this.stack, composer, size10);
                return kotlin.Unit.INSTANCE;
            case 10:
                int size11 = Z.c_2.G(this.$$changed | 1);
                ChurchScreensKt2.ServingRolesScreen(this.stack, composer, size11);
                return kotlin.Unit.INSTANCE;
            default:
                // Reached for classId 11 and any value not listed above.
                int size12 = Z.c_2.G(this.$$changed | 1);
                ViewAsScreenKt.ViewAsScreen(this.stack, composer, size12);
                return kotlin.Unit.INSTANCE;
        }
    }
}
