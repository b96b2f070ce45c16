/*
 * Zero-argument callback that, depending on kind, closes a dialog and forwards, records a picked
 * file, starts a refresh, forwards a string, or adds or removes a role or group id in a
 * StateHolder. The untyped fields target, callback and holder are cast in invoke to whatever the
 * chosen branch needs. A caller must therefore pair each kind with values of the matching types,
 * or invoke throws ClassCastException. flag means something different in each branch.
 */
package app.ui7;

import app.pages.StateHolder;
import app.theme.ApprovalListener;
import com.bribero.church.data.ChurchRole;
import com.bribero.church.data.ContentType;
import com.bribero.church.data.Group;
import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click / state-update callback. {@link #kind} picks the body that {@link #invoke} runs; the
 * other fields hold the values that body reads.
 */
public final class StateAction implements Function0 {

    /** Selects which body {@link #invoke} runs. */
    public final int kind;
    public final Object target;
    public final boolean flag;
    public final Object callback;
    public final Object holder;

    /**
     * These typed parameters fit kind 5 and the default branch, which cast target to
     * ApprovalListener and callback to StateHolder.
     */
    public StateAction(ApprovalListener target, boolean flag, StateHolder callback, Object holder, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
        this.callback = callback;
        this.holder = holder;
    }

    /** File picker result. */
    public StateAction(boolean flag, File target, androidx.compose.runtime.MutableState holder, androidx.compose.runtime.MutableState callback) {
        this.kind = 2;
        this.flag = flag;
        this.target = target;
        this.holder = holder;
        this.callback = callback;
    }

    public StateAction(boolean flag, Object target, Function callback, Object holder, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
        this.callback = callback;
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0 -> {
                // Close the dialog, then forward to target or callback.
                boolean preferTarget = flag;
                androidx.compose.runtime.MutableState showDialog = (androidx.compose.runtime.MutableState) holder;
                showDialog.setValue(Boolean.FALSE);
                ((Function0) (preferTarget ? target : callback)).invoke();
                return Unit.INSTANCE;
            }
            case 1 -> {
                // Nothing happens when flag is true. Otherwise A0.A0Kt.a gets target with 0, and
                // then callback receives holder as a ContentType.
                if (!flag) {
                    A0.A0Kt.a((androidx.compose.ui.hapticfeedback.HapticFeedback) target, 0);
                    ((Function1) callback).invoke((ContentType) holder);
                }
                return Unit.INSTANCE;
            }
            case 2 -> {
                // File picker result: clear or set the file, and fill the name if it is blank.
                boolean canceled = flag;
                File filePickerResult = (File) target;
                androidx.compose.runtime.MutableState showDialog = (androidx.compose.runtime.MutableState) holder;
                androidx.compose.runtime.MutableState showDeleteDialog = (androidx.compose.runtime.MutableState) callback;
                // A canceled pick clears the file state and leaves the name state as it was.
                if (canceled) {
                    showDialog.setValue(null);
                } else {
                    showDialog.setValue(filePickerResult);
                    // The new name is the result of N5.j_2.C applied to the picked file.
                    if (Z5.r_2.b1((String) showDeleteDialog.getValue())) {
                        showDeleteDialog.setValue(N5.j_2.C(filePickerResult));
                    }
                }
                return Unit.INSTANCE;
            }
            case 3 -> {
                boolean hidden = flag;
                if (!hidden) {
                    ApprovalListener viewState = (ApprovalListener) target;
                    Function1 onRefresh = (Function1) callback;
                    Object role = holder;
                    // Busy is set before onRefresh runs, so the listener is already busy while the
                    // callback receives holder.
                    viewState.setBusy(true);
                    onRefresh.invoke(role);
                }
                return Unit.INSTANCE;
            }
            case 4 -> {
                boolean force = flag;
                // Only the call to A0.A0Kt.a with 9 depends on flag; callback gets holder as a
                // String either way.
                if (!force) {
                    A0.A0Kt.a((androidx.compose.ui.hapticfeedback.HapticFeedback) target, 9);
                }
                Function1 onScrollResult = (Function1) callback;
                String demote = (String) holder;
                onScrollResult.invoke(demote);
                return Unit.INSTANCE;
            }
            case 5 -> {
                // Add or remove the role id in the holder's granted role ids.
                boolean busy = flag;
                ApprovalListener viewState = (ApprovalListener) target;
                // Busy is set to the opposite of flag, then the set changes. For example, flag
                // true with role id 4 and granted {2, 4} stores {2}. Flag false then stores {2, 4}
                // again, and adding an id already present leaves the contents as they were.
                viewState.setBusy(!busy);
                ChurchRole role = (ChurchRole) holder;
                StateHolder vm = (StateHolder) callback;
                Set updated = busy
                    ? kotlin.collections.SetsKt.minus((Set) vm.grantedRoleIds.getValue(), Integer.valueOf(role.getId()))
                    : kotlin.collections.SetsKt.plus((Set) vm.grantedRoleIds.getValue(), Integer.valueOf(role.getId()));
                // SetsKt.minus and SetsKt.plus return new sets, so the MutableState receives a new
                // value rather than a mutated one.
                vm.grantedRoleIds.setValue(updated);
                return Unit.INSTANCE;
            }
            default -> {
                // Add or remove the group id in the holder's granted group ids.
                boolean busy = flag;
                ApprovalListener viewState = (ApprovalListener) target;
                // Works like kind 5 but on grantedGroupIds. It is reached by kind 6 and by any
                // kind not matched above, negatives included.
                viewState.setBusy(!busy);
                Group group = (Group) holder;
                StateHolder vm = (StateHolder) callback;
                Set updated = busy
                    ? kotlin.collections.SetsKt.minus((Set) vm.grantedGroupIds.getValue(), Integer.valueOf(group.getId()))
                    : kotlin.collections.SetsKt.plus((Set) vm.grantedGroupIds.getValue(), Integer.valueOf(group.getId()));
                vm.grantedGroupIds.setValue(updated);
                return Unit.INSTANCE;
            }
        }
    }
}
