/*
 * Deferred composable call that holds two Function0 callbacks and an int. When invoked with a
 * Composer, it forwards both callbacks, the Composer and the derived flags to one of six UI
 * functions picked by $r8$classId. Ids 1 and 2 reach the same function, as do ids 3 and 4, so only
 * four distinct targets exist.
 */
package app.ui7;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import Z.c_2;
import app.album.ui.AlbumComposablesKt;
import app.album.ui.RequestBodies;
import app.ui3.BandConnectionContent;
import app.ui8.DevotionDialogs;

public final class ReportActionHandler implements Function2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Function0 $eventDate;
    public final /* synthetic */ Function0 $onDelete;
    public final /* synthetic */ int $text;

    /**
     * The flag bits come third and the id last; the two Function0 arguments are passed on in the
     * order they are stored.
     */
    public /* synthetic */ ReportActionHandler(Function0 function0, Function0 function02, int i, int i2) {
        this.$r8$classId = i2;
        this.$eventDate = function0;
        this.$onDelete = function02;
        this.$text = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int updateChangedFlags;
        int i = this.$r8$classId;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // The stored int is OR-ed with 1 so the lowest bit is always set, e.g. 6 becomes
                // 7, before c_2.updateChangedFlags receives it.
                updateChangedFlags = c_2.updateChangedFlags(this.$text | 1);
                AlbumComposablesKt.DeleteConfirmDialog(this.$eventDate, this.$onDelete, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                updateChangedFlags = c_2.updateChangedFlags(this.$text | 1);
                RequestBodies.showActionPair(this.$eventDate, this.$onDelete, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 2:
                updateChangedFlags = c_2.updateChangedFlags(this.$text | 1);
                RequestBodies.showActionPair(this.$eventDate, this.$onDelete, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 3:
                updateChangedFlags = c_2.updateChangedFlags(this.$text | 1);
                BandConnectionContent.showSignInOptions(this.$eventDate, this.$onDelete, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 4:
                updateChangedFlags = c_2.updateChangedFlags(this.$text | 1);
                BandConnectionContent.showSignInOptions(this.$eventDate, this.$onDelete, composer, updateChangedFlags);
                return Unit.INSTANCE;
            // Any id outside 0 to 4, including a negative one, lands here and shows
            // DevotionDialogs.readPrompt.
            default:
                updateChangedFlags = c_2.updateChangedFlags(this.$text | 1);
                DevotionDialogs.readPrompt(this.$eventDate, this.$onDelete, composer, updateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
