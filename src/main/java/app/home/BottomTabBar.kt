/*
 * Composes the bottom tab bar from the current selection and a selection callback. The function
 * folds the change state of its four parameters into dirtyAll and skips its body when all four are
 * reported unchanged. Otherwise it builds a glass-styled row whose drawing runs a
 * TabIndicatorAnimator fed with indicatorOffset. Each entry of Tab.entries becomes a selectable
 * column with a remembered interaction source, a press-scale value applied through
 * GraphicsLayerBlock, and a click lambda calling onSelect. Last, it registers a lambda on the
 * current scope that calls BottomTabBar again with the same arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.home

import I0.S
import L0.v0_2
import V.V_2
import V.W_2
import V.X1_2
import V.e4_2
import Z0.y_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer
import app.compose.ComposerHelpers
import app.glass.GlassModifiers
import app.glass.GlassStyle
import app.theme.ChurchTheme
import com.bribero.church.data.Localizer
import dev.chrisbanes.haze.HazeState
import v.e0_2
import v.q0_2
import s0.b
import s0.c
import Z.D
import Z.O
import Z.S_2
import Z.T_3
import Z.U
import Z.b0
import Z.d
import Z.d0
import Z.e
import Z.f
import Z.f0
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
import V.p
import V.q
import V.k
import Z0.k
import h1.G

// Sizes in dp.
val barHeight: Float = 62f
/**
 * itemPadding pads the row horizontally and is also the inset TabIndicatorAnimator uses around the
 * highlight, so changing it moves both together.
 */
val itemPadding: Float = 4f
/**
 * iconSize sizes the regular icons and the home tab's circle. The home icon inside that circle is
 * fixed at 17.
 */
val iconSize: Float = 26f

/**
 * Bottom navigation bar: a selectable icon and label per tab, with a highlight
 * behind the selected tab that slides between positions.
 */
