/*
 * Stores the arguments of one of four composable calls and replays that call each time invoke
 * receives a Composer. Each constructor fixes caseId and spreads its arguments over first, second,
 * flag and the three callback slots. invoke casts the slots back for its branch. Slot names do not
 * follow meaning: callbackB holds a Modifier in case 3. A constructor and its branch must
 * therefore change together.
 */
package app.ui7;

import app.confirm.ConfirmParamComposable;
import app.screens.DisplayComposable;
import app.screens.InlineComposable;
import com.bribero.church.data.ConfirmRequest;
import java.util.List;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Re-runs a composable on recomposition; caseId selects which one.
public final class RecomposeAction implements Function2 {
    public final int caseId;
    public final Object first;
    /**
     * flag is passed in every branch at the position its callee expects. That is second place in
     * most branches, but last in case 2.
     */
    public final boolean flag;
    public final Function0 callbackA;
    /**
     * Typed Object because it holds a Function0 in cases 0, 1 and 2 but a Modifier in case 3.
     */
    public final Object callbackB;
    public final Object second;
    /**
     * Typed as the Function supertype, so depending on the case it can hold a Function0, Function1
     * or Function3.
     */
    public final Function callbackC;
    public final int changed;

    /**
     * Case 0, reached through the default branch: the ConfirmRequest goes into first and the
     * Function2 into second.
     */
    public RecomposeAction(final ConfirmRequest first, final boolean flag, final Function2 function, final Function0 callbackA, final Function0 callbackB, final Function0 callbackC, final int changed) {
        this.caseId = 0;
        this.first = first;
        this.flag = flag;
        this.second = function;
        this.callbackA = callbackA;
        this.callbackB = callbackB;
        this.callbackC = callbackC;
        this.changed = changed;
    }

    /**
     * Case 3: the Modifier is stored in callbackB and the Function3 in callbackC.
     */
    public RecomposeAction(final String first, final boolean flag, final q.c_2 second, final androidx.compose.ui.Modifier callbackB, final Function3 callbackC, final Function0 callbackA, final int changed) {
        this.caseId = 3;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.callbackB = callbackB;
        this.callbackC = callbackC;
        this.callbackA = callbackA;
        this.changed = changed;
    }

    /**
     * Case 2: flags is stored in flag but is passed last to InlineComposable.GeneratedComposable.
     */
    public RecomposeAction(final String s, final j3.q_2 second, final Function0 callbackA, final Function0 callbackB, final Function0 callbackC, final boolean flags, final int changed) {
        this.caseId = 2;
        this.first = s;
        this.second = second;
        this.callbackA = callbackA;
        this.callbackB = callbackB;
        this.callbackC = callbackC;
        this.flag = flags;
        this.changed = changed;
    }

    /**
     * Case 1: the list goes into first, the String into second, and the Function1 into callbackC.
     */
    public RecomposeAction(final List first, final boolean flag, final String second, final Function1 callbackC, final Function0 callbackA, final Function0 callbackB, final int changed) {
        this.caseId = 1;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.callbackC = callbackC;
        this.callbackA = callbackA;
        this.callbackB = callbackB;
        this.changed = changed;
    }

    /**
     * The Composer is the first argument; the second is ignored. In every branch, changed goes
     * through Z.c_2.G with bit 0 set.
     */
    public final Object invoke(final Object o, final Object o2) {
        switch (this.caseId) {
            case 3: {
                q.f_2.c((String)this.first, this.flag, (q.c_2)this.second, (androidx.compose.ui.Modifier)this.callbackB, (Function3)this.callbackC, this.callbackA, (androidx.compose.runtime.Composer)o, Z.c_2.G(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            case 2: {
                InlineComposable.GeneratedComposable((String)this.first, (j3.q_2)this.second, this.callbackA, (Function0)this.callbackB, (Function0)this.callbackC, this.flag, (androidx.compose.runtime.Composer)o, Z.c_2.G(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            case 1: {
                DisplayComposable.messageBubble((List)this.first, this.flag, (String)this.second, (Function1)this.callbackC, this.callbackA, (Function0)this.callbackB, (androidx.compose.runtime.Composer)o, Z.c_2.G(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            default: {
                ConfirmParamComposable.ConfirmComposable((ConfirmRequest)this.first, this.flag, (Function2)this.second, this.callbackA, (Function0)this.callbackB, (Function0)this.callbackC, (androidx.compose.runtime.Composer)o, Z.c_2.G(this.changed | 0x1));
                return Unit.INSTANCE;
            }
        }
    }
}
