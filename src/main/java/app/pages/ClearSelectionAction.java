/*
 * Click handler that clears the current selection. It then hands the held member's id and the flag
 * true to ActionsSheet.updateSelection, together with the scope, repository, mode, listener and
 * the name, age, gender and role states it captured.
 */
package app.pages;

import app.theme.ApprovalListener;
import com.bribero.church.data.ChurchRepository;
import com.bribero.church.data.Member;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearSelectionAction implements Function0 {
    public final Member listState;
    public final androidx.compose.runtime.MutableState selectedIdState;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState nameState;
    public final ChurchRepository repository;
    public final int mode;
    public final ApprovalListener listState2;
    public final androidx.compose.runtime.MutableState ageState;
    public final androidx.compose.runtime.MutableState genderState;
    public final androidx.compose.runtime.MutableState roleState;

    /**
     * Parameter order is mode, selectedIdState, then the name, age, gender and role states, which
     * differs from the field order. All five states share one type, so callers decide by position
     * which field each state lands in.
     */
    public ClearSelectionAction(
            int mode,
            androidx.compose.runtime.MutableState selectedIdState,
            androidx.compose.runtime.MutableState nameState,
            androidx.compose.runtime.MutableState ageState,
            androidx.compose.runtime.MutableState genderState,
            androidx.compose.runtime.MutableState roleState,
            kotlinx.coroutines.CoroutineScope scope,
            ChurchRepository repository,
            Member listState,
            ApprovalListener listState2) {
        this.listState = listState;
        this.selectedIdState = selectedIdState;
        this.scope = scope;
        this.nameState = nameState;
        this.repository = repository;
        this.mode = mode;
        this.listState2 = listState2;
        this.ageState = ageState;
        this.genderState = genderState;
        this.roleState = roleState;
    }

    @Override
    public final Object invoke() {
        // The selection is set to null before updateSelection is called, so the state already
        // holds null during that call.
        this.selectedIdState.setValue(null);
        // The id comes from the Member captured at construction, not from the selection state, so
        // it is still available after the clear above.
        int id = this.listState.getId();
        ActionsSheet.updateSelection(
                this.scope,
                this.nameState,
                this.repository,
                this.mode,
                this.listState2,
                this.ageState,
                this.genderState,
                this.roleState,
                id,
                true);
        return Unit.INSTANCE;
    }
}
