/*
 * A click handler that, depending on caseId, updates Compose state and then starts one task or
 * runs the login flow. There are six constructors. Each fixes caseId and spreads its arguments
 * over primary and stateA to stateG in a case-specific layout, which invoke reads back with casts.
 * The slots hold scopes, repositories, listeners, routes and strings as well as states. Cases 6
 * and 2 use stateA as a guard against repeat clicks. In cases 2, 5, 6 and 0, stateA is also handed
 * to the work that is started.
 */
package app.ui7;

import androidx.compose.runtime.MutableState;
import app.pages.ApplyPresetAction;
import app.pages.AudiencePickRoute;
import app.pages.ConfirmDialog;
import app.pages.PageAssignLoader;
import app.pages.PageExceptions;
import app.pages.RoleSaveTask;
import app.pages.RouteStack;
import app.pages.ScreenContentView2;
import app.pages.UndoAuditRefresher;
import app.screens.LoginActions;
import app.theme.ApprovalListener;
import app.youth.ValueSink;
import com.bribero.church.data.ApprovalMode;
import com.bribero.church.data.AudienceInput;
import com.bribero.church.data.AuditEntry;
import com.bribero.church.data.ChurchRepository;
import com.bribero.church.data.PendingLoginRequest;
import com.bribero.church.data.PersonRef;
import com.bribero.church.data.ScreenRenderer;
import com.bribero.church.data.Visibility;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Click handlers shared by several screens; caseId selects the handler.
public final class SubmitAction implements Function0 {
    public final int caseId;
    /**
     * Holds the one object specific to each case: the submit function, a coroutine scope, or the
     * record being acted on.
     */
    public final Object primary;
    public final MutableState stateA;
    public final MutableState stateB;
    /**
     * Typed Object because, depending on the case, these slots hold MutableStates, scopes,
     * repositories, listeners, routes or a String.
     */
    public final Object stateC;
    public final Object stateD;
    public final Object stateE;
    public final Object stateF;
    public final Object stateG;

    /**
     * Case 0: submit takes six arguments. stateC to stateG hold the five text fields, which are
     * read only when the click fires.
     */
    public SubmitAction(kotlin.jvm.functions.Function6 submit, MutableState isSubmitting, MutableState errorMessage, final MutableState fields, final MutableState nestedFieldA, final MutableState nestedFieldB, final MutableState nestedFieldC, final MutableState nestedFieldD) {
        this.caseId = 0;
        this.primary = submit;
        this.stateA = isSubmitting;
        this.stateB = errorMessage;
        this.stateC = fields;
        this.stateD = nestedFieldA;
        this.stateE = nestedFieldB;
        this.stateF = nestedFieldC;
        this.stateG = nestedFieldD;
    }

    /**
     * Case 4: the scope goes into primary instead of a state slot, and the String goes into
     * stateF.
     */
    public SubmitAction(final MutableState mutableState, final CoroutineScope coroutineScope, final MutableState mutableState2, final ChurchRepository churchRepository, final String str, final ApprovalListener approvalListener, final MutableState mutableState3, final MutableState mutableState4) {
        this.caseId = 4;
        this.stateA = mutableState;
        this.primary = coroutineScope;
        this.stateB = mutableState2;
        this.stateE = churchRepository;
        this.stateF = str;
        this.stateG = approvalListener;
        this.stateC = mutableState3;
        this.stateD = mutableState4;
    }

    /**
     * Case 3: parameter names do not match the slots they fill. The route lands in stateE, the
     * listener in stateF, the RouteStack in stateG, and the last MutableState in stateC.
     */
    public SubmitAction(final AudienceInput primary, final CoroutineScope stateD, final MutableState stateA, final MutableState stateB, final AudiencePickRoute stateC, final ApprovalListener stateE, final RouteStack stateF, final MutableState stateG) {
        this.caseId = 3;
        this.primary = primary;
        this.stateD = stateD;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateE = stateC;
        this.stateF = stateE;
        this.stateG = stateF;
        this.stateC = stateG;
    }

    /**
     * Case 2: stateA holds the id of the audit entry being processed, or null when none is.
     */
    public SubmitAction(final AuditEntry primary, final CoroutineScope stateE, final MutableState stateA, final ChurchRepository stateF, final ApprovalListener stateG, final MutableState stateB, final MutableState stateC, final MutableState stateD) {
        this.caseId = 2;
        this.primary = primary;
        this.stateE = stateE;
        this.stateA = stateA;
        this.stateF = stateF;
        this.stateG = stateG;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
    }

    /**
     * Case 6: the scope sits in stateC, and stateA is a Boolean busy flag.
     */
    public SubmitAction(final ScreenRenderer primary, final CoroutineScope stateC, final MutableState stateA, final ChurchRepository stateD, final ConfirmDialog stateE, final ApprovalListener stateF, final RouteStack stateG, final MutableState stateB) {
        this.caseId = 6;
        this.primary = primary;
        this.stateC = stateC;
        this.stateA = stateA;
        this.stateD = stateD;
        this.stateE = stateE;
        this.stateF = stateF;
        this.stateG = stateG;
        this.stateB = stateB;
    }

    /**
     * Case 1: the pending login request is primary. Its scope and repository sit in stateE and
     * stateF.
     */
    public SubmitAction(final PendingLoginRequest primary, final CoroutineScope stateE, final MutableState stateA, final ChurchRepository stateF, final MutableState stateB, final ApprovalListener stateG, final MutableState stateC, final MutableState stateD) {
        this.caseId = 1;
        this.primary = primary;
        this.stateE = stateE;
        this.stateA = stateA;
        this.stateF = stateF;
        this.stateB = stateB;
        this.stateG = stateG;
        this.stateC = stateC;
        this.stateD = stateD;
    }

