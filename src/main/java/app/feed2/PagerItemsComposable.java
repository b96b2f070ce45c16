package app.feed2;

import app.youth.HomeViewModel;
import java.util.List;

public final class PagerItemsComposable implements Q5.g_2 {
    public final int $count;
    public final Q5.c_2 $contentFactory;
    public final Q5.c_2 $onPageTap;
    public final int $pageCount;
    public final x.u_2 $pagerState;
    public final HomeViewModel $settings;
    public final float $sz;
    public final float $szh;
    public final List $items;

    public PagerItemsComposable(List list, int i, HomeViewModel homeViewModel, int i2, Q5.c_2 function1, float f, float f2, x.u_2 lazyListState, Q5.c_2 function12) {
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
        androidx.compose.foundation.lazy.a_2 lazyItemScope = (androidx.compose.foundation.lazy.a_2) obj;
        int intValue = ((Number) obj2).intValue();
        Z.p_2 composer = (Z.p_2) obj3;
        Z.u_2 composerImpl = (Z.u_2) composer;
        int intValue2 = ((Number) obj4).intValue();
        int i;
        // Change bits: 6 covers the scope, 48 the index; 4 and 32 mean changed, 2 and 16
        // unchanged.
        if ((intValue2 & 6) == 0) {
            i = (composerImpl.f(lazyItemScope) ? 4 : 2) | intValue2;
        } else {
            i = intValue2;
        }
        if ((intValue2 & 48) == 0) {
            i |= composerImpl.d(intValue) ? 32 : 16;
        }
        // Content is emitted unless (i & 147) == 146; in that case U is called instead.
        if (composerImpl.R(1 & i, (i & 147) != 146)) {
            EventKind eventKind = (EventKind) this.$items.get(intValue);
            composerImpl.b0(246004893);
            // Only Together cards receive the count; every other kind gets 0.
            int i3 = eventKind == EventKind.Together ? this.$count : 0;
            HomeViewModel homeViewModel = this.$settings;
            Z.j0_2 selectedTab = homeViewModel.selectedTab;
            int current = selectedTab.g();
            int pageCount = this.$pageCount;
            // Wraps selectedTab into [0, pageCount): with 4 pages and tab -1 the current page is
            // 3; no pages means page 0.
            boolean isCurrent = intValue == (pageCount <= 0 ? 0 : (current % pageCount + pageCount) % pageCount);
            Q5.c_2 function12;
            // contentFactory reaches a card only when it is Giving and on the current page;
            // otherwise null.
            if (eventKind == EventKind.Giving) {
                int current2 = selectedTab.g();
                if (intValue == (pageCount <= 0 ? 0 : (current2 % pageCount + pageCount) % pageCount)) {
                    function12 = this.$contentFactory;
                } else {
                    function12 = null;
                }
            } else {
                function12 = null;
            }
            l0.p_2 sized = androidx.compose.foundation.layout.c_2.n(l0.m_2.e, this.$sz, this.$szh);
            composerImpl.b0(-1633490746);
            x.u_2 lazyListState = this.$pagerState;
            boolean stateChanged = composerImpl.f(lazyListState);
            // The index counts as changed when passed as 32, or when its bits are unsettled and d
            // reports a change; a changed list state also forces a rebuild.
            int indexFlags = i & 112 ^ 48;
            boolean changed = (indexFlags > 32 && composerImpl.d(intValue) || (i & 48) == 32) | stateChanged;
            Object rememberedValue = composerImpl.O();
            Z.Y_2 emptyMarker = Z.o_2.a;
            // Rebuilt when inputs change or nothing has been remembered yet; the two later slots
            // follow the same rule.
            if (changed || rememberedValue == emptyMarker) {
                rememberedValue = new PulseModifierLambda(lazyListState, intValue, 0);
                composerImpl.m0(rememberedValue);
            }
            Q5.c_2 function13 = (Q5.c_2) rememberedValue;
            composerImpl.p(false);
            l0.p_2 then = androidx.compose.ui.graphics.a_2.a(sized, function13);
            composerImpl.b0(-1633490746);
            boolean stateChanged2 = composerImpl.f(lazyListState);
            boolean changed2 = (indexFlags > 32 && composerImpl.d(intValue) || (i & 48) == 32) | stateChanged2;
            Object rememberedValue2 = composerImpl.O();
            if (changed2 || rememberedValue2 == emptyMarker) {
                // Same keys as the slot above, but variant 1 of PulseModifierLambda, feeding
                // androidx.compose.ui.draw.a_2.c.
                rememberedValue2 = new PulseModifierLambda(lazyListState, intValue, 1);
                composerImpl.m0(rememberedValue2);
            }
            Q5.c_2 function14 = (Q5.c_2) rememberedValue2;
            composerImpl.p(false);
            l0.p_2 then2 = androidx.compose.ui.draw.a_2.c(then, function14);
            composerImpl.b0(-1633490746);
            Q5.c_2 function15 = this.$onPageTap;
            // Keyed on the ordinal, so a new enum constant of the same kind does not rebuild.
            boolean changed3 = composerImpl.f(function15) | composerImpl.d(eventKind.ordinal());
            Object rememberedValue3 = composerImpl.O();
            if (changed3 || rememberedValue3 == emptyMarker) {
                rememberedValue3 = new PageTapAction(function15, eventKind, 2);
                composerImpl.m0(rememberedValue3);
            }
            Q5.a_2 function0 = (Q5.a_2) rememberedValue3;
            composerImpl.p(false);
            // Tap handling is the remembered PageTapAction wrapped by
            // androidx.compose.foundation.a_2.f.
            HomeDoorCards.renderDoorCard(eventKind, i3, androidx.compose.foundation.a_2.f(then2, false, null, null, function0, 15), isCurrent, 0, homeViewModel, false, function12, composerImpl, 0, 80);
            composerImpl.p(false);
        } else {
            composerImpl.U();
        }
        return kotlin.Unit.INSTANCE;
    }
}
