/*
 * Deferred call to EventActions.showContentActions. It captures a Hymn, a long id, two booleans, a
 * Function0 callback and an int, and forwards them with the Composer when invoked.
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
import app.ui3.EventActions;
import com.bribero.church.data.Hymn;

public final class ContentActionHandler implements Function2 {
    public final /* synthetic */ Hymn $hymn;
    public final /* synthetic */ boolean $isMine;
    public final /* synthetic */ boolean $isSongLeader;
    public final /* synthetic */ Function0 $onSingleTap;
    public final /* synthetic */ long $songId;
    public final /* synthetic */ int $text;

    /**
     * The two booleans are positional: the first becomes $isMine and the second $isSongLeader, so
     * swapping them at a call site compiles without error.
     */
    public /* synthetic */ ContentActionHandler(Hymn hymn, long j, boolean z, boolean z2, Function0 function0, int i) {
        this.$hymn = hymn;
        this.$songId = j;
        this.$isMine = z;
        this.$isSongLeader = z2;
        this.$onSingleTap = function0;
        this.$text = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // $text supplies flags, not text; e.g. 2 becomes 3.
        int updateChangedFlags = c_2.updateChangedFlags(this.$text | 1);
        EventActions.showContentActions(this.$hymn, this.$songId, this.$isMine, this.$isSongLeader, this.$onSingleTap, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
