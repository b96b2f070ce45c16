/*
 * Composes an option list for the home layout: mode 0 lists the layout styles with the current
 * style selected, any other mode the sort orders with the current sort. Each mode entry becomes a
 * label pair, a SortStyleHandler is remembered keyed on the scope, repository and layout, and both
 * go with the current value to AppUtils.optionList.
 */
package app.pages;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.bribero.church.data.ChurchRepository;
import com.bribero.church.data.HomeLayout;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.church.ui2.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;

public final class ViewOptionsSection implements Function2 {
    public final int mode;
    public final HomeLayout composer;
    public final kotlinx.coroutines.CoroutineScope pageInfo;
    public final ChurchRepository pageData;
    public final MutableState sortState;

    public ViewOptionsSection(HomeLayout homeLayout, kotlinx.coroutines.CoroutineScope coroutineScope, ChurchRepository churchRepository, MutableState mutableState, int mode) {
        this.mode = mode;
        this.composer = homeLayout;
        this.pageInfo = coroutineScope;
        this.pageData = churchRepository;
        this.sortState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the changed flags equal 2 and the Composer allows skipping, the
        // body is skipped and the earlier output kept.
        if ((((Number) obj2).intValue() & 3) == 2) {
            Composer composerImpl = (Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // Mode 0 offers the layout styles, any other mode the sort orders.
        Iterable list = this.mode == 0 ? HomePageUi.layoutModes : HomePageUi.sortModes;
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Pair pair = (Pair) it.next();
            // Each entry's second element is a function invoked here, so the shown values are
            // produced anew on each composition.
            arrayList.add(new Pair(pair.getFirst(), ((Function0) pair.getSecond()).invoke()));
        }
        String sort = this.mode == 0 ? this.composer.getStyle() : this.composer.getSort();
        Composer composerImpl2 = (Composer) composer;
        composerImpl2.startReplaceGroup(-1224400529);
        kotlinx.coroutines.CoroutineScope coroutineScope = this.pageInfo;
        boolean changed = composerImpl2.changedInstance(coroutineScope);
        ChurchRepository churchRepository = this.pageData;
        boolean changed2 = changed | composerImpl2.changedInstance(churchRepository);
        HomeLayout homeLayout = this.composer;
        // The checks are joined with | rather than || so every changed call runs and records its
        // argument.
        boolean changedInstance = changed2 | composerImpl2.changed(homeLayout);
        Object rememberedValue = composerImpl2.rememberedValue();
        // mode and sortState are not compared; the handler is rebuilt only when scope, repository
        // or layout change or the slot holds Z.o_2.a. Any nonzero mode is passed on as 1.
        if (changedInstance || rememberedValue == Z.o_2.a) {
            rememberedValue = new SortStyleHandler(homeLayout, coroutineScope, churchRepository, this.sortState, this.mode == 0 ? 0 : 1);
            composerImpl2.updateRememberedValue(rememberedValue);
        }
        composerImpl2.endReplaceGroup();
        AppUtils.optionList(arrayList, sort, (Function1) rememberedValue, composerImpl2, 0);
        return Unit.INSTANCE;
    }
}
