/*
 * Calls A0.A0Kt.a with the stored HapticFeedback and 0, then calls one of two callbacks with the
 * group id and the member id as a string: onSelected when $isSelected is false, onUnselected when
 * it is true.
 */
package app.ui7;

import com.bribero.church.data.Group;
import com.bribero.church.data.Member;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SelectionActionCallback implements Function0 {
    public final /* synthetic */ boolean $isSelected;
    public final /* synthetic */ androidx.compose.ui.hapticfeedback.HapticFeedback $onClick;
    public final /* synthetic */ Function2 $onSelected;
    public final /* synthetic */ Group $group;
    public final /* synthetic */ Member $this_transition;
    public final /* synthetic */ Function2 $onUnselected;

    /**
     * The HapticFeedback is stored in the field named $onClick; the first Function2 is called when
     * not selected and the second when selected.
     */
    public SelectionActionCallback(androidx.compose.ui.hapticfeedback.HapticFeedback actionCallback, boolean z, Function2 function2, Group group, Member member, Function2 function22) {
        this.$onClick = actionCallback;
        this.$isSelected = z;
        this.$onSelected = function2;
        this.$group = group;
        this.$this_transition = member;
        this.$onUnselected = function22;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The long-press haptic (type 0) runs first on both paths, before either callback.
        A0.A0Kt.a(this.$onClick, 0);
        boolean z = this.$isSelected;
        Function2 function2 = this.$onSelected;
        Group group = this.$group;
        Member member = this.$this_transition;
        Function2 function22 = this.$onUnselected;
        if (!z) {
            // The member id goes through String.valueOf while the group id is passed as returned,
            // so a member id of 42 arrives as "42".
            function2.invoke(group.getId(), String.valueOf(member.getId()));
        } else {
            function22.invoke(group.getId(), String.valueOf(member.getId()));
        }
        return Unit.INSTANCE;
    }
}
