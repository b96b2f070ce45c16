/*
 * Re-invokes one of two list composables with a captured list, a Function0 and flags. Kinds 0, 1
 * and 2 call AlbumComposablesKt.reactionSummary, and every other kind calls
 * MemberFeedSection.peopleFilterRow with the same arguments.
 */
package app.ui7;

import app.album.ui.AlbumComposablesKt;
import app.ui8.MemberFeedSection;

import java.util.List;

public final class ErrorDialogContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final List errors;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final int changedFlags;

    /**
     * The last constructor argument becomes kind and the third becomes changedFlags, so swapping
     * them silently selects another composable.
     */
    public ErrorDialogContent(List list, kotlin.jvm.functions.Function0 function0, int i, int i2) {
        this.kind = i2;
        this.errors = list;
        this.onDismiss = function0;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                // changedFlags gets its lowest bit set before Z.c_2.G. The Integer argument is
                // unboxed and otherwise unused.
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
