/*
 * Flow collector that snaps the selected tab to the pager item nearest the center whenever a false
 * value arrives. True values and a zero page count are ignored. Otherwise
 * AlbumComposablesKt.findNearestToCenter picks the item, and the view model's selectedTab is
 * shifted so that its position within the page cycle matches that item.
 */
package app.feed2;

import app.album.ui.AlbumComposablesKt;
import app.youth.HomeViewModel;

public final class ScrollSnapCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final int $pageCount;
    public final androidx.compose.foundation.lazy.LazyListState $pagerState;
    public final androidx.compose.runtime.MutableState $selectedState;
    public final HomeViewModel $pagerSettings;

    public ScrollSnapCollector(int i, androidx.compose.foundation.lazy.LazyListState lazyListState, HomeViewModel homeViewModel, androidx.compose.runtime.MutableState mutableState) {
        this.$pageCount = i;
        this.$pagerState = lazyListState;
        this.$pagerSettings = homeViewModel;
        this.$selectedState = mutableState;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        boolean booleanValue = (Boolean) obj;
        if (!booleanValue) {
            int pageCount = this.$pageCount;
            if (pageCount != 0) {
                // A null result skips the update, leaving both the tab and $selectedState
                // untouched.
                Integer num = AlbumComposablesKt.findNearestToCenter(this.$pagerState);
                if (num != null) {
                    int intValue2 = num.intValue();
                    HomeViewModel homeViewModel2 = this.$pagerSettings;
                    androidx.compose.runtime.MutableIntState selectedTab = homeViewModel2.selectedTab;
                    int current = selectedTab.getIntValue();
                    // Position of the selected tab within one page cycle.
                    int pagerMod;
                    if (pageCount <= 0) {
                        pagerMod = 0;
                    } else {
                        pagerMod = (current % pageCount + pageCount) % pageCount;
                    }
                    androidx.compose.runtime.MutableState mutableState2 = this.$selectedState;
                    if (intValue2 != pagerMod) {
                        // Shifts by the difference so the cycle count is kept: with 4 pages, tab 9
                        // (position 1) and nearest item 3 give 3 - 1 + 9 = 11.
                        homeViewModel2.setSelectedTab(intValue2 - pagerMod + selectedTab.getIntValue());
                        // markHandMoved runs only when $selectedState was true; the state is then
                        // cleared whether or not the tab moved.
                        if ((Boolean) mutableState2.getValue()) {
                            homeViewModel2.markHandMoved();
                        }
                    }
                    mutableState2.setValue(Boolean.FALSE);
                }
            }
        }
        return unit;
    }
}
