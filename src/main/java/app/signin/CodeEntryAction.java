/*
 * Composable callback that calls AppScreensKt.MemberActionsSheet again with the captured account
 * and finish callback, using the composer it is given. Both id branches make the same call.
 */
package app.signin;

import app.ui4.AppScreensKt;
import com.bribero.church.data.Account;
import Z.c_2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CodeEntryAction implements Function2 {
    /**
     * Picks the switch branch; every value ends in the same call.
     */
    public final int id;
    public final Function0 $finished;
    /**
     * Change flags saved from the first call and reused on every later invocation.
     */
    public final int $changed;
    public final Account $state;

    public CodeEntryAction(Account account, Function0 function0, int i, int i2) {
        this.id = i2;
        this.$state = account;
        this.$finished = function0;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int $changed;
        switch (this.id) {
            case 0:
                // The Integer second argument is unboxed but not used; only the composer is passed
                // on.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Sets bit 0 of the saved flags before they go through c_2.updateChangedFlags.
                $changed = c_2.updateChangedFlags(this.$changed | 1);
                AppScreensKt.MemberActionsSheet(this.$state, this.$finished, composer, $changed);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                $changed = c_2.updateChangedFlags(this.$changed | 1);
                AppScreensKt.MemberActionsSheet(this.$state, this.$finished, composer2, $changed);
                return Unit.INSTANCE;
        }
    }
}
