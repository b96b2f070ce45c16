/*
 * Deferred call to EventActions.showConfirmAction. It captures a tag string, a HymnCollection, a
 * boolean, a long id, two Function0 callbacks, a Function1 callback, Z_2 padding and an int, and
 * forwards them with the Composer when invoked. The arguments are fixed at construction, so other
 * arguments need a new handler.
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
import Z.c_2;
import app.ui3.EventActions;
import com.bribero.church.data.HymnCollection;
import androidx.compose.foundation.layout.PaddingValues;

public final class PostActionHandler implements Function2 {
    public final /* synthetic */ String $dialogTag;
    public final /* synthetic */ long $postId;
    public final /* synthetic */ boolean $isOwn;
    public final /* synthetic */ Function0 $onDelete;
    public final /* synthetic */ Function0 $onFinished;
    public final /* synthetic */ Function1 $onStarted;
    public final /* synthetic */ PaddingValues $padding;
    public final /* synthetic */ int $text;
    public final /* synthetic */ HymnCollection this$0;

    /**
     * The first Function0 becomes $onDelete and the second $onFinished; both have the same type,
     * so swapping them at a call site compiles and silently swaps the callbacks.
     */
    public /* synthetic */ PostActionHandler(String str, HymnCollection hymnCollection, boolean z, long j, Function0 function0, Function1 function1, PaddingValues padding, Function0 function02, int i) {
        this.$dialogTag = str;
        this.this$0 = hymnCollection;
        this.$isOwn = z;
        this.$postId = j;
        this.$onDelete = function0;
        this.$onStarted = function1;
        this.$padding = padding;
        this.$onFinished = function02;
        this.$text = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // $text is the flag source, not text; its lowest bit is forced on, so 8 becomes 9.
        int updateChangedFlags = c_2.updateChangedFlags(this.$text | 1);
        EventActions.showConfirmAction(this.$dialogTag, this.this$0, this.$isOwn, this.$postId, this.$onDelete, this.$onStarted, this.$padding, this.$onFinished, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
