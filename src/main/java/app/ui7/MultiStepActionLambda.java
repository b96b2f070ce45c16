/*
 * Turns one press into one of six actions chosen by kind: calling a Function6 with schedule fields
 * built from text states, launching SaveFormAction, handing a PendingLoginRequest to
 * EventActions.submitLoginRequest, launching DeleteFormAction for a GroupForm, launching
 * CreatePollAction for a Group, or launching SetRoleMemberAction for a ChurchRole. The Object and
 * MutableState fields are reused with different types for each kind, so only the constructor that
 * set kind determines what each field holds. Kinds 1, 4 and 5 write loading or reset values into
 * their states first and then launch an action, in a captured CoroutineScope, that receives those
 * same states.
 */
package app.ui7;

import A0.ActionCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function6;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import Q5.SubmitCallback;
import androidx.compose.runtime.MutableState;
import Z5.StringUtils;
import android.net.Uri;
import app.church.ui3.CreatePollAction;
import app.church.ui3.DeleteFormAction;
import app.dispatch3.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import app.feed2.DoorFraming;
import app.feed2.EventPhoto;
import app.pages.SetRoleMemberAction;
import app.theme.ApprovalListener;
import app.ui3.EventActions;
import com.bribero.church.data.AdminUser;
import com.bribero.church.data.ChurchRepository;
import com.bribero.church.data.ChurchRole;
import com.bribero.church.data.Group;
import com.bribero.church.data.GroupForm;
import com.bribero.church.data.LoginRequestMatch;
import com.bribero.church.data.PendingLoginRequest;
import java.util.List;

// Each constructor selects the action that invoke() runs through "kind".
public final class MultiStepActionLambda implements Function0 {
    /**
     * Set only by the constructors, each of which fixes one value from 0 through 5.
     */
    public final int kind;
    /**
     * Holds the Function6 for kind 0, the HapticFeedback for 1, the PendingLoginRequest for 2, the
     * CoroutineScope for 3 and 4, and the ChurchRole for 5.
     */
    public final Object subject;
    /**
     * Holds the weekly-flag state for kind 0, the CoroutineScope for 1, 2 and 5, the GroupForm for
     * 3, and the Group for 4.
     */
    public final Object partner;
    public final MutableState firstState;
    public final MutableState secondState;
    /**
     * Holds the photo Uri state for kind 0, the Function4 saver for 1, the ChurchRepository for 2
     * and 5, and the ApprovalListener for 3 and 4.
     */
    public final Object service;
    /**
     * Holds the DoorFraming state for kind 0, a Function0 for 1 and 3, the ApprovalListener for 2,
     * a Function1 for 4, and the AdminUser for 5.
     */
    public final Object listener;
    public final MutableState thirdState;
    public final MutableState fourthState;
    /**
     * Holds the time text state for kind 0, a MutableState for 1 and 5, the LoginRequestMatch for
     * 2, and the ChurchRepository for 3 and 4.
     */
    public final Object detail;

    /**
     * Kind 1: the HapticFeedback, the scope to launch SaveFormAction in, the loading and message
     * states, the saver and done callback, and three more states passed to SaveFormAction.
     */
    public MultiStepActionLambda(androidx.compose.ui.hapticfeedback.HapticFeedback subject, CoroutineScope partner, MutableState firstState, MutableState secondState, Function4 service, Function0 listener, MutableState thirdState, MutableState fourthState, MutableState detail) {
        this.kind = 1;
        this.subject = subject;
        this.partner = partner;
        this.firstState = firstState;
        this.secondState = secondState;
        this.service = service;
        this.listener = listener;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.detail = detail;
    }

    /**
     * Kind 0: firstState to thirdState hold text fields, fourthState holds the text placed before
     * "T", and detail holds the time text.
     */
    public MultiStepActionLambda(Function6 subject, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, MutableState detail, MutableState partner, MutableState service, MutableState listener) {
        this.kind = 0;
        this.subject = subject;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.detail = detail;
        this.partner = partner;
        this.service = service;
        this.listener = listener;
    }

