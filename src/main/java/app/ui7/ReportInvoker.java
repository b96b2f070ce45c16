/*
 * Zero-argument callback that passes the captured MessageAttachment to the captured Function1 and
 * returns Unit. Both dispatch branches do the same thing, so the id given to the constructor does
 * not change behaviour.
 */
package app.ui7;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.bribero.church.data.MessageAttachment;

public final class ReportInvoker implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Function1 $onEdit;
    public final /* synthetic */ MessageAttachment $report;

    public /* synthetic */ ReportInvoker(Function1 function1, MessageAttachment messageAttachment, int i) {
        this.$r8$classId = i;
        this.$onEdit = function1;
        this.$report = messageAttachment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                // The value returned by $onEdit is dropped; callers always get Unit.
                this.$onEdit.invoke(this.$report);
                return Unit.INSTANCE;
            default:
                this.$onEdit.invoke(this.$report);
                return Unit.INSTANCE;
        }
    }
}
