package app.donate;


import Z.e0_2;

import app.pages.RenameRoleAction;
import app.pages.RouteStack;
import app.pages.SetRolePageJob;

import app.theme.ApprovalListener;


import com.bribero.church.data.ChurchRepository;
import com.bribero.church.data.Involvement;
import com.bribero.church.data.RolePageRow;

import java.util.List;

/**
 * One action with three shapes fixed by the constructor used: kind 0 starts AddPersonResult, 1
 * starts RenameRoleAction, 2 starts SetRolePageJob. extraA, extraB and extraC hold different types
 * per kind.
 */
public final class DeferredLaunchAction implements Q5.a_2 {
    public final int kind;

    public final kotlinx.coroutines.CoroutineScope scope;
    public final e0_2 stateA;
    public final e0_2 stateB;
    public final ChurchRepository source;
    public final int index;
    public final Object extraC;
    public final Object extraA;
    public final Object extraB;

    public DeferredLaunchAction(kotlinx.coroutines.CoroutineScope scope, e0_2 stateA, e0_2 stateB, ChurchRepository source, int index, Q5.c_2 extraC, e0_2 extraA, e0_2 extraB) {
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

    public DeferredLaunchAction(kotlinx.coroutines.CoroutineScope scope, e0_2 stateA, ChurchRepository source, int index, e0_2 stateB, e0_2 extraA, RouteStack extraC, e0_2 extraB) {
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

    public DeferredLaunchAction(kotlinx.coroutines.CoroutineScope scope, ChurchRepository source, int index, RolePageRow extraA, Involvement extraB, ApprovalListener extraC, e0_2 stateA, e0_2 stateB) {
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
        kotlinx.coroutines.CoroutineScope sc = this.scope;
        // These are cast back per kind, so each branch must match what its constructor stored; a
        // mismatch throws ClassCastException.
        Object p1 = this.extraC;
        Object p2 = this.extraB;
        Object p3 = this.extraA;
        switch (this.kind) {
            case 0: {
                List list = DonationScreenKt.presetAmounts;
                // stateA becomes true and stateB null before the job is created, so the job starts
                // from those values.
                Boolean flag = Boolean.TRUE;
                e0_2 sA = this.stateA;
                sA.setValue(flag);
                e0_2 sB = this.stateB;
                sB.setValue(null);
                ChurchRepository repo = this.source;
                e0_2 asa = (e0_2) p3;
                e0_2 asb = (e0_2) p2;
                int idx = this.index;
                Q5.c_2 cb = (Q5.c_2) p1;
                AddPersonResult job = new AddPersonResult(repo, idx, cb, asa, asb, sB, sA, null);
                // Returns without waiting for the launched job.
                app.dispatch3.D_2.A(sc, null, null, job, 3);
                return result;
            }
            case 1: {
                e0_2 sA = this.stateA;
                // Ignores repeated taps while a launch is already in flight.
                if (((Boolean) sA.getValue()).booleanValue()) return result;
                // Set before launching, so a second call sees true and returns early.
                sA.setValue(Boolean.TRUE);
                ChurchRepository repo = this.source;
                RouteStack rs = (RouteStack) p1;
                e0_2 asb = (e0_2) p2;
                int idx = this.index;
                e0_2 sB = this.stateB;
                e0_2 asa = (e0_2) p3;
                RenameRoleAction job = new RenameRoleAction(repo, idx, sB, asa, rs, asb, sA, null);
                app.dispatch3.D_2.A(sc, null, null, job, 3);
                return result;
            }
            // This kind has no in-flight guard, so every call launches a separate job.
            default: {
                ChurchRepository repo = this.source;
                RolePageRow rp = (RolePageRow) p3;
                e0_2 sA = this.stateA;
                e0_2 sB = this.stateB;
                int idx = this.index;
                Involvement inv = (Involvement) p2;
                ApprovalListener aw = (ApprovalListener) p1;
                SetRolePageJob job = new SetRolePageJob(repo, idx, rp, inv, aw, sA, sB, null);
                app.dispatch3.D_2.A(sc, null, null, job, 3);
                return result;
            }
        }
    }
}
