@file:JvmName("FoundationShrunkNames")

package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role

// foundation's top-level holders as R8 renamed and merged them in the shrunk app (names-notes M4).
// A `$default` variant takes the default-argument bit mask last (bit n set = value parameter n
// takes its default).

private fun Int.bit(n: Int): Boolean = this and (1 shl n) != 0

// The recovered callers pass their callbacks as `Function0<*>`; Unit results are dropped.
@Suppress("UNCHECKED_CAST")
private fun Function0<*>.unit(): () -> Unit = this as () -> Unit

/** BackgroundKt + ClickableKt (+ ScrollingContainerKt), merged. */
object a_2 {
    /** `background$default(brush, shape, alpha)`. */
    @JvmStatic
    fun a(modifier: Modifier, brush: Brush, shape: Shape?, alpha: Float, mask: Int): Modifier =
        modifier.background(brush, if (mask.bit(1) || shape == null) RectangleShape else shape, if (mask.bit(2)) 1f else alpha)

    /** `background-bw27NRU(color, shape)`; the colour arrives as its packed Long. */
    @JvmStatic
    fun b(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /** `clickable-O2vRcR0(interactionSource, indication, enabled, onClickLabel, role, onClick)`. */
    @JvmStatic
    fun d(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
        onClickLabel: String?, role: Role?, onClick: Function0<*>,
    ): Modifier = modifier.clickable(interactionSource, indication, enabled, onClickLabel, role, onClick.unit())

    /** `clickable-O2vRcR0$default(interactionSource, indication, enabled, onClickLabel, role, onClick)`. */
    @JvmStatic
    fun e(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
        onClickLabel: String?, role: Role?, onClick: Function0<*>, mask: Int,
    ): Modifier = modifier.clickable(
        interactionSource, indication, if (mask.bit(2)) true else enabled,
        if (mask.bit(3)) null else onClickLabel, if (mask.bit(4)) null else role, onClick.unit(),
    )

    /**
     * `clickable-oSLSa3U$default(enabled, onClickLabel, role, interactionSource, onClick)`; the
     * recovered calls leave out the interaction source (always defaulted, mask bit 3).
     */
    @JvmStatic
    fun f(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: Function0<*>, mask: Int): Modifier =
        modifier.clickable(
            if (mask.bit(0)) true else enabled, if (mask.bit(1)) null else onClickLabel,
            if (mask.bit(2)) null else role, onClick = onClick.unit(),
        )

    /**
     * `combinedClickable-hoGz1lA$default(...)` as recovered: only onClick and onLongClick are
     * passed, every other parameter takes its default (mask 239).
     */
    @JvmStatic
    fun h(modifier: Modifier, onClickLabel: String?, onClick: Function0<*>, onLongClick: Function0<*>?, mask: Int): Modifier =
        modifier.combinedClickable(onClickLabel = if (mask.bit(1)) null else onClickLabel, onLongClick = onLongClick?.unit(), onClick = onClick.unit())
}

/** IndicationKt's composition local. */
object c_2 {
    /** `LocalIndication`. */
    @JvmField
    val a = LocalIndication
}

/**
 * BackgroundKt + ClickableKt under the readable name the recovered code also gives them:
 * background(color, shape) and clickable$default(enabled, onClickLabel, role, onClick, mask), as
 * a_2.b and a_2.f. The colour may arrive as a Color or as its packed Long.
 */
object FoundationModifiers {
    @JvmStatic
    fun background(modifier: Modifier, color: Any?, shape: Shape): Modifier = when (color) {
        is Color -> modifier.background(color, shape)
        else -> a_2.b(modifier, color as Long, shape)
    }

    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: Function0<*>, mask: Int): Modifier =
        a_2.f(modifier, enabled, onClickLabel, role, onClick, mask)
}
