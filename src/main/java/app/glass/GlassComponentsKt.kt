/*
 * Builds glass-styled controls: an add button, a two-state switch, a round icon button and a menu
 * row, plus modifier helpers for a pill surface and a press-to-shrink click target. addButton
 * hands a localized label to iconButton, and iconButton and menuRow both wrap their modifier with
 * glassPressable and put glassSurface behind their content. switchControl draws its own track and
 * a sliding thumb. Each of the four composables packs its parameters into a dirty bitmask, skips
 * its body when that mask matches a fixed pattern and composerImpl.D() is true, and finally stores
 * a restart object built from its arguments on the scope from composerImpl.t().
 */
@file:Suppress("UNCHECKED_CAST")

package app.glass

import V.D0_2
import V.U1_2
import V.V_2
import V.W_2
import V.X4_2
import V.Y4_2
import V.a2_2
import V.d0_2
import V.e4_2
import V.q4_2
import Z.v0_2
import androidx.compose.material3.MinimumInteractiveModifier
import com.bribero.church.data.Localization
import app.ui7.g3_2
import v.e0_2
import s0.b
import s0.c
import l0.c
import Z.D
import Z.O
import Z.S_2
import Z.T_3
import Z.U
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
import V.a
import V.m
import V.q
import V.k
import V0.a
import Z0.k
import v.a
import h1.e

/**
 * Width of the switch track, and the start of the thumb's travel: 58 minus twice thumbPadding
 * minus the thumb width gives 19 at rest and 14 while the thumb is widened to 39.
 */
@JvmField
val trackWidth: Float = 58f

/**
 * Height of the switch track; the thumb box is this minus twice thumbPadding, so 25.
 */
@JvmField
val trackHeight: Float = 30f

/**
 * Padding chained onto the switch track and subtracted twice, once per side, in both the thumb
 * travel and the thumb height.
 */
@JvmField
val thumbPadding: Float = 2.5f

/**
 * Resting thumb width; switchControl animates it to 5 more, 39, while pressed.
 */
@JvmField
val thumbSize: Float = 34f

/**
 * Shows a 48-sized iconButton drawing GlassComposableSingletons.addButtonContent, with a semantics
 * block built from a localized "Add" label, then registers D0_2 with the same arguments for
 * restart.
 */
fun addButton(
    onClick: Q5.a_2<C5.D_2>,
    modifier: l0.p_2?,
    enabled: Boolean,
    hazeState: U4.m_2?,
    composer: Z.p_2,
    changed: Int,
) {
    val composerImpl = composer as Z.u_2
    composerImpl.d0(1177649048)
    // onClick takes bits 0x6, set to 4 or 2 from h(onClick) only when the caller left them zero;
    // 0x1b0 is always set for the next two slots.
    var dirty = (if (changed and 6 == 0) (if (composerImpl.h(onClick)) 4 else 2) or changed else changed) or 0x1b0
    // hazeState's slot 0xc00 is 2048 when f(hazeState) is true, else 1024, unless the caller
    // already filled it.
    if (changed and 0xc00 == 0) {
        dirty = dirty or (if (composerImpl.f(hazeState)) 2048 else 1024)
    }
    val currentModifier: l0.p_2?
    var currentEnabled = enabled
    // 0x493 keeps bit 0 and the low bit of each three-bit slot; 1170 matches only when every slot
    // holds its low value. Example: onClick 2, forced 0x1b0, haze 1024 gives 1458, masked to 1170,
    // so the body is skipped; with onClick 4 the mask gives 1168 and the body runs.
    if ((dirty and 0x493) == 1170 && composerImpl.D()) {
        composerImpl.U()
        currentModifier = modifier
    } else {
        val companion = l0.m_2.e
        val label = Localization.localized("Добавить", "Add")
        composerImpl.b0(5004770)
        val labelChanged = composerImpl.f(label)
        var semantics = composerImpl.O()
        // The semantics block R2.C_2(label, 17) is rebuilt and stored with m0 only when f(label)
        // reports a change or O() returned the Z.o_2.a marker; otherwise the stored one is reused.
        if (labelChanged || semantics === Z.o_2.a) {
            semantics = R2.C_2(label, 17)
            composerImpl.m0(semantics)
        }
        composerImpl.p(false)
        val labelled = S0.m_2.b(companion, false, semantics as Q5.c_2<Any?, C5.D_2>)
        // Shifting by three moves each slot to iconButton's layout: enabled 0x180 lands in 0x1c00
        // and hazeState 0xc00 lands in 0xe000, while onClick stays in 0xe. 0x180180 fills the size
        // and content slots, and defaults 32 picks the null containerColor.
        val shifted = dirty shl 3
        iconButton(
            onClick,
            labelled,
            48f,
            true,
            hazeState,
            null,
            GlassComposableSingletons.addButtonContent,
            composerImpl,
            (dirty and 0xe) or 0x180180 or (shifted and 0x1c00) or (shifted and 0xe000),
            32,
        )
        // These values go into the restart object below.
        currentModifier = companion
        currentEnabled = true
    }
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = D0_2(onClick, currentModifier, currentEnabled, hazeState, changed, 2)
    }
}

