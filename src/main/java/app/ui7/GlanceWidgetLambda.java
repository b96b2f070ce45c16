/*
 * Calls one of two composables in a0_2 again with the captured Post and Function1, picking the
 * target by kind. Kinds 0 and 1 both reach a0_2.z, and every other value reaches a0_2.y.
 */
package app.ui7;

import androidx.glance.appwidget.protobuf.a0_2;
import kotlin.Unit;
import com.bribero.church.data.Post;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.ChangedFlags;
import androidx.compose.runtime.Composer;

public final class GlanceWidgetLambda implements Function2 {
    public final int kind;
    public final Post content;
    public final Function1 onAction;
    /**
     * Flags from the first call. The constructor takes them before kind, as its third argument.
     */
    public final int changed;

    public GlanceWidgetLambda(Post post, Function1 function1, int i, int i2) {
        this.kind = i2;
        this.content = post;
        this.onAction = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        switch (kind) {
            case 0: {
                // Each branch sets the lowest bit of the saved flags, passes them through
                // updateChangedFlags and ignores the second invoke argument.
                int i = ChangedFlags.updateChangedFlags(this.changed | 1);
                a0_2.z(this.content, this.onAction, composer, i);
                return Unit.INSTANCE;
            }
            case 1: {
                int i = ChangedFlags.updateChangedFlags(this.changed | 1);
                a0_2.z(this.content, this.onAction, composer, i);
                return Unit.INSTANCE;
            }
            default: {
                int i = ChangedFlags.updateChangedFlags(this.changed | 1);
                a0_2.y(this.content, this.onAction, composer, i);
                return Unit.INSTANCE;
            }
        }
    }
}
