/*
 * Click handler that turns the current audience selection into an AudienceInput and hands a new
 * BuildReportSuspend to app.dispatch3.D_2.A with scope. stateC guards it: invoke does nothing
 * while stateC is true, otherwise sets it true first and passes that same state into
 * BuildReportSuspend. stateB picks between empty id lists and lists built from the selected roles
 * (RoleState roles filtered by stateF), the people in pagesA and the groups in pagesB.
 */
package app.pages;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.theme.ApprovalListener;
import com.bribero.church.data.AudienceInput;
import com.bribero.church.data.ChurchRole;
import com.bribero.church.data.GroupRef;
import com.bribero.church.data.PersonRef;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

public final class BuildReportAction implements Function0<Object> {
    public final androidx.compose.runtime.snapshots.SnapshotStateList pagesA;
    public final androidx.compose.runtime.snapshots.SnapshotStateList pagesB;
    public final CoroutineScope scope;
    /**
     * Boolean guard, read and set to true by invoke and passed to BuildReportSuspend after stateG.
     */
    public final MutableState stateC;
    /**
     * Boolean; when true, all three id lists in the AudienceInput are empty.
     */
    public final MutableState stateB;
    /**
     * Set of selected role ids, matched against the boxed id of each ChurchRole.
     */
    public final MutableState stateF;
    public final AudiencePickRoute selectedIds;
    public final ApprovalListener stateD;
    public final RouteStack stateE;
    public final MutableState stateA;
    public final MutableState stateG;

    public BuildReportAction(androidx.compose.runtime.snapshots.SnapshotStateList editableFieldList, androidx.compose.runtime.snapshots.SnapshotStateList editableFieldList2, CoroutineScope scope, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, AudiencePickRoute audiencePickRoute, ApprovalListener approvalListener, RouteStack routeStack, MutableState mutableState4, MutableState mutableState5) {
        this.pagesA = editableFieldList;
        this.pagesB = editableFieldList2;
        this.scope = scope;
        this.stateC = mutableState;
        this.stateB = mutableState2;
        this.stateF = mutableState3;
        this.selectedIds = audiencePickRoute;
        this.stateD = approvalListener;
        this.stateE = routeStack;
        this.stateA = mutableState4;
        this.stateG = mutableState5;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState = this.stateC;
        // With stateC already true the call returns Unit and hands off nothing, so repeated calls
        // start no second BuildReportSuspend until stateC is false again.
        if (!((Boolean) mutableState.getValue()).booleanValue()) {
            mutableState.setValue(Boolean.TRUE);
            State allState = this.stateB;
            // empty and everyone both read stateB, so they match. When stateB is true, all three
            // id lists are kotlin.collections.CollectionsKt.emptyList().
            boolean empty = ((Boolean) allState.getValue()).booleanValue();
            boolean everyone = ((Boolean) allState.getValue()).booleanValue();
            // emptyList serves twice: it is the role list when everyone is true, and it is
            // overwritten by the group id list when stateB is false, so as the last AudienceInput
            // argument it is empty only when stateB is true.
            List emptyList = kotlin.collections.CollectionsKt.emptyList();
            List intIdList;
            if (everyone) {
                intIdList = emptyList;
            } else {
                RoleState roleState = RoleState.INSTANCE;
                Iterable roles = RoleState.getRoles();
                // collectionSizeOrDefault presizes the list to the role count, or 10 when roles
                // has no known size.
                ArrayList roleIds = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(roles, 10));
                for (ChurchRole role : (Iterable<ChurchRole>) roles) {
                    roleIds.add(Integer.valueOf(role.getId()));
                }
                ArrayList arrayList = new ArrayList();
                intIdList = arrayList;
                // Keep only the role ids that are currently selected
                for (Object id : roleIds) {
                    // Example: roles with ids 1, 2, 3 and stateF holding {3, 1} give intIdList [1,
                    // 3], in role order rather than set order; ids in stateF with no matching role
                    // are dropped.
                    if (((Set) this.stateF.getValue()).contains(Integer.valueOf(((Number) id).intValue()))) {
                        arrayList.add(id);
                    }
                }
            }
            List list;
            // Person ids keep pagesA order, and a person listed twice yields the id twice.
            if (!((Boolean) allState.getValue()).booleanValue()) {
                androidx.compose.runtime.snapshots.SnapshotStateList editableFieldList = this.pagesA;
                ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(editableFieldList, 10));
                list = arrayList2;
                ListIterator it2 = editableFieldList.listIterator();
                while (true) {
                    java.util.ListIterator iterator = (java.util.ListIterator) it2;
                    if (!iterator.hasNext()) {
                        break;
                    }
                    arrayList2.add(Integer.valueOf(((PersonRef) iterator.next()).getId()));
                }
            } else {
                list = emptyList;
            }
            if (!((Boolean) allState.getValue()).booleanValue()) {
                androidx.compose.runtime.snapshots.SnapshotStateList editableFieldList2 = this.pagesB;
                ArrayList arrayList3 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(editableFieldList2, 10));
                // The group id list takes over the emptyList variable, which becomes the
                // AudienceInput's last argument.
                emptyList = arrayList3;
                ListIterator it3 = editableFieldList2.listIterator();
                while (true) {
                    java.util.ListIterator iterator = (java.util.ListIterator) it3;
                    if (!iterator.hasNext()) {
                        break;
                    }
                    arrayList3.add(Integer.valueOf(((GroupRef) iterator.next()).getId()));
                }
            }
            // Argument order is the stateB flag, then role ids, person ids and group ids.
            AudienceInput audienceInput = new AudienceInput(empty, intIdList, list, emptyList);
            // BuildReportSuspend gets selectedIds, the new input, stateD, stateE, stateA, stateG
            // and the stateC guard; scope, two nulls and 3 go to D_2.A.
            app.dispatch3.D_2.A(this.scope, null, null, new BuildReportSuspend(this.selectedIds, audienceInput, this.stateD, this.stateE, this.stateA, this.stateG, mutableState, null), 3);
        }
        return Unit.INSTANCE;
    }
}