    /**
     * Case 5: stateA receives the chosen person's id.
     */
    public SubmitAction(final PersonRef primary, final CoroutineScope stateD, final MutableState stateA, final ChurchRepository stateE, final PageExceptions stateF, final ApprovalListener stateG, final MutableState stateB, final MutableState stateC) {
        this.caseId = 5;
        this.primary = primary;
        this.stateD = stateD;
        this.stateA = stateA;
        this.stateE = stateE;
        this.stateF = stateF;
        this.stateG = stateG;
        this.stateB = stateB;
        this.stateC = stateC;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 6: {
                // The handler runs only while the flag is false, and it sets the flag true before
                // starting the task. A second click in the meantime therefore starts nothing. A
                // null flag would throw on unboxing.
                if (!(Boolean) this.stateA.getValue()) {
                    this.stateA.setValue(true);
                    // The flag itself is handed to ScreenContentView2. This class never sets it
                    // back to false.
                    app.dispatch3.D_2.A((CoroutineScope)this.stateC, null, null, (Function2)new ScreenContentView2((ChurchRepository)this.stateD, (ScreenRenderer)this.primary, (ConfirmDialog)this.stateE, (ApprovalListener)this.stateF, (RouteStack)this.stateG, this.stateB, this.stateA, (Continuation)null), 3);
                    break;
                }
                break;
            }
            case 5: {
                // There is no repeat guard: every click stores the id and starts another
                // PageAssignLoader, always with ApprovalMode.None.
                final int id = ((PersonRef)this.primary).getId();
                final ChurchRepository stateE = (ChurchRepository)this.stateE;
                final MutableState stateB = this.stateB;
                this.stateA.setValue((id));
                app.dispatch3.D_2.A((CoroutineScope)this.stateD, null, null, (Function2)new PageAssignLoader(stateE, (PageExceptions)this.stateF, id, ApprovalMode.None, (ApprovalListener)this.stateG, stateB, (MutableState)this.stateC, this.stateA, (Continuation)null), 3);
                break;
            }
            case 4: {
                // stateA is cleared and stateB is set true before the task object is built. The
                // preset is always applied with Visibility.Open.
                this.stateA.setValue(null);
                final Visibility open = Visibility.Open;
                final ChurchRepository stateE2 = (ChurchRepository)this.stateE;
                final MutableState stateC = (MutableState)this.stateC;
                final MutableState stateB2 = this.stateB;
                stateB2.setValue(true);
                app.dispatch3.D_2.A((CoroutineScope)this.primary, null, null, (Function2)new ApplyPresetAction(stateE2, (String)this.stateF, open, (ApprovalListener)this.stateG, stateC, (MutableState)this.stateD, stateB2, (Continuation)null), 3);
                break;
            }
            case 3: {
                // Same order as case 4, with no guard. RoleSaveTask receives stateB but not
                // stateA.
                this.stateA.setValue(null);
                this.stateB.setValue(true);
                app.dispatch3.D_2.A((CoroutineScope)this.stateD, null, null, (Function2)new RoleSaveTask((AudiencePickRoute)this.stateE, (AudienceInput)this.primary, (ApprovalListener)this.stateF, (RouteStack)this.stateG, (MutableState)this.stateC, this.stateB, (Continuation)null), 3);
                break;
            }
            case 2: {
                // A null stateA means no undo is in progress. The entry's id is stored before the
                // task starts, so later clicks do nothing until null is written back. Example:
                // with stateA null and id 12, stateA becomes 12 and one task starts; a second
                // click finds 12 and returns.
                if (this.stateA.getValue() == null) {
                    final AuditEntry auditEntry = (AuditEntry)this.primary;
                    this.stateA.setValue(auditEntry.getId());
                    app.dispatch3.D_2.A((CoroutineScope)this.stateE, null, null, (Function2)new UndoAuditRefresher((ChurchRepository)this.stateF, auditEntry, (ApprovalListener)this.stateG, this.stateB, (MutableState)this.stateC, (MutableState)this.stateD, this.stateA, (Continuation)null), 3);
                    break;
                }
                break;
            }
            case 1: {
                // All the work is delegated to submitLogin. The null fills an argument that this
                // handler does not supply.
                LoginActions.submitLogin(this.stateA, this.stateB, (MutableState)this.stateC, (MutableState)this.stateD, (CoroutineScope)this.stateE, (ChurchRepository)this.stateF, null, (PendingLoginRequest)this.primary, (ApprovalListener)this.stateG);
                break;
            }
            case 0: {
                // stateA is set false and stateB true before submit runs. A ValueSink built from
                // stateB and stateA with case 5 goes in as submit's sixth argument.
                this.stateA.setValue(false);
                // Each field's value is cast to String, passed through Z5.r_2.w1 and then
                // toString, so submit gets the values the fields held at click time.
                this.stateB.setValue(true);
                ((kotlin.jvm.functions.Function6)this.primary).invoke(Z5.r_2.w1((String)((MutableState)this.stateC).getValue()).toString(), Z5.r_2.w1((String)((MutableState)this.stateD).getValue()).toString(), Z5.r_2.w1((String)((MutableState)this.stateE).getValue()).toString(), Z5.r_2.w1((String)((MutableState)this.stateF).getValue()).toString(), Z5.r_2.w1((String)((MutableState)this.stateG).getValue()).toString(), new ValueSink(this.stateB, this.stateA, 5));
                break;
            }
        }
        // A caseId outside 0 to 6 matches no case and does nothing except return Unit.
        return Unit.INSTANCE;
    }
}
