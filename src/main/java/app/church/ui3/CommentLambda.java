/*
 * Adapts a Group, a one-argument function and a flags word into a two-argument composable call.
 * Mode 0 forwards them with the given composer to AppScreensKt.GroupRow, and every other mode
 * forwards them to EventActions.GroupActions.
 */
package app.church.ui3;

import androidx.compose.runtime.Composer;
import app.ui4.AppScreensKt;
import app.ui3.EventActions;
import com.bribero.church.data.Group;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CommentLambda implements Function2 {
    public final int mode;
    public final Group group;
    public final kotlin.jvm.functions.Function1 scope;
    public final int flags;

    public CommentLambda(Group group, kotlin.jvm.functions.Function1 scope, int flags, int mode) {
        this.mode = mode;
        this.group = group;
        this.scope = scope;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (mode) {
            case 0:
                int flags = Z.c_2.G(this.flags | 1);
                AppScreensKt.GroupRow(group, scope, composer, flags);
                return Unit.INSTANCE;
            default:
                int flags2 = Z.c_2.G(this.flags | 1);
                EventActions.GroupActions(group, scope, composer, flags2);
                return Unit.INSTANCE;
        }
    }
}
