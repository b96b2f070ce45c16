/*
 * Replays one of two composable calls using arguments captured by two constructors, which fix kind
 * at 0 or 1. Kind 0 passes a title, a click callback, an icon, a subtitle and an action callback
 * to RequestBodies.IconActionRow. Kind 1 passes a list, a title, a Triple, a subtitle, a number
 * and a two-argument callback to AutofillBridge.showTodayCard. The object slots are cast back in
 * invoke by kind.
 */
package app.ui7;

import app.album.ui.RequestBodies;
import app.ui5.AutofillBridge;
import java.util.List;

public final class LayoutInvoker implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final String title;
    public final Object primary;
    public final Object secondary;
    public final String subtitle;
    public final Object extra;
    /**
     * Changes role with kind. For kind 0 it is the change value given its lowest bit; for kind 1
     * it is a plain number passed straight to showTodayCard.
     */
    public final int intValue;
    /**
     * For kind 0 it is passed unchanged as the last argument. For kind 1 it is the change value,
     * so 6 becomes 7 before Z.c_2.G.
     */
    public final int flags;

    public LayoutInvoker(String title, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.graphics.vector.ImageVector icon, String subtitle, kotlin.jvm.functions.Function0 onAction, int intValue, int flags) {
        this.kind = 0;
        this.title = title;
        this.primary = onClick;
        this.secondary = icon;
        this.subtitle = subtitle;
        this.extra = onAction;
        this.intValue = intValue;
        this.flags = flags;
    }

    /**
     * The parameter named pair is a Triple and is stored in extra. The callback goes to secondary,
     * not primary.
     */
    public LayoutInvoker(List list, String title, kotlin.Triple pair, String subtitle, int intValue, kotlin.jvm.functions.Function2 function2, int flags) {
        this.kind = 1;
        this.primary = list;
        this.title = title;
        this.extra = pair;
        this.subtitle = subtitle;
        this.intValue = intValue;
        this.secondary = function2;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int updateChangedFlags = Z.c_2.G(this.intValue | 1);
                RequestBodies.IconActionRow(this.title, (kotlin.jvm.functions.Function0) this.primary, (androidx.compose.ui.graphics.vector.ImageVector) this.secondary, this.subtitle, (kotlin.jvm.functions.Function0) this.extra, composer, updateChangedFlags, this.flags);
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int updateChangedFlags2 = Z.c_2.G(this.flags | 1);
                AutofillBridge.showTodayCard((List) this.primary, this.title, (kotlin.Triple) this.extra, this.subtitle, this.intValue, (kotlin.jvm.functions.Function2) this.secondary, composer2, updateChangedFlags2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
