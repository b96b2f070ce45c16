/*
 * Calls the stored Function1 with either the stored Group or its id, depending on $r8$classId, and
 * returns Unit.
 */
package app.ui7;

import com.bribero.church.data.Group;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IdCallbackAction2 implements Function0 {
    public final /* synthetic */ Function1 $callback;
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Group $this_transition;

    public /* synthetic */ IdCallbackAction2(int i, Function1 function1, Group group) {
        this.$r8$classId = i;
        this.$callback = function1;
        this.$this_transition = group;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                this.$callback.invoke(this.$this_transition);
                return Unit.INSTANCE;
            case 1:
                this.$callback.invoke(this.$this_transition);
                return Unit.INSTANCE;
            default:
                // Any selector other than 0 and 1 passes getId() instead of the Group, so that
                // callback must accept the id's type; selectors 0 and 1 both hand over the whole
                // Group.
                this.$callback.invoke(this.$this_transition.getId());
                return Unit.INSTANCE;
        }
    }
}