/**
 * Draws a track whose colour is blended from two colour-scheme colours by an animated fraction,
 * and a thumb box moved right by that fraction times its travel. Taps toggle only when
 * onCheckedChange is non-null.
 */
fun switchControl(
    checked: Boolean,
    onCheckedChange: Q5.c_2<Boolean, C5.D_2>?,
    modifier: l0.p_2?,
    enabled: Boolean,
    composer: Z.p_2,
    changed: Int,
) {
    val composerImpl = composer as Z.u_2
    composerImpl.d0(-422498018)
    var dirty = if (changed and 6 == 0) {
        changed or (if (composerImpl.g(checked)) 4 else 2)
    } else {
        changed
    }
    // 0xd80 fills the modifier slot 0x180 and the enabled slot 0xc00 regardless of the caller.
    dirty = (if (changed and 0x30 == 0) dirty or (if (composerImpl.h(onCheckedChange)) 32 else 16) else dirty) or 0xd80
    val currentModifier: l0.p_2?
    var currentEnabled = enabled
    if ((dirty and 0x493) == 1170 && composerImpl.D()) {
        composerImpl.U()
        currentModifier = modifier
    } else {
        val companion = l0.m_2.e
        val haptics = w3.g_2.a(composerImpl)
        composerImpl.b0(1849434622)
        val rememberedSource = composerImpl.O()
        val empty = Z.o_2.a
        // The interaction source is created with g3_2.m only when O() returns the marker;
        // otherwise the stored instance is reused, and both the press reading and the toggle
        // modifier use this one instance.
        val interactionSource = (if (rememberedSource === empty) g3_2.m(composerImpl) else rememberedSource) as t.k_2
        composerImpl.p(false)
        val pressed = r3.g_2.k(interactionSource, composerImpl, 6)
        val isAuroraEmphasis = composerImpl.j(w3.l_2.m) as Boolean
        val colorSchemeLocal = W_2.a
        val trackPrimary = (composerImpl.j(colorSchemeLocal) as V_2).a
        // Alpha 0.26 is used when the flag read from w3.l_2.m is true, 0.16 otherwise, applied
        // with s0.t_2.b to the scheme's q colour.
        val trackSecondary = s0.t_2.b(
            if (isAuroraEmphasis) 0.26f else 0.16f,
            (composerImpl.j(colorSchemeLocal) as V_2).q,
        )
        val target = if (checked) 1f else 0f
        // Animates toward 1 when checked and 0 when not, with the same n.d_2.p(0.9f, 1400f) spec
        // as the thumb width.
        val fraction = n.g_2.b(target, n.d_2.p(0.9f, 1400f, null, 4), "switch", composerImpl, 3072, 20)
        val isPressed = pressed.getValue() as Boolean
        val restingThumb = thumbSize
        val thumbExtent = n.g_2.a(
            if (isPressed) restingThumb + 5 else restingThumb,
            n.d_2.p(0.9f, 1400f, null, 4),
            "switchThumb",
            composerImpl,
            384,
            8,
        )
        val two = 2f
        val padding = thumbPadding
        val doublePadding = padding * two
        val width = trackWidth
        // Example: at rest 58 - 5 - 34 = 19; while pressed 58 - 5 - 39 = 14, so the thumb's reach
        // shrinks as it widens.
        val thumbTravel = width - doublePadding - (thumbExtent.getValue() as h1.f_2).e
        composerImpl.b0(2001328633)
        val toggleModifier: l0.p_2
        // Without a callback the track gets the plain companion modifier, so no toggle handling or
        // role is attached.
        if (onCheckedChange != null) {
            a2_2.a
            val base = MinimumInteractiveModifier.e
            val role = S0.h_2(2)
            composerImpl.b0(-1633490746)
            // (dirty and 0x70) == 32 is the onCheckedChange slot reporting a change; together with
            // f(haptics) it decides whether SwitchToggleHandler is rebuilt.
            val callbackChanged = composerImpl.f(haptics) or ((dirty and 0x70) == 32)
            var onValueChange = composerImpl.O()
            if (callbackChanged || onValueChange === empty) {
                onValueChange = SwitchToggleHandler(haptics, onCheckedChange, 0)
                composerImpl.m0(onValueChange)
            }
            composerImpl.p(false)
            toggleModifier = androidx.compose.foundation.selection.b_2.b(
                base,
                checked,
                interactionSource,
                true,
                role,
                onValueChange as Q5.c_2<Any?, C5.D_2>,
            )
        } else {
            toggleModifier = companion
        }
        composerImpl.p(false)
        composerImpl.b0(5004770)
        val enabledChanged = (dirty and 0x1c00) == 2048
        var layerBlock = composerImpl.O()
        if (enabledChanged || layerBlock === empty) {
            layerBlock = q4_2(5, true)
            composerImpl.m0(layerBlock)
        }
        composerImpl.p(false)
        val layered = androidx.compose.ui.graphics.a_2.a(toggleModifier, layerBlock as Q5.c_2<Any?, C5.D_2>)
        val height = trackHeight
        val sized = androidx.compose.foundation.layout.c_2.n(layered, width, height)
        composerImpl.b0(-1746271574)
        // The draw block captures both colours and the fraction state, so it is rebuilt when e()
        // reports either colour changed or f() reports a new fraction object.
        val drawChanged = composerImpl.e(trackSecondary) or composerImpl.e(trackPrimary) or composerImpl.f(fraction)
        var drawBlock = composerImpl.O()
        if (drawChanged || drawBlock === empty) {
            drawBlock = SwitchTrackDrawer(trackSecondary, trackPrimary, fraction)
            composerImpl.m0(drawBlock)
        }
        composerImpl.p(false)
        // The draw block is attached to the 58x30 sized modifier, and the 2.5 padding is chained
        // after both.
        val padded = androidx.compose.foundation.layout.a_2.m(
            androidx.compose.ui.draw.a_2.a(sized, drawBlock as Q5.c_2<Any?, C5.D_2>),
            padding,
        )
        val measurePolicy = v.n_2.d(l0.c_2.h, false)
        val keyHash = composerImpl.T_3.hashCode()
        val localMap = composerImpl.l()
        val materialized = l0.a_2.d(composerImpl, padded)
        val nodeFactory = K0.j_2.b
        // Node emission: f0, then k(nodeFactory) when S_2 is true or p0() otherwise, then the D
        // calls for policy, locals and modifier; p(true) at the end of the block closes it.
        composerImpl.f0()
        if (composerImpl.S_2) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.p0()
        }
        Z.c_2.D(K0.j_2.f, composerImpl, measurePolicy)
        Z.c_2.D(K0.j_2.e, composerImpl, localMap)
        val setKeyHash = K0.j_2.g
        // The key hash is written again only when S_2 is true or the stored value differs.
        if (composerImpl.S_2 || composerImpl.O() != keyHash) {
            g3_2.o(keyHash, composerImpl, keyHash, setKeyHash)
        }
        Z.c_2.D(K0.j_2.d, composerImpl, materialized)
        // Example: half-way through the animation at rest, the x offset is 0.5 × 19 = 9.5; the box
        // is the animated thumb width by 30 - 5 = 25.
        val thumbModifier = androidx.compose.foundation.layout.c_2.n(
            androidx.compose.foundation.layout.a_2.k(
                companion,
                (fraction.getValue() as Number).toFloat() * thumbTravel,
                0f,
                2,
            ),
            (thumbExtent.getValue() as h1.f_2).e,
            height - doublePadding,
        )
        val circle = D.f_2.a
        val borderColor = w3.l_2.o
        // The thumb gets a border of width 2 and an s0.t_2.c background, both using D.f_2.a as the
        // shape.
        v.n_2.a(
            androidx.compose.foundation.a_2.b(
                T1.r_2.o0(thumbModifier, two, circle, borderColor, borderColor, 4),
                s0.t_2.c,
                circle,
            ),
            composerImpl,
            0,
        )
        composerImpl.p(true)
        currentModifier = companion
        currentEnabled = true
    }
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = SwitchControlRecompose(checked, onCheckedChange, currentModifier, currentEnabled, changed)
    }
}

