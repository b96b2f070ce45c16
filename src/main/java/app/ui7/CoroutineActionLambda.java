/*
 * Packs the click handlers of several screens into one Function0; the kind set by each constructor
 * picks the work done on invoke. Most kinds first write flags or ids into the captured
 * MutableState holders, so the UI sees them at once. They then launch a coroutine job in the
 * captured CoroutineScope, and that job receives the same holders to update later. The generic
 * fields hold different types per kind, so each constructor's field layout must match the casts in
 * its case. The default case instead builds a YouthEventDraft from text fields and hands it on
 * synchronously.
 */
package app.ui7;

import android.content.Context;
import app.dispatch3.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import app.feed2.EventKind;
import app.pages.HomeCardSaver;
import app.pages.MemberRemover;
import app.pages.RemoveFromChurchAction;
import app.pages.RouteStack;
import app.pages.SaveHomeCardAction;
import app.pages.ScreenComposables;
import app.signin.GoogleLinkJob;
import app.signin.GoogleUnlinkJob;
import app.signin.ResendCodeAction;
import app.signin.SignInComposables;
import app.signin.SignInJob;
import app.theme.ApprovalListener;
import app.ui5.AutofillBridge;
import kotlin.Unit;
import collections.SetOps;
import com.bribero.church.data.AdminUser;
import com.bribero.church.data.AwaitingCode;
import com.bribero.church.data.ChurchRepository;
import com.bribero.church.data.LoginRequestMatch;
import com.bribero.church.data.RemovedPerson;
import com.bribero.church.data.SingingPlanEntry;
import com.bribero.church.data.YouthEventDraft;
import feedback.ActionCallback;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.Set;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import text.StringUtils;

public final class CoroutineActionLambda implements Function0 {
    /**
     * Selects the switch branch in invoke. Values 0 to 9 have their own case, and any other value
     * falls to the default, such as the 10 set by the function-and-form constructor.
     */
    public final int kind;
    /**
     * context, target, scope, stateC and item are untyped slots whose content depends on kind.
     * invoke casts them without checks, so a slot that holds the wrong type fails with
     * ClassCastException when invoked.
     */
    public final Object context;
    public final Object target;
    public final Object scope;
    public final MutableState stateA;
    public final MutableState stateB;
    public final Object stateC;
    public final Object item;

    /**
     * Kind 0 layout: an ActionCallback, the SingingPlanEntry, the launch scope, three state
     * holders and the Function2 that the RemoveFromPlanCoroutine job receives.
     */
    public CoroutineActionLambda(ActionCallback actionCallback, SingingPlanEntry singingPlanEntry, CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Function2 function2) {
        this.kind = 0;
        this.context = actionCallback;
        this.target = singingPlanEntry;
        this.scope = coroutineScope;
        this.stateA = mutableState;
        this.stateB = mutableState2;
        this.stateC = mutableState3;
        this.item = function2;
    }

    /**
     * Kind 10 layout: the five MutableState holders feed the default branch, which reads stateA,
     * stateB, stateC, scope and item as text before calling the Function1 and then the Function0.
     */
    public CoroutineActionLambda(Function1 function1, Function0 function0, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5) {
        this.kind = 10;
        this.context = function1;
        this.target = function0;
        this.stateA = mutableState;
        this.stateB = mutableState2;
        this.stateC = mutableState3;
        this.scope = mutableState4;
        this.item = mutableState5;
    }

    /**
     * Kind 8 layout: the repository sits in context, the AdminUser in target and the RouteStack in
     * item.
     */
    public CoroutineActionLambda(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, CoroutineScope coroutineScope, AdminUser adminUser, ChurchRepository churchRepository, RouteStack routeStack) {
        this.kind = 8;
        this.scope = coroutineScope;
        this.stateA = mutableState;
        this.stateB = mutableState2;
        this.context = churchRepository;
        this.target = adminUser;
        this.item = routeStack;
        this.stateC = mutableState3;
    }

