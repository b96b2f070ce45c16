/*
 * Re-runs one of three composables, chosen by $r8$classId, with a stored id and subtitle. Each
 * branch passes the result of Z.c_2.G on the stored flags with bit 0 set. The composer comes from
 * the first argument, and the second argument is only cast.
 */
package app.ui7;

import app.pages.ActionsSheet;
import app.ui5.AutofillBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ForwardingContent2 implements Function2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ long $id;
    public final /* synthetic */ String $subtitle;

    /**
     * The order matters here: the first int becomes $$changed and the second becomes the selector.
     * The three-argument constructor below always uses selector 0.
     */
    public /* synthetic */ ForwardingContent2(int i, int i2, long j, String str) {
        this.$r8$classId = i2;
        this.$subtitle = str;
        this.$id = j;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        switch (this.$r8$classId) {
            case 0:
                // With $$changed of 4, Z.c_2.G receives 5; all three branches apply the same | 1
                // before their call.
                int updateChangedFlags = Z.c_2.G(this.$$changed | 1);
                ScheduleComposables.drawLabeledSection(updateChangedFlags, this.$id, composer, this.$subtitle);
                return Unit.INSTANCE;
            case 1:
                int updateChangedFlags2 = Z.c_2.G(this.$$changed | 1);
                AutofillBridge.showCaption(updateChangedFlags2, this.$id, composer, this.$subtitle);
                return Unit.INSTANCE;
            default:
                ActionsSheet.TextWithSeeMore(Z.c_2.G(this.$$changed | 1), this.$id, composer, this.$subtitle);
                return Unit.INSTANCE;
        }
    }

    public ForwardingContent2(int i, long j, String str) {
        this.$r8$classId = 0;
        this.$$changed = i;
        this.$id = j;
        this.$subtitle = str;
    }
}