/**
 * Round button: bits 2, 4, 8, 0x10 and 0x20 of defaults select the companion modifier, size 44,
 * enabled true, no haze and no fixed colour. A fixed colour draws a plain background; otherwise
 * glassSurface with GlassRole.Control and the haze state. Content runs with the scheme's q colour
 * provided.
 */
fun iconButton(
    onClick: Q5.a_2<C5.D_2>,
    modifier: l0.p_2?,
    size: Float,
    enabled: Boolean,
    hazeState: U4.m_2?,
    containerColor: s0.t_2?,
    content: h0.c_2,
    composer: Z.p_2,
    changed: Int,
    defaults: Int,
) {
    val composerImpl = composer as Z.u_2
    composerImpl.d0(-1614301434)
    var dirty = if (changed and 6 == 0) {
        (if (composerImpl.h(onClick)) 4 else 2) or changed
    } else {
        changed
    }
    val modifierDefault = defaults and 2
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if (changed and 0x30 == 0) {
        dirty = dirty or (if (composerImpl.f(modifier)) 32 else 16)
    }
    val sizeDefault = defaults and 4
    if (sizeDefault != 0) {
        dirty = dirty or 0x180
    } else if (changed and 0x180 == 0) {
        dirty = dirty or (if (composerImpl.c(size)) 256 else 128)
    }
    val enabledDefault = defaults and 8
    if (enabledDefault != 0) {
        dirty = dirty or 0xc00
    } else if (changed and 0xc00 == 0) {
        dirty = dirty or (if (composerImpl.g(enabled)) 2048 else 1024)
    }
    val hazeDefault = defaults and 0x10
    var currentHaze = hazeState
    if (hazeDefault != 0) {
        dirty = dirty or 0x6000
    } else if (changed and 0x6000 == 0) {
        dirty = dirty or (if (composerImpl.f(hazeState)) 16384 else 8192)
    }
    val colorDefault = defaults and 0x20
    var currentColor = containerColor
    if (colorDefault != 0) {
        dirty = dirty or 0x30000
    } else if (0x30000 and changed == 0) {
        dirty = dirty or (if (composerImpl.f(containerColor)) 131072 else 65536)
    }
    if (0x180000 and changed == 0) {
        dirty = dirty or (if (composerImpl.h(content)) 1048576 else 524288)
    }
    val currentModifier: l0.p_2?
    var currentSize = size
    var currentEnabled = enabled
    // 0x92493 checks bit 0 and the low bit of seven slots; 599186 is 0x92492, every slot at its
    // low value.
    if ((0x92493 and dirty) == 599186 && composerImpl.D()) {
        composerImpl.U()
        currentModifier = modifier
    } else {
        val companion = l0.m_2.e
        // When bit 2 of defaults is clear, modifier must be non-null or this throws.
        val activeModifier = if (modifierDefault != 0) companion else modifier!!
        currentModifier = activeModifier
        if (sizeDefault != 0) {
            currentSize = 44f
        }
        if (enabledDefault != 0) {
            currentEnabled = true
        }
        if (hazeDefault != 0) {
            currentHaze = null
        }
        if (colorDefault != 0) {
            currentColor = null
        }
        // (dirty shr 6) and 0x70 carries the enabled slot 0x1c00 into glassPressable's 0x70, and
        // (dirty shl 12) and 0xe000 carries onClick there; the size from c_2.m is applied before
        // pressing.
        val pressable = glassPressable(
            ((dirty shr 6) and 0x70) or ((dirty shl 12) and 0xe000),
            onClick,
            composerImpl,
            androidx.compose.foundation.layout.c_2.m(activeModifier, currentSize),
            currentEnabled,
        )
        composerImpl.b0(-860471411)
        val background: l0.p_2
        // A non-null containerColor bypasses glassSurface and the haze state entirely.
        if (currentColor != null) {
            val shape = D.f_2.a
            background = androidx.compose.foundation.a_2.b(companion, currentColor.a, shape)
        } else {
            background = glassSurface(
                companion,
                D.f_2.a,
                GlassRole.Control,
                currentHaze,
                composerImpl,
                ((dirty shr 3) and 0x1c00) or 0x186,
            )
        }
        composerImpl.p(false)
        // The background is chained after the pressable modifier, so the glass layer follows its
        // scale.
        val combined = pressable.c(background)
        val measurePolicy = v.n_2.d(l0.c_2.i, false)
        val keyHash = composerImpl.T_3.hashCode()
        val localMap = composerImpl.l()
        val materialized = l0.a_2.d(composerImpl, combined)
        val nodeFactory = K0.j_2.b
        composerImpl.f0()
        if (composerImpl.S_2) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.p0()
        }
        Z.c_2.D(K0.j_2.f, composerImpl, measurePolicy)
        Z.c_2.D(K0.j_2.e, composerImpl, localMap)
        val setKeyHash = K0.j_2.g
        if (composerImpl.S_2 || composerImpl.O() != keyHash) {
            g3_2.o(keyHash, composerImpl, keyHash, setKeyHash)
        }
        Z.c_2.D(K0.j_2.d, composerImpl, materialized)
        val contentColorLocal = d0_2.a
        val contentColor = (composerImpl.j(W_2.a) as V_2).q
        // (dirty shr 15) and 0x70 carries the content slot 0x380000 down to 0x70 for Z.c_2.a.
        Z.c_2.a(contentColorLocal.a(s0.t_2(contentColor)), content, composerImpl, ((dirty shr 15) and 0x70) or 8)
        composerImpl.p(true)
    }
    val scope = composerImpl.t()
    if (scope != null) {
        // Stores the resolved defaults, not the raw arguments, together with the original changed
        // and defaults.
        scope.d = IconButtonRecompose(
            onClick,
            currentModifier,
            currentSize,
            currentEnabled,
            currentHaze,
            currentColor,
            content,
            changed,
            defaults,
        )
    }
}