    /**
     * Kind 5: every argument is handed to SetRoleMemberAction, and firstState is the one that gets
     * cleared before the launch.
     */
    public MultiStepActionLambda(MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, MutableState detail, CoroutineScope partner, AdminUser listener, ChurchRepository service, ChurchRole subject) {
        this.kind = 5;
        this.subject = subject;
        this.firstState = firstState;
        this.partner = partner;
        this.secondState = secondState;
        this.service = service;
        this.listener = listener;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.detail = detail;
    }

    /**
     * Kind 2: all nine arguments are forwarded to EventActions.submitLoginRequest.
     */
    public MultiStepActionLambda(MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, CoroutineScope partner, ChurchRepository service, LoginRequestMatch detail, PendingLoginRequest subject, ApprovalListener listener) {
        this.kind = 2;
        this.subject = subject;
        this.detail = detail;
        this.partner = partner;
        this.firstState = firstState;
        this.service = service;
        this.secondState = secondState;
        this.listener = listener;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
    }

    /**
     * Kind 3: firstState must hold a List, whose emptiness decides whether DeleteFormAction is
     * launched.
     */
    public MultiStepActionLambda(MutableState firstState, CoroutineScope subject, ChurchRepository detail, GroupForm partner, ApprovalListener service, Function0 listener, MutableState secondState, MutableState thirdState, MutableState fourthState) {
        this.kind = 3;
        this.firstState = firstState;
        this.subject = subject;
        this.detail = detail;
        this.partner = partner;
        this.secondState = secondState;
        this.service = service;
        this.listener = listener;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
    }

