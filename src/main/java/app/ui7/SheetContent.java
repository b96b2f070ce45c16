/*
 * Re-invokes one of two sheet composables with a captured title, a Function1, a content slot, a
 * Function0 and flags. Kind 0 calls EventActions.EventSheet, and any other kind calls
 * ActionsSheet.showAvatarDialog.
 */
package app.ui7;

import app.pages.ActionsSheet;
import app.ui3.EventActions;

public final class SheetContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final String title;
    public final kotlin.jvm.functions.Function1 onClick;
    public final kotlin.jvm.functions.Function2 content;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final int changedFlags;

    /**
     * The last parameter becomes kind and the one before it becomes changedFlags, so mixing them
     * up changes which sheet is shown.
     */
    public SheetContent(String str, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function2 function2, kotlin.jvm.functions.Function0 function0, int i, int i2) {
        this.kind = i2;
        this.title = str;
        this.onClick = function1;
        this.content = function2;
        this.onDismiss = function0;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // The Integer argument is unboxed and ignored. changedFlags gets its lowest bit
                // set before Z.c_2.G.
                EventActions.EventSheet(this.title, this.onClick, this.content, this.onDismiss, composer, Z.c_2.G(this.changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                ActionsSheet.showAvatarDialog(this.title, this.onClick, this.content, this.onDismiss, composer2, Z.c_2.G(this.changedFlags | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
