/*
 * Click handler for one ChurchRole: a master church picked while isMaster is false is only stored
 * in masterState, and any other pick stores the church id in selectedId and hands a
 * SetRoleMemberAction to app.dispatch3.D_2.A with scope.
 */
package app.pages;

import androidx.compose.runtime.MutableState;
import com.bribero.church.data.AdminUser;
import com.bribero.church.data.ChurchRepository;
import com.bribero.church.data.ChurchRole;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class ChurchSelectionAction implements Function0<Object> {
    public final ChurchRole church;
    public final boolean isMaster;
    public final MutableState masterState;
    public final CoroutineScope scope;
    public final MutableState selectedId;
    public final ChurchRepository repository;
    public final AdminUser dispatcher;
    public final MutableState scopeState;
    public final MutableState errorState;
    public final MutableState dataState;

    public ChurchSelectionAction(ChurchRole churchRole, boolean z, MutableState masterState, CoroutineScope scope, MutableState selectedId, ChurchRepository repository, AdminUser dispatcher, MutableState scopeState, MutableState errorState, MutableState dataState) {
        this.church = churchRole;
        this.isMaster = z;
        this.masterState = masterState;
        this.scope = scope;
        this.selectedId = selectedId;
        this.repository = repository;
        this.dispatcher = dispatcher;
        this.scopeState = scopeState;
        this.errorState = errorState;
        this.dataState = dataState;
    }

    @Override
    public final Object invoke() {
        // Example: church.isMaster() true with isMaster false takes this branch; with isMaster
        // true, every church, master or not, goes to the else branch.
        if (this.church.isMaster() && !this.isMaster) {
            this.masterState.setValue(this.church);
        } else {
            // Passed to SetRoleMemberAction as the negation of isMaster, so it is true for any
            // non-master church reached while isMaster is false.
            boolean isPlainChurch = !this.isMaster;
            // selectedId is written before the hand-off and is also given to SetRoleMemberAction.
            this.selectedId.setValue(this.church.getId());
            app.dispatch3.D_2.A(this.scope, null, null, new SetRoleMemberAction(this.repository, this.church, this.dispatcher, isPlainChurch, this.scopeState, this.errorState, this.dataState, this.selectedId, null), 3);
        }
        return Unit.INSTANCE;
    }
}
