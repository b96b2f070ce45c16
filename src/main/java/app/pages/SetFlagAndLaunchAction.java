/*
 * Click handler that acts only when its captured flag is true: it then sets flagState to true and
 * hands the scope and a new CreateRoleAction to app.dispatch3.D_2.A. When the flag is false it
 * returns without touching any state.
 */
package app.pages;

import app.theme.ApprovalListener;
import com.bribero.church.data.ChurchRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetFlagAndLaunchAction implements Function0 {
    public final boolean flag;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState flagState;
    public final ChurchRepository repository;
    public final androidx.compose.runtime.MutableState nameState;
    public final androidx.compose.runtime.MutableState ageState;
    public final androidx.compose.runtime.MutableState genderState;
    public final androidx.compose.runtime.MutableState roleState;
    public final ApprovalListener listState;
    public final RouteStack callback;
    public final androidx.compose.runtime.MutableState selectedIdState;

    /**
     * Positional mapping: the first MutableState is flagState, the next four are name, age, gender
     * and role, and the one after the RouteStack is selectedIdState.
     */
    public SetFlagAndLaunchAction(boolean z, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState mutableState, ChurchRepository churchRepository, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5, ApprovalListener approvalListener, RouteStack routeStack, androidx.compose.runtime.MutableState mutableState6) {
        this.flag = z;
        this.scope = coroutineScope;
        this.flagState = mutableState;
        this.repository = churchRepository;
        this.nameState = mutableState2;
        this.ageState = mutableState3;
        this.genderState = mutableState4;
        this.roleState = mutableState5;
        this.listState = approvalListener;
        this.callback = routeStack;
        this.selectedIdState = mutableState6;
    }

    @Override
    public final Object invoke() {
        if (this.flag) {
            // flagState is already true when CreateRoleAction is built, and the same state object
            // is passed to it as its last argument.
            this.flagState.setValue(Boolean.TRUE);
            // listState::onApproved and callback::pop bind the current listener and stack objects
            // as function values for CreateRoleAction.
            app.dispatch3.D_2.A(this.scope, null, null, new CreateRoleAction(this.repository, this.nameState, this.ageState, this.genderState, this.roleState, this.listState::onApproved, this.callback::pop, this.selectedIdState, this.flagState), 3);
        }
        return Unit.INSTANCE;
    }
}
