/*
 * Composable body that remembers a ClearSelectionAction built from its captured states, scope,
 * repository, member and listener. It passes that action, with AppSingletons.appLambdaC, to
 * V.z3_2.k. The action is reused across recompositions until one of its compared inputs changes.
 */
package app.pages;

import app.theme.ApprovalListener;
import com.bribero.church.data.ChurchRepository;
import com.bribero.church.data.Member;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettingsSheetLambda implements Function2 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final ChurchRepository repository;
    public final int mode;
    public final ApprovalListener listState;
    public final Member sheetState;
    public final androidx.compose.runtime.MutableState nameState;
    public final androidx.compose.runtime.MutableState ageState;
    public final androidx.compose.runtime.MutableState genderState;
    public final androidx.compose.runtime.MutableState roleState;
    public final androidx.compose.runtime.MutableState selectedIdState;

    public SettingsSheetLambda(
            int mode,
            androidx.compose.runtime.MutableState nameState,
            androidx.compose.runtime.MutableState ageState,
            androidx.compose.runtime.MutableState genderState,
            androidx.compose.runtime.MutableState roleState,
            androidx.compose.runtime.MutableState selectedIdState,
            kotlinx.coroutines.CoroutineScope scope,
            ChurchRepository repository,
            Member sheetState,
            ApprovalListener listState) {
        this.scope = scope;
        this.repository = repository;
        this.mode = mode;
        this.listState = listState;
        this.sheetState = sheetState;
        this.nameState = nameState;
        this.ageState = ageState;
        this.genderState = genderState;
        this.roleState = roleState;
        this.selectedIdState = selectedIdState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The body runs unless the mask's low two bits equal 2 and the composer is skipping; a
        // mask of 2 with skipping true goes to skipToGroupEnd.
        if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.Composer) composer).getSkipping()) {
            androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
            composerImpl.startReplaceGroup(-1224400529);
            // Only scope, repository, mode, listState and sheetState are compared; the five
            // MutableState fields are not, so replacing one of them alone keeps the old action.
            // The | operator keeps every changed call running, so each current value is recorded.
            boolean changed = composerImpl.changedInstance(this.scope) | composerImpl.changedInstance(this.repository) | composerImpl.changed(this.mode) | composerImpl.changed(this.listState) | composerImpl.changed(this.sheetState);
            Object emptyMarker = Z.o_2.a;
            Object rememberedValue = composerImpl.rememberedValue();
            // A new action is also built on first composition, when the slot still holds
            // emptyMarker.
            if (changed || rememberedValue == emptyMarker) {
                // Constructor arguments are positional and all five states share one type, so the
                // order here decides which ClearSelectionAction field each state lands in.
                rememberedValue = new ClearSelectionAction(this.mode, this.nameState, this.ageState, this.genderState, this.roleState, this.selectedIdState, this.scope, this.repository, this.sheetState, this.listState);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            composerImpl.endReplaceGroup();
            V.z3_2.k((Function0) rememberedValue, null, false, null, null, null, null, null, null, AppSingletons.appLambdaC, composerImpl, 805306368, 510);
            return Unit.INSTANCE;
        }
        ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
