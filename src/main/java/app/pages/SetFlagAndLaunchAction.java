package app.pages;

import app.theme.ApprovalListener;
import com.bribero.church.data.ChurchRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * When flag is true, this action marks flagState and starts CreateRoleAction on scope.
 */
public final class SetFlagAndLaunchAction implements Function0 {
    public final boolean flag;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final Z.e0_2 flagState;
    public final ChurchRepository repository;
    public final Z.e0_2 nameState;
    public final Z.e0_2 ageState;
    public final Z.e0_2 genderState;
    public final Z.e0_2 roleState;
    public final ApprovalListener listState;
    public final RouteStack callback;
    public final Z.e0_2 selectedIdState;

    public SetFlagAndLaunchAction(boolean z, kotlinx.coroutines.CoroutineScope coroutineScope, Z.e0_2 mutableState, ChurchRepository churchRepository, Z.e0_2 mutableState2, Z.e0_2 mutableState3, Z.e0_2 mutableState4, Z.e0_2 mutableState5, ApprovalListener approvalListener, RouteStack routeStack, Z.e0_2 mutableState6) {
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
        // flag is fixed at construction, so an instance built with false never does anything.
        if (this.flag) {
            // Set to true before the launch call; the same flagState is also handed to
            // CreateRoleAction.
            this.flagState.setValue(Boolean.TRUE);
            app.dispatch3.D_2.A(this.scope, null, null, new CreateRoleAction(this.repository, this.nameState, this.ageState, this.genderState, this.roleState, this.listState, this.callback, this.selectedIdState, this.flagState, null), 3);
        }
        return Unit.INSTANCE;
    }
}
