/*
 * Composable content that builds and remembers an AddPersonAction from its scope, repository,
 * StateHolder, RouteStack and six states, then hands it with a modifier and a clickable flag to
 * z3_2.b together with ModeratorSheetLambdas.roleLambda. The action is rebuilt only when enabled,
 * scope, repository, stateHolder or routeStack changes; the MutableState fields are not compared.
 * Clicks are enabled only while enabled is true and lockedState holds false.
 */
package app.pages;

import V.z3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.bribero.church.data.ChurchRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ToggleBoxContent implements Function2 {
    public final boolean enabled;
    public final CoroutineScope scope;
    public final ChurchRepository repository;
    public final StateHolder stateHolder;
    public final RouteStack routeStack;
    public final MutableState lockedState;
    public final MutableState valueState;
    public final MutableState openState;
    public final MutableState flagState;
    public final MutableState nameState;
    public final MutableState sheetState;

    /**
     * The constructor takes the six states first and enabled last, unlike the field order.
     */
    public ToggleBoxContent(MutableState lockedState, MutableState valueState, MutableState openState, MutableState flagState, MutableState nameState, MutableState sheetState, CoroutineScope scope, ChurchRepository churchRepository, StateHolder stateHolder, RouteStack routeStack, boolean z) {
        this.enabled = z;
        this.scope = scope;
        this.repository = churchRepository;
        this.stateHolder = stateHolder;
        this.routeStack = routeStack;
        this.lockedState = lockedState;
        this.valueState = valueState;
        this.openState = openState;
        this.flagState = flagState;
        this.nameState = nameState;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        androidx.compose.runtime.Composer skipping;
        // Example: flags of 2 while the composer is skipping mean nothing changed, so the whole
        // body is skipped; flags of 3 or 0 always draw.
        if ((((Number) o1).intValue() & 3) == 2 && (skipping = (androidx.compose.runtime.Composer) composer).getSkipping()) {
            skipping.skipToGroupEnd();
        } else {
            // lockedState is read during composition, so a change to it recomposes this content
            // and updates clickable without rebuilding the action.
            boolean clickable = this.enabled && !((Boolean) this.lockedState.getValue()).booleanValue();
            androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(androidx.compose.ui.Modifier.Companion, 1.0f), 50);
            androidx.compose.runtime.Composer impl = (androidx.compose.runtime.Composer) composer;
            // Must be matched by endReplaceGroup below, with the remember logic between them.
            impl.startReplaceGroup(-1224400529);
            // Uses | rather than || so every changed check runs on each pass, keeping the
            // composer's stored comparisons aligned.
            boolean changed = impl.changed(this.enabled) | impl.changedInstance(this.scope) | impl.changedInstance(this.repository) | impl.changed(this.stateHolder) | impl.changed(this.routeStack);
            Object remembered = impl.rememberedValue();
            // Recreate the click action only when one of its inputs changed
            if (changed || remembered == Z.o_2.a) {
                remembered = new AddPersonAction(this.enabled, this.scope, this.lockedState, this.repository, this.stateHolder, this.valueState, this.openState, this.flagState, this.nameState, this.routeStack, this.sheetState);
                impl.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            impl.endReplaceGroup();
            z3_2.b((Function0) onClick, modifier, clickable, null, null, null, null, null, null, ModeratorSheetLambdas.roleLambda, impl, 805306416, 504);
        }
        return Unit.INSTANCE;
    }
}
