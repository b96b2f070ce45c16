/*
 * Re-runs one of three composables, picked by $r8$classId, with a stored item, position and
 * changed flags. The item is cast to the type each target expects: String for 0, GroupForm for 1
 * and BandCandidate otherwise.
 */
package app.ui7;

import app.pages.ActionsSheet;
import app.ui4.AppScreensKt;
import com.bribero.church.data.BandCandidate;
import com.bribero.church.data.GroupForm;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class KeyedContentWrapper implements Function2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object $item;
    public final /* synthetic */ int $position;
    public final /* synthetic */ int $$changed;

    /**
     * The selector is the last argument, and the item's runtime type must match it or the cast in
     * invoke throws ClassCastException.
     */
    public KeyedContentWrapper(Object obj, int i, int i2, int i3) {
        this.$r8$classId = i3;
        this.$item = obj;
        this.$position = i;
        this.$$changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).getClass();
        switch (this.$r8$classId) {
            case 0:
                ((Number) obj2).intValue();
                ScheduleComposables.drawTitleWithCount((String) this.$item, this.$position, composer, Z.c_2.G(this.$$changed | 1));
                return Unit.INSTANCE;
            case 1:
                ((Number) obj2).intValue();
                AppScreensKt.SubmissionDetail((GroupForm) this.$item, this.$position, composer, Z.c_2.G(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                ActionsSheet.userRow((BandCandidate) this.$item, this.$position, composer, Z.c_2.G(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
