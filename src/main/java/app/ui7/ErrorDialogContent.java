package app.ui7;

import app.album.ui.AlbumComposablesKt;
import app.ui8.MemberFeedSection;

import java.util.List;

/**
 * Kinds 0, 1 and 2 all call reactionSummary with identical arguments; any other kind calls
 * peopleFilterRow.
 */
public final class ErrorDialogContent implements Q5.e_2 {
    public final int kind;
    public final List errors;
    public final Q5.a_2 onDismiss;
    public final int changedFlags;

    public ErrorDialogContent(List list, Q5.a_2 function0, int i, int i2) {
        this.kind = i2;
        this.errors = list;
        this.onDismiss = function0;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Z.p_2 composer = (Z.p_2) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                AlbumComposablesKt.reactionSummary(this.errors, this.onDismiss, composer, Z.c_2.G(this.changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            case 1:
                AlbumComposablesKt.reactionSummary(this.errors, this.onDismiss, composer, Z.c_2.G(this.changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            case 2:
                AlbumComposablesKt.reactionSummary(this.errors, this.onDismiss, composer, Z.c_2.G(this.changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            default:
                MemberFeedSection.peopleFilterRow(this.errors, this.onDismiss, composer, Z.c_2.G(this.changedFlags | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