    /**
     * Kind 5 layout: three state holders, the repository in context, the ApprovalListener in
     * target and the MutableIntState in item.
     */
    public CoroutineActionLambda(CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, ChurchRepository churchRepository, ApprovalListener approvalListener, MutableIntState counterSource) {
        this.kind = 5;
        this.scope = coroutineScope;
        this.stateA = mutableState;
        this.stateB = mutableState2;
        this.stateC = mutableState3;
        this.context = churchRepository;
        this.target = approvalListener;
        this.item = counterSource;
    }

    /**
     * Kind 4 layout: unlike kind 5, the Android Context sits in context, the repository moves to
     * target and the ApprovalListener moves to stateC.
     */
    public CoroutineActionLambda(CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, Context context, ChurchRepository churchRepository, ApprovalListener approvalListener, MutableIntState counterSource) {
        this.kind = 4;
        this.scope = coroutineScope;
        this.stateA = mutableState;
        this.stateB = mutableState2;
        this.context = context;
        this.target = churchRepository;
        this.stateC = approvalListener;
        this.item = counterSource;
    }

    /**
     * Kind 3 layout: the fourth state holder goes to target and the Function1 to item, and both
     * are passed into the SignInJob.
     */
    public CoroutineActionLambda(CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, ChurchRepository churchRepository, MutableState mutableState3, MutableState mutableState4, Function1 function1) {
        this.kind = 3;
        this.scope = coroutineScope;
        this.stateA = mutableState;
        this.stateB = mutableState2;
        this.context = churchRepository;
        this.stateC = mutableState3;
        this.target = mutableState4;
        this.item = function1;
    }

    /**
     * The caller chooses kind here. Cases 6 and 7 read this layout: case 6 casts target to a
     * String and case 7 casts it to an EventKind.
     */
    public CoroutineActionLambda(CoroutineScope coroutineScope, MutableState mutableState, ChurchRepository churchRepository, Object obj, MutableState mutableState2, Function0 function0, MutableState mutableState3, int i) {
        this.kind = i;
        this.scope = coroutineScope;
        this.stateA = mutableState;
        this.context = churchRepository;
        this.target = obj;
        this.stateB = mutableState2;
        this.item = function0;
        this.stateC = mutableState3;
    }

    /**
     * Kind 2 layout: the AwaitingCode goes in context, the repository in target and the String in
     * item.
     */
    public CoroutineActionLambda(AwaitingCode awaitingCode, CoroutineScope coroutineScope, MutableState mutableState, ChurchRepository churchRepository, String str, MutableState mutableState2, MutableState mutableState3) {
        this.kind = 2;
        this.context = awaitingCode;
        this.scope = coroutineScope;
        this.stateA = mutableState;
        this.target = churchRepository;
        this.item = str;
        this.stateB = mutableState2;
        this.stateC = mutableState3;
    }

    /**
     * The caller chooses kind here, and the repository sits in target. Case 1 casts context to
     * String, stateC to Context and item to Function1. Case 9 casts context to RemovedPerson and
     * both stateC and item to MutableState.
     */
    public CoroutineActionLambda(Object obj, CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, ChurchRepository churchRepository, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.context = obj;
        this.scope = coroutineScope;
        this.stateA = mutableState;
        this.stateB = mutableState2;
        this.target = churchRepository;
        this.stateC = obj2;
        this.item = obj3;
    }