@Suppress("UNCHECKED_CAST")
fun BottomTabBar(
    hazeState: HazeState,
    selected: Tab,
    onSelect: (Tab) -> Unit,
    modifier: l0.p_2,
    composer: Composer?,
    changed: Int
) {
    val composerImpl = composer as Z.u_2
    composerImpl.d0(658973571)
    // dirty keeps bits for hazeState, selected, onSelect and modifier in turn. Each gets its
    // higher bit (4, 32, 256, 2048) when the composer call returns true, and its lower bit (2, 16,
    // 128, 1024) otherwise. A parameter whose caller bits in changed are already non-zero is taken
    // from changed as is.
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.f(hazeState)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.d(selected.ordinal)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.h(onSelect)) 256 else 128)
    }
    val dirtyAll = if ((changed and 0xc00) == 0) dirty or (if (composerImpl.f(modifier)) 2048 else 1024) else dirty
    // 0x493 is 1171, and 1170 is 1024 + 128 + 16 + 2. The body is skipped only when all four
    // parameters carry their lower bit, bit 1 is clear, and D() returns true.
    if ((dirtyAll and 0x493) == 1170 && composerImpl.D()) {
        composerImpl.U()
    } else {
        // The order of Tab.entries sets both the left-to-right layout and the index used for the
        // highlight, so selecting the third entry targets 2.0.
        val tabs = Tab.entries
        val density = composerImpl.j(v0_2.h) as h1.c_2
        val isDark = composerImpl.j(ChurchTheme.LocalIsDark) as Boolean
        val inactiveColor = (composerImpl.j(W_2.a) as V_2).q
        val activeColor = ChurchTheme.accentColor(composerImpl)
        // The highlight uses 0.13 with s0.t_2.c on dark themes and 0.09 with the inactive icon
        // color on light themes.
        val indicatorColor = if (isDark) s0.t_2.b(0.13f, s0.t_2.c) else s0.t_2.b(0.09f, inactiveColor)
        val indicatorOffset = n.g_2.b(
            tabs.indexOf(selected).toFloat(), n.d_2.p(0.9f, 700.0f, null, 4), "tab", composerImpl, 3072, 20
        )
        val fillModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
        val insets = v.c_2.e(composerImpl)
        val bottomInsets = v.V_2(insets.b, v.d_2.h)
        // The last argument moves hazeState's bits (mask 0xE in dirtyAll) into the 0x1C00 slot,
        // which matches hazeState's place as the fourth argument of GlassModifiers.glass. It also
        // adds a constant 0x180.
        val barModifier = GlassModifiers.glass(
            androidx.compose.foundation.layout.c_2.f(
                androidx.compose.foundation.layout.a_2.o(l0.a_2.b(fillModifier, q0_2(bottomInsets, 1)), 16f, 0.0f, 2),
                barHeight
            ),
            D.f_2.a, GlassStyle.Bar, hazeState, composerImpl, ((dirtyAll shl 9) and 0x1c00) or 0x180
        )
        composerImpl.b0(-1746271574)
        // The drawing callback is rebuilt only when tabs, indicatorColor or indicatorOffset are
        // reported changed, or when the slot still holds the empty sentinel. Otherwise the stored
        // TabIndicatorAnimator is reused.
        val indicatorChanged = composerImpl.h(tabs) or composerImpl.e(indicatorColor) or composerImpl.f(indicatorOffset)
        var indicatorSlot = composerImpl.O()
        val empty = Z.o_2.a
        if (indicatorChanged || indicatorSlot == empty) {
            indicatorSlot = TabIndicatorAnimator(tabs, indicatorColor, indicatorOffset)
            composerImpl.m0(indicatorSlot)
        }
        val drawIndicator = indicatorSlot as (u0.d_2) -> Unit
        composerImpl.p(false)
        val barContent = S0.m_2.b(
            androidx.compose.foundation.layout.a_2.o(androidx.compose.ui.draw.a_2.a(barModifier, drawIndicator), itemPadding, 0.0f, 2),
            false, A.c_2(1)
        )
        val centerVertically = l0.c_2.o
        val rowPolicy = e0_2.a(v.j_2.a, centerVertically, composerImpl, 48)
        // The row, each tab column and the home circle follow one emit sequence. Each reads the
        // key hash and locals, calls f0, then calls k with the constructor when S_2 is true or p0
        // otherwise, then sets policy, locals, key hash and modifier. Each node opened after f0 is
        // closed by a later p(true), and each b0 by a p(false).
        val rowHash = composerImpl.T_3.hashCode()
        val rowLocals = composerImpl.l()
        val rowModifier = l0.a_2.d(composerImpl, barContent)
        val rowConstructor = K0.j_2.b
        composerImpl.f0()
        if (composerImpl.S_2) {
            composerImpl.k(rowConstructor)
        } else {
            composerImpl.p0()
        }
        Z.c_2.D(K0.j_2.f, composerImpl, rowPolicy)
        Z.c_2.D(K0.j_2.e, composerImpl, rowLocals)
        val setRowKeyHash = K0.j_2.g
        // The key hash is written when S_2 is true or when the value from O() differs from
        // rowHash.
        if (composerImpl.S_2 || composerImpl.O() != rowHash) {
            ComposerHelpers.applyCompositeKeyHash(rowHash, composerImpl, rowHash, setRowKeyHash)
        }
        Z.c_2.D(K0.j_2.d, composerImpl, rowModifier)
        composerImpl.b0(-37163747)
        for (tab in tabs) {
            val isSelected = tab == selected
            composerImpl.b0(1849434622)
            // The interaction source has no key, so it is created once per tab position and then
            // reused. The same source feeds both the selectable modifier and the press scale.
            var interactionSlot = composerImpl.O()
            if (interactionSlot == empty) {
                interactionSlot = ComposerHelpers.rememberInteractionSource(composerImpl)
            }
            val interactionSource = interactionSlot as t.k_2
            composerImpl.p(false)
            // Shrinks the tab slightly while it is pressed.
            val pressScale = n.g_2.b(
                if (r3.g_2.k(interactionSource, composerImpl, 6).value as Boolean) 0.88f else 1.0f,
                n.d_2.p(0.9f, 1400.0f, null, 4), "tabPress", composerImpl, 3072, 20
            )
            // Only the selected tab uses the accent color. The others use the theme's q color,
            // which is also the base of the light-theme highlight.
            val contentColor = if (isSelected) activeColor else inactiveColor
            val centerHorizontally = l0.c_2.r
            val arrangement = v.j_2.d
            val emptyModifier = l0.m_2.e
            if (!(1.0f > 0.0)) {
                w.a_2.a("invalid weight; must be greater than zero")
            }
            // Each column gets weight 1.0 with fill, so the tabs split the row width equally.
            val weighted = androidx.compose.foundation.layout.c_2.b(
                LayoutWeightElement(U1.b_2.d0(1.0f, Float.MAX_VALUE), true), 1.0f
            )
            val tabRole = S0.h_2(4)
            composerImpl.b0(-1633490746)
            // 0x380 covers onSelect's bits, and the test equals 256 only when onSelect carried its
            // higher bit. So the click lambda is rebuilt when onSelect or the tab ordinal is
            // reported changed.
            val onSelectChanged = (dirtyAll and 0x380) == 256
            val clickChanged = composerImpl.d(tab.ordinal) or onSelectChanged
            var clickSlot = composerImpl.O()
            if (clickChanged || clickSlot == empty) {
                // The lambda captures this iteration's tab, so each column calls onSelect with its
                // own entry.
                clickSlot = { onSelect(tab) }
                composerImpl.m0(clickSlot)
            }
            val onClick = clickSlot as () -> Unit
            composerImpl.p(false)
            val selectable = androidx.compose.foundation.selection.b_2.a(
                weighted, isSelected, interactionSource, null, true, tabRole, onClick
            )
            composerImpl.b0(5004770)
            // GraphicsLayerBlock reads pressScale.value each time it is invoked. So the block is
            // rebuilt only when f(pressScale) returns true or the slot is empty, not for every new
            // scale value.
            val scaleChanged = composerImpl.f(pressScale)
            var scaleSlot = composerImpl.O()
            if (scaleChanged || scaleSlot == empty) {
                scaleSlot = GraphicsLayerBlock(pressScale, 0)
                composerImpl.m0(scaleSlot)
            }
            val scaleBlock = scaleSlot as (s0.L_2) -> Unit
            composerImpl.p(false)
            val itemModifier = androidx.compose.ui.graphics.a_2.a(selectable, scaleBlock)
            val columnPolicy = v.s_2.a(arrangement, centerHorizontally, composerImpl, 54)
            val columnHash = composerImpl.T_3.hashCode()
            val columnLocals = composerImpl.l()
            val columnModifier = l0.a_2.d(composerImpl, itemModifier)
            val nodeConstructor = K0.j_2.b
            composerImpl.f0()
            if (composerImpl.S_2) {
                composerImpl.k(nodeConstructor)
            } else {
                composerImpl.p0()
            }
            val setMeasurePolicy = K0.j_2.f
            Z.c_2.D(setMeasurePolicy, composerImpl, columnPolicy)
            val setLocals = K0.j_2.e
            Z.c_2.D(setLocals, composerImpl, columnLocals)
            val setKeyHash = K0.j_2.g
            if (composerImpl.S_2 || composerImpl.O() != columnHash) {
                ComposerHelpers.applyCompositeKeyHash(columnHash, composerImpl, columnHash, setKeyHash)
            }
            val setModifier = K0.j_2.d
            Z.c_2.D(setModifier, composerImpl, columnModifier)
            val icon = tab.icon
            val size = iconSize
            if (tab == Tab.Home) {
                // The home tab shows its icon on a filled circle.
                composerImpl.b0(-84231929)
                val circle = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.m(emptyModifier, size), contentColor, D.f_2.a
                )
                val boxPolicy: S = v.n_2.d(l0.c_2.i, false)
                val boxHash = composerImpl.T_3.hashCode()
                val boxLocals = composerImpl.l()
                val boxModifier = l0.a_2.d(composerImpl, circle)
                composerImpl.f0()
                if (composerImpl.S_2) {
                    composerImpl.k(nodeConstructor)
                } else {
                    composerImpl.p0()
                }
                Z.c_2.D(setMeasurePolicy, composerImpl, boxPolicy)
                Z.c_2.D(setLocals, composerImpl, boxLocals)
                if (composerImpl.S_2 || composerImpl.O() != boxHash) {
                    ComposerHelpers.applyCompositeKeyHash(boxHash, composerImpl, boxHash, setKeyHash)
                }
                Z.c_2.D(setModifier, composerImpl, boxModifier)
                X1_2.a(
                    432, 0, (composerImpl.j(W_2.a) as V_2).p, composerImpl, null,
                    androidx.compose.foundation.layout.c_2.m(emptyModifier, 17f), icon
                )
                composerImpl.p(true)
                composerImpl.p(false)
            } else {
                composerImpl.b0(-83795852)
                X1_2.a(432, 0, contentColor, composerImpl, null, androidx.compose.foundation.layout.c_2.m(emptyModifier, size), icon)
                composerImpl.p(false)
            }
            v.d_2.d(composerImpl, androidx.compose.foundation.layout.c_2.f(emptyModifier, 2f))
            // Labels follow the Tab ordinals 0 to 4, each an escaped string paired with an English
            // one. Any higher ordinal throws NoWhenBranchMatchedException.
            val label = when (tab.ordinal) {
                0 -> Localizer.localized("\u042f", "Me")
                1 -> Localizer.localized("\u0411\u0438\u0431\u043b\u0438\u044f", "Bible")
                2 -> Localizer.localized("\u0413\u043b\u0430\u0432\u043d\u0430\u044f", "Home")
                3 -> Localizer.localized("\u041f\u0441\u0430\u043b\u043c\u044b", "Psalms")
                4 -> Localizer.localized("\u0413\u0440\u0443\u043f\u043f\u044b", "Groups")
                else -> throw NoWhenBranchMatchedException()
            }
            val labelSize = density.G(10)
            val labelLineHeight = density.G(12)
            e4_2.b(
                label, null, contentColor, labelSize, null, y_2.k, null, 0L, null, null, labelLineHeight, 2, false, 1, 0,
                null, null, composerImpl, 1572864, 24960, 239530
            )
            composerImpl.p(true)
        }
        composerImpl.p(false)
        composerImpl.p(true)
    }
    // changed or 1 sets bit 1, which the skip test near the top requires to be clear. A call made
    // through this lambda therefore always runs the body.
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = { nextComposer: Composer?, _: Int ->
            BottomTabBar(hazeState, selected, onSelect, modifier, nextComposer, changed or 1)
        }
    }
}