/**
 * Row-shaped glass item: glassPressable with enabled true, glassSurface in GlassRole.Control
 * behind it, c_2.a with 44 and 36, padding 14, children spaced 6 apart, and content run with the
 * scheme colour and a text style.
 */
fun menuRow(
    onClick: Q5.a_2<C5.D_2>,
    modifier: l0.p_2,
    enabled: Boolean,
    selected: Boolean,
    hazeState: U4.m_2?,
    content: h0.c_2,
    composer: Z.p_2,
    changed: Int,
) {
    val composerImpl = composer as Z.u_2
    composerImpl.d0(-1060566821)
    var dirty = if (changed and 6 == 0) {
        changed or (if (composerImpl.h(onClick)) 4 else 2)
    } else {
        changed
    }
    // 0x6d80 fills the enabled, selected and hazeState slots 0x180, 0xc00 and 0x6000.
    dirty = (if (changed and 0x30 == 0) dirty or (if (composerImpl.f(modifier)) 32 else 16) else dirty) or 0x6d80
    if (changed and 0x30000 == 0) {
        dirty = dirty or (if (composerImpl.h(content)) 131072 else 65536)
    }
    var currentEnabled = enabled
    var currentSelected = selected
    val currentHaze: U4.m_2?
    if ((0x12493 and dirty) == 74898 && composerImpl.D()) {
        composerImpl.U()
        currentHaze = hazeState
    } else {
        val colorSchemeLocal = W_2.a
        val primary = (composerImpl.j(colorSchemeLocal) as V_2).a
        composerImpl.b0(-1297453596)
        val contentColor = (composerImpl.j(colorSchemeLocal) as V_2).q
        composerImpl.p(false)
        a2_2.a
        val base = modifier.c(MinimumInteractiveModifier.e)
        val shifted = dirty shr 3
        // The enabled slot moved down by three lands in 0x70, and onClick shifted up by twelve
        // lands in 0xe000.
        val pressable = glassPressable(((dirty shl 12) and 0xe000) or (shifted and 0x70), onClick, composerImpl, base, true)
        composerImpl.b0(-1297447233)
        val companion = l0.m_2.e
        val shape = D.f_2.a
        val role = GlassRole.Control
        currentHaze = null
        // glassSurface here always gets null for the haze state.
        val background = glassSurface(companion, shape, role, null, composerImpl, (shifted and 0x1c00) or 0x186)
        composerImpl.p(false)
        val padded = androidx.compose.foundation.layout.a_2.o(
            androidx.compose.foundation.layout.c_2.a(pressable.c(background), 44f, 36f),
            14f,
            0f,
            2,
        )
        v.j_2.a
        // A row policy with 6 spacing and l0.c_2.o alignment.
        val rowPolicy = e0_2.a(v.h_2(6f, true, v.b_2(1)), l0.c_2.o, composerImpl, 54)
        val keyHash = composerImpl.T_3.hashCode()
        val localMap = composerImpl.l()
        val materialized = l0.a_2.d(composerImpl, padded)
        val nodeFactory = K0.j_2.b
        composerImpl.f0()
        if (composerImpl.S_2) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.p0()
        }
        Z.c_2.D(K0.j_2.f, composerImpl, rowPolicy)
        Z.c_2.D(K0.j_2.e, composerImpl, localMap)
        val setKeyHash = K0.j_2.g
        if (composerImpl.S_2 || composerImpl.O() != keyHash) {
            g3_2.o(keyHash, composerImpl, keyHash, setKeyHash)
        }
        Z.c_2.D(K0.j_2.d, composerImpl, materialized)
        // Provides the content colour and a text style built from Y4_2.a's m with Z0.y_2.k, then
        // runs content wrapped in U1_2.
        Z.c_2.b(
            arrayOf<v0_2>(
                d0_2.a.a(s0.t_2(contentColor)),
                e4_2.a.a(
                    V0.P_2.a(
                        (composerImpl.j(Y4_2.a) as X4_2).m,
                        0L,
                        0L,
                        Z0.y_2.k,
                        null,
                        null,
                        0L,
                        null,
                        0,
                        0L,
                        null,
                        null,
                        16777211,
                    ),
                ),
            ),
            h0.d_2.e(471049471, U1_2(content, 1), composerImpl),
            composerImpl,
            56,
        )
        composerImpl.p(true)
        currentSelected = false
        currentEnabled = true
    }
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = W.x_2(onClick, modifier, currentEnabled, currentSelected, currentHaze, content, changed)
    }
}

