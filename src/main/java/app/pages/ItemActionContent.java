/*
 * A deferred call to UiHelpers.showMatchResult with a captured route stack and AddPersonResult,
 * re-run when Compose invokes it with a Composer. Both classId branches make the same call, with
 * $$changed given its low bit and run through Z.c_2.G, so classId does not change the output.
 */
package app.pages;

import com.bribero.church.data.AddPersonResult;

public final class ItemActionContent implements kotlin.jvm.functions.Function2 {
    public final AddPersonResult result;
    public final int $$changed;
    public final int classId;
    public final RouteStack stack;

    /**
     * The third argument is the changed-flags word and the fourth is the classId, an order that
     * differs from the field declarations.
     */
    public ItemActionContent(RouteStack routeStack, AddPersonResult addPersonResult, int i, int i2) {
        this.classId = i2;
        this.stack = routeStack;
        this.result = addPersonResult;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        switch (this.classId) {
            case 0:
                int size = Z.c_2.G(this.$$changed | 1);
                UiHelpers.showMatchResult(this.stack, this.result, composer, size);
                return kotlin.Unit.INSTANCE;
            default:
                int size2 = Z.c_2.G(this.$$changed | 1);
                UiHelpers.showMatchResult(this.stack, this.result, composer, size2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
