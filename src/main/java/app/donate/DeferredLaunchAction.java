/*
 * Click handler that starts one of three background jobs in a coroutine scope, chosen by the
 * constructor that built it. The constructors store differently typed objects in extraA, extraB
 * and extraC, and invoke casts them back by kind. Because kind is final and set only by the
 * constructors, the kind and the field types always match. Kinds 0 and 1 set stateA to true before
 * launching, and each job receives the repository, index and state holders.
 */
package app.donate;


import androidx.compose.runtime.MutableState;

import app.pages.RenameRoleAction;
import app.pages.RouteStack;
import app.pages.SetRolePageJob;

import app.theme.ApprovalListener;


import com.bribero.church.data.ChurchRepository;
import com.bribero.church.data.Involvement;
import com.bribero.church.data.RolePageRow;

import java.util.List;

public final class DeferredLaunchAction implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public final kotlinx.coroutines.CoroutineScope scope;
    public final MutableState stateA;
    public final MutableState stateB;
    public final ChurchRepository source;
    public final int index;
    public final Object extraC;
    public final Object extraA;
    public final Object extraB;

    /**
     * Kind 0: extraC is a Function1 callback, and extraA and extraB are MutableStates.
     */
    public DeferredLaunchAction(kotlinx.coroutines.CoroutineScope scope, MutableState stateA, MutableState stateB, ChurchRepository source, int index, kotlin.jvm.functions.Function1 extraC, MutableState extraA, MutableState extraB) {
        this.kind = 0;
        this.scope = scope;
        this.stateA = stateA;
        this.stateB = stateB;
        this.source = source;
        this.index = index;
        this.extraC = extraC;
        this.extraA = extraA;
        this.extraB = extraB;
    }

    /**
     * Kind 1 takes its arguments in a different order; extraC is a RouteStack, and extraA and
     * extraB are MutableStates.
     */
    public DeferredLaunchAction(kotlinx.coroutines.CoroutineScope scope, MutableState stateA, ChurchRepository source, int index, MutableState stateB, MutableState extraA, RouteStack extraC, MutableState extraB) {
        this.kind = 1;
        this.scope = scope;
        this.stateA = stateA;
        this.source = source;
        this.index = index;
        this.stateB = stateB;
        this.extraA = extraA;
        this.extraC = extraC;
        this.extraB = extraB;
    }

    /**
     * Kind 2: extraA is a RolePageRow, extraB an Involvement and extraC an ApprovalListener.
     */
    public DeferredLaunchAction(kotlinx.coroutines.CoroutineScope scope, ChurchRepository source, int index, RolePageRow extraA, Involvement extraB, ApprovalListener extraC, MutableState stateA, MutableState stateB) {
        this.kind = 2;
        this.scope = scope;
        this.source = source;
        this.index = index;
        this.extraA = extraA;
        this.extraB = extraB;
        this.extraC = extraC;
        this.stateA = stateA;
        this.stateB = stateB;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        // p1, p2 and p3 alias extraC, extraB and extraA for the casts in each case.
        kotlinx.coroutines.CoroutineScope sc = this.scope;
        Object p1 = this.extraC;
        Object p2 = this.extraB;
        Object p3 = this.extraA;
        switch (this.kind) {
            case 0: {
                List list = DonationScreenKt.presetAmounts;
                Boolean flag = Boolean.TRUE;
                MutableState sA = this.stateA;
                // Sets stateA to true and clears stateB before the job is built, so both hold
                // these values when it starts.
                sA.setValue(flag);
                MutableState sB = this.stateB;
                sB.setValue(null);
                ChurchRepository repo = this.source;
                MutableState asa = (MutableState) p3;
                MutableState asb = (MutableState) p2;
                int idx = this.index;
                kotlin.jvm.functions.Function1 cb = (kotlin.jvm.functions.Function1) p1;
                AddPersonResult job = new AddPersonResult(repo, idx, cb, asa, asb, sB, sA, null);
                // Each job is built with a null last argument and handed with the scope to D_2.A;
                // invoke then returns Unit at once without waiting.
                app.dispatch3.D_2.A(sc, null, null, job, 3);
                return result;
            }
            case 1: {
                MutableState sA = this.stateA;
                // Ignores repeated taps while a launch is already in flight.
                if (((Boolean) sA.getValue()).booleanValue()) return result;
                // The flag is set before the launch, so a second tap that arrives before the job
                // starts already sees true.
                sA.setValue(Boolean.TRUE);
                ChurchRepository repo = this.source;
                RouteStack rs = (RouteStack) p1;
                MutableState asb = (MutableState) p2;
                int idx = this.index;
                MutableState sB = this.stateB;
                MutableState asa = (MutableState) p3;
                RenameRoleAction job = new RenameRoleAction(repo, idx, sB, asa, rs, asb, sA, null);
                app.dispatch3.D_2.A(sc, null, null, job, 3);
                return result;
            }
            default: {
                ChurchRepository repo = this.source;
                RolePageRow rp = (RolePageRow) p3;
                MutableState sA = this.stateA;
                MutableState sB = this.stateB;
                int idx = this.index;
                Involvement inv = (Involvement) p2;
                ApprovalListener aw = (ApprovalListener) p1;
                // Kind 2 launches without reading or writing any state first, so repeated calls
                // launch repeated jobs.
                SetRolePageJob job = new SetRolePageJob(repo, idx, rp, inv, aw, sA, sB, null);
                app.dispatch3.D_2.A(sc, null, null, job, 3);
                return result;
            }
        }
    }
}
