/*
 * Builds a lazily laid-out list directly against an explicit composer, using the restartable
 * calling convention. showLazyList first folds its arguments into the bit masks dirty and dirty1,
 * then either skips or rebuilds. When it rebuilds, it derives an item provider, a semantics
 * object, a coroutine scope, a measure policy and, when scrolling is allowed, a beyond-bounds
 * value. Each comes from a slot read with impl.O() and is rebuilt only when its input flags say it
 * changed or the slot holds Z.o_2.a. All of them meet in one z.A_2.a call. Last, it hands
 * impl.t()'s result a lambda holding every argument, so the list can be called again on its own.
 */
package app.ui.compose


import android.content.Context
import android.os.Bundle

import app.confirm.ConfirmButtonLambda
import app.dialogs.ComposerOutlines
import app.dialogs.DialogActionLambda
import app.dialogs.SendSheetRestartLambda
import app.dialogs.SimpleSendRestartLambda
import app.dialogs.TextActionRestartLambda
import app.dialogs.TitleBodyRestartLambda
import app.events.EventRestartLambda
import app.glance.WidgetRestartLambda
import app.lists.ItemProviderLambda
import app.pages.GuardQuestion
import app.pages.PagesRestartLambda
import app.pages.PagesTextLambda
import app.pages.QuestionTextLambda
import app.pages.StateSetter
import app.send.SimpleSendContent
import app.sheets.SendSheetContent
import app.sheets.SheetColors
import app.sheets.StateValueLambda
import app.widget.AnnouncementContentLambda
import app.widget.WidgetUtils

import com.bribero.church.R
import com.bribero.church.data.ApiException
import com.bribero.church.data.AppLanguage
import com.bribero.church.data.DryRun
import com.bribero.church.data.Localizer
import com.bribero.church.data.ServerErrors
import com.bribero.church.data.WidgetChurch
import com.bribero.church.data.WidgetService
import s0.b
import l0.c
import l6.n
import Z.A
import Z.D
import Z.O
import Z.S_2
import Z.T_3
import Z.U
import Z.W
import Z.b0
import Z.c
import Z.d
import Z.d0
import Z.e
import Z.f
import Z.f0
import Z.g
import Z.h
import Z.j
import Z.k
import Z.l
import Z.m0
import Z.p
import Z.p0
import Z.q
import Z.t
import V.b
import V.m
import V.n
import V.o
import V.j
import X5.b
import V.r
import Z0.m

/**
 * Members moved out of ChurchComposables.kt, which keeps the rest in the build: copies of library
 * internals that only compile against them (foundation's LazyList with LazyItemScopeImpl,
 * LazyListBeyondBoundsState and its measure-policy and restart lambdas; ktor's internal
 * CaseInsensitiveString). Nothing in the tree calls them.
 */
object ChurchComposablesInternals {

