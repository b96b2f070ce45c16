/*
 * Deferred call to EventActions.showDeleteRecordAction that passes the stored title, int and long
 * along with the Composer and the derived flags.
 */
package app.ui7;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import Z.c_2;
import app.ui3.EventActions;

public final class PostDeleteHandler implements Function2 {
    public final /* synthetic */ String $dialogTitle;
    public final /* synthetic */ long $hymnId;
    public final /* synthetic */ int $text;
    public final /* synthetic */ int this$0;

    public /* synthetic */ PostDeleteHandler(int i, int i2, long j, String str) {
        this.$text = i;
        this.this$0 = i2;
        this.$hymnId = j;
        this.$dialogTitle = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // this$0, the constructor's second int, supplies the flags, while $text, the first, is
        // passed as a plain argument, so swapping the two ints changes both.
        int updateChangedFlags = c_2.updateChangedFlags(this.this$0 | 1);
        EventActions.showDeleteRecordAction(this.$dialogTitle, this.$text, this.$hymnId, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