    /**
     * Kind 4: firstState is the busy flag and secondState a Boolean reset to false before
     * CreatePollAction is launched.
     */
    public MultiStepActionLambda(CoroutineScope subject, MutableState firstState, MutableState secondState, ChurchRepository detail, Group partner, MutableState thirdState, MutableState fourthState, ApprovalListener service, Function1 listener) {
        this.kind = 4;
        this.subject = subject;
        this.firstState = firstState;
        this.secondState = secondState;
        this.detail = detail;
        this.partner = partner;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.service = service;
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        MutableState firstState = this.firstState;
        // Stays null unless kind 0 finds a Uri, so the Function6 receives null for the photo when
        // none was picked.
        EventPhoto photo = null;
        Unit unit = Unit.INSTANCE;
        Object partner = this.partner;
        Object detail = this.detail;
        Object listener = this.listener;
        Object subject = this.subject;
        Object service = this.service;
        switch (this.kind) {
            case 0: {
                int index = ScheduleComposables.DEFAULT_INDEX;
                // The text is trimmed at the moment of the press, so edits made after the call do
                // not reach the Function6.
                String trim = StringUtils.trim((String) firstState.getValue()).toString();
                String trim2 = StringUtils.trim((String) this.secondState.getValue()).toString();
                String trim3 = StringUtils.trim((String) this.thirdState.getValue()).toString();
                String trim4 = StringUtils.trim((String) this.fourthState.getValue()).toString();
                String trim5 = StringUtils.trim((String) ((MutableState) detail).getValue()).toString();
                // Example: with a time field of "18:45" the string ends "T18:45:00"; with a blank
                // or whitespace-only time field it ends "T10:30:00".
                String str = trim4 + "T" + String.valueOf(StringUtils.isBlank(trim5) ? "10:30" : trim5) + ":00";
                // The Boolean held in partner picks between exactly two values, "weekly" when true
                // and "none" when false.
                String str2 = ((Boolean) ((MutableState) partner).getValue()).booleanValue() ? "weekly" : "none";
                Uri uri = (Uri) ((MutableState) service).getValue();
                if (uri != null) {
                    DoorFraming framing = (DoorFraming) ((MutableState) listener).getValue();
                    photo = new EventPhoto(uri, framing);
                }
                ((Function6) subject).invoke(trim, trim2, trim3, str, str2, photo);
                return unit;
            }
            case 1: {
                // Calls A0Kt.a with the HapticFeedback and 0 before any state changes.
                A0.A0Kt.a((androidx.compose.ui.hapticfeedback.HapticFeedback) subject, 0);
                Boolean loading = Boolean.TRUE;
                MutableState loadingState = this.firstState;
                // Loading is set to true and the message cleared before the launch, so neither
                // change depends on the coroutine. SaveFormAction receives both states as its last
                // two arguments.
                loadingState.setValue(loading);
                MutableState messageState = this.secondState;
                messageState.setValue("");
                MutableState fourthState = this.fourthState;
                MutableState detailState = (MutableState) detail;
                Function4 saver = (Function4) service;
                Function0 onDone = (Function0) listener;
                MutableState thirdState = this.thirdState;
                SaveFormAction action = new SaveFormAction(saver, onDone, thirdState, fourthState, detailState, loadingState, messageState, null);
                CoroutineBuilders.launch((CoroutineScope) partner, null, null, action, 3);
                return unit;
            }
            case 2: {
                CoroutineScope scope = (CoroutineScope) partner;
                MutableState state1 = this.firstState;
                ChurchRepository churchRepository = (ChurchRepository) service;
                MutableState state2 = this.secondState;
                ApprovalListener approvalListener = (ApprovalListener) listener;
                MutableState state3 = this.thirdState;
                MutableState state4 = this.fourthState;
                PendingLoginRequest pendingLoginRequest = (PendingLoginRequest) subject;
                // No state is written here; all of kind 2's work happens inside
                // submitLoginRequest.
                EventActions.submitLoginRequest(state1, state2, state3, state4, scope, churchRepository, (LoginRequestMatch) detail, pendingLoginRequest, approvalListener);
                return unit;
            }
            case 3: {
                MutableState listState = this.firstState;
                boolean empty = ((List) listState.getValue()).isEmpty();
                MutableState thirdState = this.thirdState;
                if (empty) {
                    ChurchRepository churchRepository = (ChurchRepository) detail;
                    GroupForm groupForm = (GroupForm) partner;
                    MutableState secondState = this.secondState;
                    ApprovalListener approvalListener = (ApprovalListener) service;
                    Function0 onDone = (Function0) listener;
                    MutableState fourthState = this.fourthState;
                    DeleteFormAction action = new DeleteFormAction(churchRepository, groupForm, secondState, listState, approvalListener, onDone, thirdState, fourthState, null);
                    // The launch happens only when the list is empty, and it uses the scope held
                    // in subject.
                    CoroutineBuilders.launch((CoroutineScope) subject, null, null, action, 3);
                } else {
                    // With a non-empty list, thirdState is set to 2 and no coroutine is launched.
                    thirdState.setValue(2);
                }
                return unit;
            }
            case 4: {
                Boolean busy = Boolean.TRUE;
                MutableState busyState = this.firstState;
                // Busy is set to true and secondState to false before the launch, and
                // CreatePollAction receives both of them.
                busyState.setValue(busy);
                MutableState secondState = this.secondState;
                secondState.setValue(Boolean.FALSE);
                ChurchRepository churchRepository = (ChurchRepository) detail;
                MutableState thirdState = this.thirdState;
                MutableState fourthState = this.fourthState;
                ApprovalListener approvalListener = (ApprovalListener) service;
                Function1 onResult = (Function1) listener;
                Group group = (Group) partner;
                CreatePollAction action = new CreatePollAction(churchRepository, group, thirdState, fourthState, approvalListener, onResult, secondState, busyState, null);
                CoroutineBuilders.launch((CoroutineScope) subject, null, null, action, 3);
                return unit;
            }
            // The constructors only set kinds 0 to 5, so only kind 5 reaches this branch.
            default: {
                firstState.setValue(null);
                ChurchRepository churchRepository = (ChurchRepository) service;
                MutableState thirdState = this.thirdState;
                ChurchRole churchRole = (ChurchRole) subject;
                Integer id = churchRole.getId();
                MutableState secondState = this.secondState;
                // firstState is cleared and the role's id is stored in secondState before the
                // launch, so both values are already in place when SetRoleMemberAction starts.
                secondState.setValue(id);
                AdminUser adminUser = (AdminUser) listener;
                MutableState fourthState = this.fourthState;
                MutableState detailState = (MutableState) detail;
                SetRoleMemberAction action = new SetRoleMemberAction(churchRepository, churchRole, adminUser, true, thirdState, fourthState, detailState, secondState, null);
                CoroutineBuilders.launch((CoroutineScope) partner, null, null, action, 3);
                return unit;
            }
        }
    }
}
