package app.ui7;

import app.pages.ActionsSheet;
import app.ui3.EventActions;

/**
 * Kind 0 shows EventSheet and every other kind shows showAvatarDialog, both with the same four
 * arguments.
 */
public final class SheetContent implements Q5.e_2 {
    public final int kind;
    public final String title;
    public final Q5.c_2 onClick;
    public final Q5.e_2 content;
    public final Q5.a_2 onDismiss;
    public final int changedFlags;

    public SheetContent(String str, Q5.c_2 function1, Q5.e_2 function2, Q5.a_2 function0, int i, int i2) {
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
                Z.p_2 composer = (Z.p_2) obj;
                ((Integer) obj2).intValue();
                // Bit 1 is forced on in changedFlags. The second invoke argument must be a
                // non-null Integer and is otherwise unused.
                EventActions.EventSheet(this.title, this.onClick, this.content, this.onDismiss, composer, Z.c_2.G(this.changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            default:
                Z.p_2 composer2 = (Z.p_2) obj;
                ((Integer) obj2).intValue();
                ActionsSheet.showAvatarDialog(this.title, this.onClick, this.content, this.onDismiss, composer2, Z.c_2.G(this.changedFlags | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
