/*
 * Draws the member profile screen, passing the captured member, index, enabled flag, content,
 * callbacks and modifier straight to AppScreensKt.MemberProfileScreen. invoke takes a Composer and
 * a boxed Integer and adds only the flags, which are the captured changed bits with bit 1 set, run
 * through Updater.updateChangedFlags.
 */
package app.ui7;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import Z.Updater;
import app.ui4.AppScreensKt;
import com.bribero.church.data.MemberDetail;

public final class ScreenContentLambda implements Function2 {
    public final MemberDetail member;
    public final int index;
    public final boolean enabled;
    public final Function2 content;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function1 onAction;
    public final Function1 onDismiss;
    public final Function0 onRefresh;
    public final androidx.compose.ui.Modifier modifier;
    public final int changedBits;

    /**
     * The arguments map one to one onto the fields in their declaration order, and the last int is
     * the changed bits.
     */
    public ScreenContentLambda(MemberDetail memberDetail, int i, boolean z, Function2 function2, Function0 function0, Function0 function02, Function1 function1, Function1 function12, Function0 function03, androidx.compose.ui.Modifier modifier, int i2) {
        this.member = memberDetail;
        this.index = i;
        this.enabled = z;
        this.content = function2;
        this.onClick = function0;
        this.onLongClick = function02;
        this.onAction = function1;
        this.onDismiss = function12;
        this.onRefresh = function03;
        this.modifier = modifier;
        this.changedBits = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Example: captured bits 0 become 0 | 1 = 1 before Updater.updateChangedFlags.
        int flags = Updater.updateChangedFlags(this.changedBits | 1);
        androidx.compose.ui.Modifier modifier = this.modifier;
        // The fields are forwarded in the same order the constructor received them, followed by
        // the Composer and the flags.
        AppScreensKt.MemberProfileScreen(this.member, this.index, this.enabled, this.content, this.onClick, this.onLongClick, this.onAction, this.onDismiss, this.onRefresh, modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
