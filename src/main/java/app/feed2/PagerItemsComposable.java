/*
 * Renders one page of a lazy pager from the item scope, the item index, the Composer and the
 * caller's change flags. It looks up the EventKind at that index and draws it with
 * HomeDoorCards.renderDoorCard. The card's size, two per-item modifier lambdas and its tap action
 * are built here, each remembered in the composition and rebuilt only when its keys change.
 * Whether the card is current comes from the view model's selectedTab reduced into one page cycle,
 * and $contentFactory is handed down only to the current Giving card.
 */
package app.feed2;

import app.youth.HomeViewModel;
import java.util.List;

public final class PagerItemsComposable implements kotlin.jvm.functions.Function4 {
    public final int $count;
    public final kotlin.jvm.functions.Function1 $contentFactory;
    public final kotlin.jvm.functions.Function1 $onPageTap;
    public final int $pageCount;
    public final androidx.compose.foundation.lazy.LazyListState $pagerState;
    public final HomeViewModel $settings;
    public final float $sz;
    public final float $szh;
    public final List $items;

    public PagerItemsComposable(List list, int i, HomeViewModel homeViewModel, int i2, kotlin.jvm.functions.Function1 function1, float f, float f2, androidx.compose.foundation.lazy.LazyListState lazyListState, kotlin.jvm.functions.Function1 function12) {
        this.$items = list;
        this.$count = i;
        this.$settings = homeViewModel;
        this.$pageCount = i2;
        this.$contentFactory = function1;
        this.$sz = f;
        this.$szh = f2;
        this.$pagerState = lazyListState;
        this.$onPageTap = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        int intValue2 = ((Number) obj4).intValue();
        int i;
        // When the caller left these flag bits clear, the composer is asked whether the scope
        // changed and 4 or 2 is recorded; otherwise the caller's bits are kept. The index gets the
        // same treatment with 32 or 16.
        if ((intValue2 & 6) == 0) {
            i = (composerImpl.changed(lazyItemScope) ? 4 : 2) | intValue2;
        } else {
            i = intValue2;
        }
        if ((intValue2 & 48) == 0) {
            i |= composerImpl.changed(intValue) ? 32 : 16;
        }
        // When the composer reports no work for these flags, the body is skipped through
        // skipToGroupEnd.
        if (composerImpl.shouldExecute((i & 147) != 146, 1 & i)) {
            EventKind eventKind = (EventKind) this.$items.get(intValue);
            composerImpl.startReplaceGroup(246004893);
            // Only Together cards show $count; every other kind gets 0.
            int i3 = eventKind == EventKind.Together ? this.$count : 0;
            HomeViewModel homeViewModel = this.$settings;
            androidx.compose.runtime.MutableIntState selectedTab = homeViewModel.selectedTab;
            int current = selectedTab.getIntValue();
            int pageCount = this.$pageCount;
            // Non-negative modulo: with 4 pages, a selectedTab of -1 gives ((-1 % 4) + 4) % 4 = 3,
            // so item 3 is current.
            boolean isCurrent = intValue == (pageCount <= 0 ? 0 : (current % pageCount + pageCount) % pageCount);
            kotlin.jvm.functions.Function1 function12;
            // Giving cards receive the content factory only while current; all other cards get
            // null.
            if (eventKind == EventKind.Giving) {
                int current2 = selectedTab.getIntValue();
                if (intValue == (pageCount <= 0 ? 0 : (current2 % pageCount + pageCount) % pageCount)) {
                    function12 = this.$contentFactory;
                } else {
                    function12 = null;
                }
            } else {
                function12 = null;
            }
            androidx.compose.ui.Modifier sized = androidx.compose.foundation.layout.c_2.n(androidx.compose.ui.Modifier.Companion, this.$sz, this.$szh);
            composerImpl.startReplaceGroup(-1633490746);
            androidx.compose.foundation.lazy.LazyListState lazyListState = this.$pagerState;
            boolean stateChanged = composerImpl.changed(lazyListState);
            int indexFlags = i & 112 ^ 48;
            // The index counts as changed when its flag bits read 32, or when (i & 112) ^ 48
            // exceeds 32 and the composer reports a new index; a change in pagerState also forces
            // a rebuild.
            boolean changed = (indexFlags > 32 && composerImpl.changed(intValue) || (i & 48) == 32) | stateChanged;
            Object rememberedValue = composerImpl.rememberedValue();
            Object emptyMarker = Z.o_2.a;
            // Rebuilt when a key changed or when the slot still holds the value read into
            // emptyMarker, so the first composition always stores a lambda.
            if (changed || rememberedValue == emptyMarker) {
                rememberedValue = new PulseModifierLambda(lazyListState, intValue, 0);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            kotlin.jvm.functions.Function1 function13 = (kotlin.jvm.functions.Function1) rememberedValue;
            composerImpl.endReplaceGroup();
            androidx.compose.ui.Modifier then = androidx.compose.ui.graphics.a_2.a(sized, function13);
            composerImpl.startReplaceGroup(-1633490746);
            boolean stateChanged2 = composerImpl.changed(lazyListState);
            boolean changed2 = (indexFlags > 32 && composerImpl.changed(intValue) || (i & 48) == 32) | stateChanged2;
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (changed2 || rememberedValue2 == emptyMarker) {
                // Same keys as the block above; this PulseModifierLambda differs only in its third
                // argument, 1 instead of 0, and is applied through the draw package helper.
                rememberedValue2 = new PulseModifierLambda(lazyListState, intValue, 1);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            kotlin.jvm.functions.Function1 function14 = (kotlin.jvm.functions.Function1) rememberedValue2;
            composerImpl.endReplaceGroup();
            androidx.compose.ui.Modifier then2 = androidx.compose.ui.draw.a_2.c(then, function14);
            composerImpl.startReplaceGroup(-1633490746);
            kotlin.jvm.functions.Function1 function15 = this.$onPageTap;
            // The tap action is keyed on the callback and the item's ordinal, so a different
            // EventKind at this index yields a new PageTapAction.
            boolean changed3 = composerImpl.changed(function15) | composerImpl.changed(eventKind.ordinal());
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (changed3 || rememberedValue3 == emptyMarker) {
                rememberedValue3 = new PageTapAction(function15, eventKind, 2);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) rememberedValue3;
            composerImpl.endReplaceGroup();
            HomeDoorCards.renderDoorCard(eventKind, i3, androidx.compose.foundation.a_2.f(then2, false, null, null, function0, 15), isCurrent, 0, homeViewModel, false, function12, composerImpl, 0, 80);
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
