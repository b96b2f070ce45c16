/*
 * Deferred chapter step for the reader screen. Invoking it calls BibleReaderScreen.stepChapter
 * with the captured speaker, the two state holders and the scope, passing -1 when $r8$classId is 0
 * and +1 for any other id. The captured values are read only when invoke runs, and every call
 * returns Unit.
 */
package app.ui7;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import Z.d0_2;
import Z.e0_2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import com.bribero.church.data.VerseSpeaker;

public final class DeferredAction implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ MutableState $state1;
    public final /* synthetic */ MutableState $state2;
    public final /* synthetic */ MutableIntState $scope2;
    public final /* synthetic */ VerseSpeaker this$0;

    public /* synthetic */ DeferredAction(VerseSpeaker verseSpeaker, MutableState state1, MutableState state2, MutableIntState scope2, int i) {
        this.$r8$classId = i;
        this.this$0 = verseSpeaker;
        this.$state1 = state1;
        this.$state2 = state2;
        this.$scope2 = scope2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only id 0 steps backward; 1, 2 or a negative id all take the forward step.
        switch (this.$r8$classId) {
            case 0:
                VerseSpeaker verseSpeaker = this.this$0;
                BibleReaderScreen.stepChapter(verseSpeaker, this.$state1, this.$state2, this.$scope2, -1);
                return Unit.INSTANCE;
            default:
                VerseSpeaker verseSpeaker2 = this.this$0;
                BibleReaderScreen.stepChapter(verseSpeaker2, this.$state1, this.$state2, this.$scope2, 1);
                return Unit.INSTANCE;
        }
    }
}