/**
 * Wraps the receiver in glassSurface with D.f_2.b(24f) and GlassRole.Control, applies c_2.a with
 * NaN and 48, then padding of 17 and 9. The receiver slot 0xe passes through, and the haze slot
 * 0x70 shifted by six becomes 0x1c00.
 */
fun l0.p_2.glassPill(hazeState: U4.m_2?, composer: Z.p_2, changed: Int): l0.p_2 {
    val composerImpl = composer as Z.u_2
    composerImpl.b0(1255019985)
    val sized = androidx.compose.foundation.layout.c_2.a(
        glassSurface(
            this,
            D.f_2.b(24f),
            GlassRole.Control,
            hazeState,
            composerImpl,
            (changed and 0xe) or 0x180 or ((changed shl 6) and 0x1c00),
        ),
        Float.NaN,
        48f,
    )
    val inset = 9f
    val padded = androidx.compose.foundation.layout.a_2.p(sized, 17f, inset, inset, inset)
    composerImpl.p(false)
    return padded
}

/**
 * Returns modifier with a graphics layer from GlassPressLayer and then a click handler. The
 * remembered interaction source feeds both the press animation and a_2.e, so pressing this target
 * drives the scale.
 */
fun glassPressable(
    changed: Int,
    onClick: Q5.a_2<C5.D_2>,
    composer: Z.p_2,
    modifier: l0.p_2,
    enabled: Boolean,
): l0.p_2 {
    val composerImpl = composer as Z.u_2
    composerImpl.b0(1925301914)
    composerImpl.b0(-915758186)
    val empty = Z.o_2.a
    composerImpl.b0(1849434622)
    val rememberedSource = composerImpl.O()
    val interactionSource = (if (rememberedSource === empty) g3_2.m(composerImpl) else rememberedSource) as t.k_2
    composerImpl.p(false)
    composerImpl.p(false)
    // Shrinks slightly while pressed.
    val scale = n.g_2.b(
        if (r3.g_2.k(interactionSource, composerImpl, 0).getValue() as Boolean) 0.93f else 1f,
        n.d_2.p(0.9f, 1400f, null, 4),
        "glassPress",
        composerImpl,
        3072,
        20,
    )
    composerImpl.b0(-1633490746)
    val scaleChanged = composerImpl.f(scale)
    // Example: (changed and 0x70) of 0 gives 48 > 32, so g(enabled) decides; iconButton's
    // defaulted enabled arrives as 0x30, giving 0 and failing (changed and 0x30) == 32, so only
    // scaleChanged can rebuild the layer.
    val invalid = ((((changed and 0x70) xor 0x30) > 32 && composerImpl.g(enabled)) || (changed and 0x30) == 32) or
        scaleChanged
    var layerBlock = composerImpl.O()
    if (invalid || layerBlock === empty) {
        layerBlock = GlassPressLayer(enabled, scale, 0)
        composerImpl.m0(layerBlock)
    }
    composerImpl.p(false)
    // Role S0.h_2(0) and onClick go to a_2.e together with the enabled flag.
    val result = androidx.compose.foundation.a_2.e(
        androidx.compose.ui.graphics.a_2.a(modifier, layerBlock as Q5.c_2<Any?, C5.D_2>),
        interactionSource,
        null,
        enabled,
        null,
        S0.h_2(0),
        onClick,
        8,
    )
    composerImpl.p(false)
    return result
}