    @Override
    public final Object invoke() {
        // Fields are copied to locals once, and each case casts these locals to the types its
        // constructor stored.
        MutableState stateA = this.stateA;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        Object context = this.context;
        Object item = this.item;
        Object scope = this.scope;
        Object stateC = this.stateC;
        switch (this.kind) {
            // Notifies the ActionCallback with 0, clears stateA, stores the entry id in stateB and
            // empties the text in stateC. All of this happens before the launch call, so these
            // values are in place before any code of the coroutine runs.
            case 0: {
                ((ActionCallback) context).perform(0);
                stateA.setValue(null);
                SingingPlanEntry singingPlanEntry = (SingingPlanEntry) target;
                Integer id = singingPlanEntry.getId();
                MutableState mutableState = this.stateB;
                mutableState.setValue(id);
                MutableState mutableState2 = (MutableState) stateC;
                mutableState2.setValue("");
                Function2 function2 = (Function2) item;
                RemoveFromPlanCoroutine removeFromPlanCoroutine = new RemoveFromPlanCoroutine(function2, singingPlanEntry, mutableState2, mutableState, null);
                // The coroutine gets the Function2, the entry and the stateC and stateB holders,
                // so it can change the text and id state written just above.
                CoroutineBuilders.launch((CoroutineScope) scope, null, null, removeFromPlanCoroutine, 3);
                return unit;
            }
            case 1:
                // Hands the whole step to AutofillBridge.sendOtp, with the String from context as
                // the last typed argument. No state is written here before the call.
                AutofillBridge.sendOtp((CoroutineScope) scope, this.stateA, this.stateB, (ChurchRepository) target, (Context) stateC, (Function1) item, (String) context, null);
                return unit;
            case 2: {
                LoginRequestMatch match = SignInComposables.loginRequestMatch;
                MutableState pendingIds = this.stateA;
                Set value = (Set) pendingIds.getValue();
                AwaitingCode awaitingCode = (AwaitingCode) context;
                // The result of SetOps.plus on the current set and the code's id is stored back
                // before ResendCodeAction is launched, and the job receives this same holder.
                pendingIds.setValue(SetOps.plus(value, awaitingCode.getId()));
                ChurchRepository churchRepository = (ChurchRepository) target;
                MutableState mutableState = this.stateB;
                MutableState mutableState2 = (MutableState) stateC;
                String str = (String) item;
                ResendCodeAction resendCodeAction = new ResendCodeAction(churchRepository, awaitingCode, str, mutableState, mutableState2, pendingIds, null);
                CoroutineBuilders.launch((CoroutineScope) scope, null, null, resendCodeAction, 3);
                return unit;
            }
            case 3: {
                Boolean bool = Boolean.TRUE;
                MutableState loading = this.stateA;
                // Sets loading to true and clears stateB to null before SignInJob starts; the job
                // receives both holders.
                loading.setValue(bool);
                MutableState mutableState3 = this.stateB;
                mutableState3.setValue(null);
                ChurchRepository churchRepository = (ChurchRepository) context;
                MutableState mutableState = (MutableState) target;
                Function1 function1 = (Function1) item;
                MutableState mutableState2 = (MutableState) stateC;
                SignInJob signInJob = new SignInJob(churchRepository, mutableState2, mutableState, function1, mutableState3, loading, null);
                CoroutineBuilders.launch((CoroutineScope) scope, null, null, signInJob, 3);
                return unit;
            }
            case 4: {
                Boolean bool = Boolean.TRUE;
                MutableState loading = this.stateA;
                // Same pattern for GoogleLinkJob: loading is switched on and stateB is cleared.
                // The job then gets the Context, repository, listener, both holders and the
                // counter.
                loading.setValue(bool);
                MutableState mutableState = this.stateB;
                mutableState.setValue(null);
                ChurchRepository churchRepository = (ChurchRepository) target;
                ApprovalListener approvalListener = (ApprovalListener) stateC;
                MutableIntState counterSource = (MutableIntState) item;
                Context ctx = (Context) context;
                GoogleLinkJob googleLinkJob = new GoogleLinkJob(ctx, churchRepository, approvalListener, loading, counterSource, mutableState, null);
                CoroutineBuilders.launch((CoroutineScope) scope, null, null, googleLinkJob, 3);
                return unit;
            }
            case 5: {
                // Writes false to stateA, true to stateB and null to stateC. GoogleUnlinkJob then
                // receives stateB, stateC and the counter; stateA is not passed on.
                stateA.setValue(Boolean.FALSE);
                Boolean bool = Boolean.TRUE;
                MutableState mutableState = this.stateB;
                mutableState.setValue(bool);
                MutableState mutableState2 = (MutableState) stateC;
                mutableState2.setValue(null);
                ChurchRepository churchRepository = (ChurchRepository) context;
                ApprovalListener approvalListener = (ApprovalListener) target;
                MutableIntState counterSource = (MutableIntState) item;
                GoogleUnlinkJob googleUnlinkJob = new GoogleUnlinkJob(churchRepository, approvalListener, mutableState, counterSource, mutableState2, null);
                CoroutineBuilders.launch((CoroutineScope) scope, null, null, googleUnlinkJob, 3);
                return unit;
            }
            case 6: {
                Boolean bool = Boolean.TRUE;
                MutableState saving = this.stateA;
                // Raises saving and launches SaveHomeCardAction with the String from target.
                // stateB, stateC and saving go to the job together with the Function0.
                saving.setValue(bool);
                ChurchRepository churchRepository = (ChurchRepository) context;
                String str = (String) target;
                Function0 function0 = (Function0) item;
                MutableState mutableState2 = (MutableState) stateC;
                MutableState mutableState = this.stateB;
                SaveHomeCardAction saveHomeCardAction = new SaveHomeCardAction(churchRepository, str, mutableState, function0, mutableState2, saving, null);
                CoroutineBuilders.launch((CoroutineScope) scope, null, null, saveHomeCardAction, 3);
                return unit;
            }
            case 7: {
                MutableState saving = this.stateA;
                // Also writes true to saving, but through ScreenComposables.setState, and hands an
                // EventKind to HomeCardSaver.
                ScreenComposables.setState(saving, true);
                ChurchRepository churchRepository = (ChurchRepository) context;
                EventKind eventKind = (EventKind) target;
                Function0 function0 = (Function0) item;
                MutableState mutableState2 = (MutableState) stateC;
                MutableState mutableState = this.stateB;
                HomeCardSaver homeCardSaver = new HomeCardSaver(churchRepository, eventKind, mutableState, function0, mutableState2, saving, null);
                CoroutineBuilders.launch((CoroutineScope) scope, null, null, homeCardSaver, 3);
                return unit;
            }
            case 8: {
                // stateA goes false and stateB true. Of the holders, only stateB and stateC reach
                // RemoveFromChurchAction, together with the AdminUser and the RouteStack.
                stateA.setValue(Boolean.FALSE);
                Boolean bool = Boolean.TRUE;
                MutableState mutableState = this.stateB;
                mutableState.setValue(bool);
                ChurchRepository churchRepository = (ChurchRepository) context;
                RouteStack routeStack = (RouteStack) item;
                MutableState mutableState2 = (MutableState) stateC;
                AdminUser adminUser = (AdminUser) target;
                RemoveFromChurchAction removeFromChurchAction = new RemoveFromChurchAction(churchRepository, adminUser, routeStack, mutableState, mutableState2, null);
                CoroutineBuilders.launch((CoroutineScope) scope, null, null, removeFromChurchAction, 3);
                return unit;
            }
            case 9: {
                // Clears stateA and records the person's id in stateB; MemberRemover then receives
                // stateC, item and stateB.
                stateA.setValue(null);
                RemovedPerson removedPerson = (RemovedPerson) context;
                Integer id = removedPerson.getId();
                MutableState mutableState = this.stateB;
                mutableState.setValue(id);
                ChurchRepository churchRepository = (ChurchRepository) target;
                MutableState mutableState2 = (MutableState) stateC;
                MutableState mutableState3 = (MutableState) item;
                MemberRemover memberRemover = new MemberRemover(churchRepository, removedPerson, mutableState2, mutableState3, mutableState, null);
                CoroutineBuilders.launch((CoroutineScope) scope, null, null, memberRemover, 3);
                return unit;
            }
            default: {
                // The default case reads five text holders. stateA, scope and item are trimmed,
                // while the date and time parts are joined untrimmed.
                String strW1 = StringUtils.trim((String) stateA.getValue()).toString();
                // Joins stateB, a T, stateC and :00, so a stateC of 18:30 makes the string end in
                // T18:30:00.
                String str = ((String) this.stateB.getValue()) + "T" + ((String) ((MutableState) stateC).getValue()) + ":00";
                String strW12 = StringUtils.trim((String) ((MutableState) scope).getValue()).toString();
                String strW13 = StringUtils.trim((String) ((MutableState) item).getValue()).toString();
                // The draft is passed to the Function1 in context first, and the Function0 in
                // target runs afterwards. Both run on the calling thread without a coroutine.
                YouthEventDraft youthEventDraft = new YouthEventDraft(strW1, str, strW12, strW13);
                ((Function1) context).invoke(youthEventDraft);
                ((Function0) target).invoke();
                return unit;
            }
        }
    }
}
