/*
 * Composable callback that calls RequestBodies.rememberCode with the captured account, the
 * composer it receives and updated change flags. Both id branches make the same call.
 */
package app.signin;

import app.album.ui.RequestBodies;
import com.bribero.church.data.Account;
import Z.c_2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RememberCodeAction implements Function2 {
    public final int id;
    public final int $changed;
    /**
     * Account passed unchanged to rememberCode on every invocation.
     */
    public final Account $code;

    public RememberCodeAction(Account account, int i, int i2) {
        this.id = i2;
        this.$code = account;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int $changed;
        switch (this.id) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Sets bit 0 of the saved flags before c_2.updateChangedFlags; the Integer second
                // argument is unboxed and ignored.
                $changed = c_2.updateChangedFlags(this.$changed | 1);
                RequestBodies.rememberCode(this.$code, composer, $changed);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                $changed = c_2.updateChangedFlags(this.$changed | 1);
                RequestBodies.rememberCode(this.$code, composer2, $changed);
                return Unit.INSTANCE;
        }
    }
}