    /**
     * The changed and changed1 masks give each argument a slot in three-bit steps starting at bit
     * 1; defaults marks, from bit 9 up, the four alignment and arrangement arguments that were
     * left at their defaults.
     */
    @JvmStatic
    fun showLazyList(
        modifier: l0.p_2,
        lazyListState: x.u_2,
        paddingValues: v.Z_2,
        reverseLayout: Boolean,
        isVertical: Boolean,
        flingBehavior: r.d0_2,
        userScrollEnabled: Boolean,
        overscrollEffect: p.t_2?,
        beyondBoundsItemCount: Int,
        horizontalAlignment: l0.f_2?,
        verticalArrangement: v.i_2?,
        verticalAlignment: l0.g_2?,
        horizontalArrangement: v.g_2?,
        content: (Any?) -> Unit,
        composer: Z.p_2,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) {
        // The parameter type is Z.p_2, so any other composer implementation fails this cast with
        // ClassCastException.
        val impl = composer as Z.u_2
        impl.d0(924924659)
        // Kept in a var so the restart lambda at the end receives the same count the body used.
        var beyondBounds = beyondBoundsItemCount
        // Changed-flags for the arguments, as the Compose runtime expects them.
        var dirty = if ((changed and 6) == 0) (if (impl.f(modifier)) 4 else 2) or changed else changed
        // Slots already filled by the caller are left alone; an empty slot gets its upper value or
        // its lower value from impl.f or impl.g. For lazyListState that is 32 or 16, the 4 or 2
        // pattern moved up three bits.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (impl.f(lazyListState)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (impl.f(paddingValues)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (impl.g(reverseLayout)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (impl.g(isVertical)) 16384 else 8192)
        }
        if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (impl.f(flingBehavior)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (impl.g(userScrollEnabled)) 1048576 else 524288)
        }
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (impl.f(overscrollEffect)) 8388608 else 4194304)
        }
        // The beyondBoundsItemCount slot always gets the lower value 2 shifted to bit 24. Its real
        // change is tested later with impl.d(beyondBounds), after the slot is masked off.
        if ((changed and 0x6000000) == 0) {
            dirty = dirty or 0x2000000
        }
        // A defaulted argument gets the pattern 6 in its slot. For horizontalAlignment that is 6
        // shl 27 = 0x30000000, with no call to impl.f.
        val horizontalAlignmentDefault = defaults and 0x200
        if (horizontalAlignmentDefault != 0) {
            dirty = dirty or 0x30000000
        } else if ((changed and 0x30000000) == 0) {
            dirty = dirty or (if (impl.f(horizontalAlignment)) 536870912 else 268435456)
        }
        val verticalArrangementDefault = defaults and 0x400
        // Arguments past the tenth continue in dirty1 from bit 1. verticalArrangement takes 6, 4
        // or 2 there, and verticalAlignment and horizontalArrangement follow in the next two
        // slots.
        var dirty1 = if (verticalArrangementDefault != 0) {
            changed1 or 6
        } else if ((changed1 and 6) == 0) {
            changed1 or (if (impl.f(verticalArrangement)) 4 else 2)
        } else {
            changed1
        }
        val verticalAlignmentDefault = defaults and 0x800
        if (verticalAlignmentDefault != 0) {
            dirty1 = dirty1 or 0x30
        } else if ((changed1 and 0x30) == 0) {
            dirty1 = dirty1 or (if (impl.f(verticalAlignment)) 32 else 16)
        }
        val horizontalArrangementDefault = defaults and 0x1000
        if (horizontalArrangementDefault != 0) {
            dirty1 = dirty1 or 0x180
        } else if ((changed1 and 0x180) == 0) {
            dirty1 = dirty1 or (if (impl.f(horizontalArrangement)) 256 else 128)
        }
        // content is the fourth slot of dirty1 (bits 10–12) and is the only argument tested with
        // impl.h.
        if ((changed1 and 0xc00) == 0) {
            dirty1 = dirty1 or (if (impl.h(content)) 2048 else 1024)
        }
        // These four are set in both branches and go into the restart lambda. The work branch runs
        // unless com.bribero.church.R returns false. Its second argument is false only when every
        // slot's lowest bit is set and bit 0 is clear: dirty masked by 0x12492493 must equal
        // 0x12492492, and dirty1 masked by 0x493 must equal 0x492.
        val horizontalAlignmentOut: l0.f_2?
        val verticalArrangementOut: v.i_2?
        val verticalAlignmentOut: l0.g_2?
        val horizontalArrangementOut: v.g_2?
        if (com.bribero.church.R(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x493) != 1170)) {
            impl.W()
            val masked: Int
            val hAlign: l0.f_2?
            val vArrangement: v.i_2?
            val vAlign: l0.g_2?
            val hArrangement: v.g_2?
            if ((changed and 1) != 0 && !impl.A()) {
                impl.U()
                // 0xf1ffffff clears bits 25–27, the beyondBoundsItemCount slot, so the shifts
                // below carry no flag for it.
                masked = dirty and 0xf1ffffff.toInt()
                hAlign = horizontalAlignment
                vArrangement = verticalArrangement
                vAlign = verticalAlignment
                hArrangement = horizontalArrangement
            } else {
                masked = dirty and 0xf1ffffff.toInt()
                hAlign = if (horizontalAlignmentDefault != 0) null else horizontalAlignment
                vArrangement = if (verticalArrangementDefault != 0) null else verticalArrangement
                vAlign = if (verticalAlignmentDefault != 0) null else verticalAlignment
                hArrangement = if (horizontalArrangementDefault != 0) null else horizontalArrangement
                beyondBounds = beyondBoundsItemCount
            }
            impl.q()
            // Shifting by 3 brings lazyListState's slot down to bits 1–3. A slot value of 32
            // becomes 4, and 16 becomes 2.
            val shifted3 = masked shr 3
            val stateBits = shifted3 and 0xe
            // (dirty1 shr 6) and 0x70 moves content's slot from bits 10–12 to bits 4–6. 2048
            // becomes 32, and 1024 becomes 16.
            val contentFlags = stateBits or ((dirty1 shr 6) and 0x70)
            val latestContent = Z.c_2.C(content, impl)
            // Only the lazyListState slot is read here. Value 4 forces a rebuild and 2 or 6 keeps
            // the slot's value. Value 0, or any value with bit 3 set, makes (x xor 6) greater than
            // 4, so impl.f(lazyListState) decides.
            val providerChanged = ((contentFlags and 0xe) xor 6) > 4 && impl.f(lazyListState) || (contentFlags and 6) == 4
            var itemProvider = impl.O()
            val empty = Z.o_2.a
            // The rebuild also runs on the first pass, when impl.O() returns the Z.o_2.a object
            // held in empty.
            if (providerChanged || itemProvider === empty) {
                val intervals = x.c_2()
                intervals.a = Z.j0_2(Int.MAX_VALUE)
                intervals.b = Z.j0_2(Int.MAX_VALUE)
                val policy = Z.Y_2.h
                // latestContent is wrapped in StateValueLambda kind 13, then in a Z.c_2.r value
                // under policy Z.Y_2.h. The provider lambda (kind 19) reads that value together
                // with lazyListState and intervals.
                val latestContentState = Z.c_2.r(StateValueLambda(13, latestContent), policy)
                val itemProviderState = Z.c_2.r(ItemProviderLambda(latestContentState, lazyListState, intervals, 19), policy)
                // A.m_2 pairs itemProviderState with the class Z.c1_2 and the name and signature
                // of its value getter. The result is stored with impl.m0 for later passes.
                itemProvider = A.m_2(0, 4, Z.c1_2::class.java, itemProviderState, "value", "getValue()Ljava/lang/Object;")
                impl.m0(itemProvider)
            }
            // This one provider object goes to the semantics modifier, the measure policy and the
            // final layout call.
            val itemProviderLambda = itemProvider as X5.h_2
            val shifted9 = masked shr 9
            val semanticsFlags = stateBits or (shifted9 and 0x70)
            val semanticsStateChanged = ((semanticsFlags and 0xe) xor 6) > 4 && impl.f(lazyListState) || (semanticsFlags and 6) == 4
            // (masked shr 9) and 0x70 moves isVertical's slot from bits 13–15 to bits 4–6. 16384
            // becomes 32, so a changed orientation rebuilds the semantics even when lazyListState
            // is unchanged.
            val semanticsChanged = (((semanticsFlags and 0x70) xor 0x30) > 32 && impl.g(isVertical) || (semanticsFlags and 0x30) == 32) or semanticsStateChanged
            var semanticState = impl.O()
            if (semanticsChanged || semanticState === empty) {
                semanticState = A.n_2(lazyListState, isVertical, 1)
                impl.m0(semanticState)
            }
            val semantics = semanticState as z.O_2
            var scopeValue = impl.O()
            // The coroutine scope is built once by Z.c_2.o(impl) and is never rebuilt on argument
            // changes.
            if (scopeValue === empty) {
                scopeValue = Z.c_2.o(impl)
                impl.m0(scopeValue)
            }
            val coroutineScope = scopeValue as app.dispatch3.B_2
            val graphicsContext = impl.j(L0.v0_2.g) as s0.x_2
            // Reads the Boolean local L0.v0_2.v. When it is false, z.c0_2.a is passed to the
            // measure policy; when it is true, null is passed.
            val stickyHeaders: z.B_2? = if (!(impl.j(L0.v0_2.v) as Boolean)) z.c0_2.a else null
            val shifted18 = dirty1 shl 18
            // Lays the slots out again for the measure policy: lazyListState at 0x70, padding at
            // 0x380, reverseLayout at 0x1c00 and isVertical at 0xe000. horizontalAlignment moves
            // from bits 28–30 down by 9, and vAlign and hArrangement move up from dirty1 by 18.
            // verticalArrangement moves up by 27, so its default 6 lands at 0x30000000.
            val measureFlags = (masked and 0xfff0) or (shifted9 and 0x380000) or (shifted18 and 0x1c00000) or
                    (shifted18 and 0xe000000) or ((dirty1 shl 27) and 0x70000000)
            val stateChanged = ((measureFlags and 0x70) xor 0x30) > 32 && impl.f(lazyListState) || (measureFlags and 0x30) == 32
            val argsChanged = (((measureFlags and 0x380) xor 0x180) > 256 && impl.f(paddingValues) || (measureFlags and 0x180) == 256) or stateChanged or
                    (((measureFlags and 0x1c00) xor 0xc00) > 2048 && impl.g(reverseLayout) || (measureFlags and 0xc00) == 2048) or
                    (((measureFlags and 0xe000) xor 0x6000) > 16384 && impl.g(isVertical) || (measureFlags and 0x6000) == 16384) or
                    // beyondBounds is compared directly, because its slot was cleared from masked.
                    impl.d(beyondBounds) or
                    (((measureFlags and 0x380000) xor 0x180000) > 1048576 && impl.f(hAlign) || (measureFlags and 0x180000) == 1048576) or
                    (((measureFlags and 0x1c00000) xor 0xc00000) > 8388608 && impl.f(vAlign) || (measureFlags and 0xc00000) == 8388608) or
                    (((measureFlags and 0xe000000) xor 0x6000000) > 67108864 && impl.f(hArrangement) || (measureFlags and 0x6000000) == 67108864)
            val arrangementChanged = ((measureFlags and 0x70000000) xor 0x30000000) > 536870912 && impl.f(vArrangement) ||
                    (measureFlags and 0x30000000) == 536870912
            // graphicsContext and stickyHeaders have no slot, so they are always checked with
            // impl.f.
            val anyChanged = arrangementChanged or argsChanged or impl.f(graphicsContext) or impl.f(stickyHeaders)
            horizontalAlignmentOut = hAlign
            verticalArrangementOut = vArrangement
            verticalAlignmentOut = vAlign
            horizontalArrangementOut = hArrangement
            var measurePolicy = impl.O()
            // x.k_2 receives all thirteen layout inputs. A change to any flagged input, or an
            // empty slot, replaces the stored policy.
            if (anyChanged || measurePolicy === empty) {
                val policy = x.k_2(
                    lazyListState, isVertical, paddingValues, reverseLayout, itemProviderLambda, vArrangement, hArrangement,
                    beyondBounds, coroutineScope, graphicsContext, stickyHeaders, hAlign, vAlign
                )
                impl.m0(policy)
                measurePolicy = policy
            }
            val measure = measurePolicy as z.x_2
            // The same orientation value feeds the beyond-bounds modifier, the semantics wrapper
            // and the scroll wrapper.
            val orientation = if (isVertical) r.w0_2.Vertical else r.w0_2.Horizontal
            val beyondBoundsModifier: l0.p_2
            // Each branch brackets its work between impl.b0 with its own key and impl.p(false), so
            // toggling userScrollEnabled changes which key is used.
            if (userScrollEnabled) {
                impl.b0(-2077085864)
                // The beyond-bounds value depends only on lazyListState's flag (bits 1–3 of
                // shifted3) and the count itself.
                val boundsChanged = (((shifted3 and 0xe) xor 6) > 4 && impl.f(lazyListState) || (shifted3 and 6) == 4) or impl.d(beyondBounds)
                var boundsState = impl.O()
                if (boundsChanged || boundsState === empty) {
                    boundsState = x.d_2(lazyListState, beyondBounds)
                    impl.m0(boundsState)
                }
                beyondBoundsModifier = androidx.compose.foundation.lazy.layout.a_2.a(boundsState as x.d_2, lazyListState.o, reverseLayout, orientation)
                impl.p(false)
            } else {
                impl.b0(-2076657041)
                impl.p(false)
                beyondBoundsModifier = l0.m_2.e
            }
            // The modifier is built inside out. The caller's modifier first takes lazyListState.l
            // and .m, then the semantics wrapper, the beyond-bounds modifier and
            // lazyListState.n_3.i. Then androidx.compose.foundation.a_2.l wraps it with fling,
            // overscroll and the scroll flags.
            z.A_2.a(
                itemProviderLambda,
                androidx.compose.foundation.a_2.l(
                    androidx.compose.foundation.lazy.layout.a_2.b(
                        modifier.c(lazyListState.l).c(lazyListState.m), itemProviderLambda, semantics, orientation,
                        userScrollEnabled, reverseLayout
                    ).c(beyondBoundsModifier).c(lazyListState.n_3.i),
                    lazyListState, orientation, userScrollEnabled, reverseLayout, flingBehavior, lazyListState.g, false,
                    overscrollEffect, null
                ),
                lazyListState.p_3, measure, impl, 0
            )
        } else {
            // In the skip path, the outputs keep the arguments exactly as passed, so defaulted
            // values are not replaced by null here.
            impl.U()
            horizontalAlignmentOut = horizontalAlignment
            verticalArrangementOut = verticalArrangement
            verticalAlignmentOut = verticalAlignment
            horizontalArrangementOut = horizontalArrangement
        }
        // When impl.t() returns a scope, its d field gets x.i_2 with every argument and the
        // original changed, changed1 and defaults masks, so a later call replays the same inputs.
        val scope = impl.t()
        if (scope != null) {
            scope.d = x.i_2(
                modifier, lazyListState, paddingValues, reverseLayout, isVertical, flingBehavior, userScrollEnabled,
                overscrollEffect, beyondBounds, horizontalAlignmentOut, verticalArrangementOut, verticalAlignmentOut,
                horizontalArrangementOut, content, changed, changed1, defaults
            )
        }
    }

    /**
     * Wraps the receiver in s5.c_2 by its constructor.
     */
    @JvmStatic
    fun String.toStringWrapper(): s5.c_2 = s5.c_2(this)
}
