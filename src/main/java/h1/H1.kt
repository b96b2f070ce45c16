package h1

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.Velocity

/**
 * Obfuscated compose-ui names of package h1 (androidx.compose.ui.unit). The recovered code reads
 * the packed field of a value class (`constraints.a`) and passes it to the static `-impl`
 * helpers (`a_2.h(value)`); in Kotlin the value class is its own value, so the field is the value
 * itself and the helpers take the value class.
 */

typealias a_2 = Constraints
typealias c_2 = Density
typealias f_2 = Dp
typealias m_2 = androidx.compose.ui.unit.LayoutDirection
typealias o_2 = TextUnit
typealias p_2 = TextUnitType
typealias q_2 = Velocity

/** Constraints.value. */
val Constraints.a: Constraints get() = this

/** Constraints.getMaxWidth-impl(value). */
fun Constraints.Companion.h(constraints: Constraints): Int = constraints.maxWidth

/** Dp.value. */
val Dp.e: Float get() = value

/** IntSize(packedValue): width in the high 32 bits, height in the low 32 bits. */
fun l_2(packed: Long): IntSize = IntSize((packed shr 32).toInt(), packed.toInt())

/** Density.toPx(dp), the Dp passed as its Float value. */
fun Density.K(dp: Float): Float = Dp(dp).toPx()

/** TextUnit.packedValue. */
val TextUnit.a: TextUnit get() = this

/** TextUnit box-impl(packedValue). */
fun o_2(value: TextUnit): TextUnit = value

/** TextUnit.Unspecified. */
val TextUnit.Companion.c: TextUnit get() = TextUnit.Unspecified

/** TextUnit.equals-impl(a, b). */
fun TextUnit.Companion.a(value: TextUnit, other: TextUnit): Boolean = value == other

/** TextUnit.getValue-impl. */
fun TextUnit.Companion.c(value: TextUnit): Float = value.value

/** TextUnit.getType-impl. */
fun TextUnit.Companion.b(value: TextUnit): TextUnitType = value.type

/** TextUnitType box-impl. */
fun p_2(type: TextUnitType): TextUnitType = type

/** Velocity.packedValue. */
val Velocity.a: Velocity get() = this

/** Velocity.getX-impl / getY-impl. */
fun Velocity.Companion.b(velocity: Velocity): Float = velocity.x
fun Velocity.Companion.c(velocity: Velocity): Float = velocity.y

/** Density.roundToPx(dp), the Dp passed as its Float value. */
fun Density.i(dp: Float): Int = Dp(dp).roundToPx()

/** Density.toSp(dp) (FontScaling), the Dp passed as its value. */
fun Density.G(dp: Int): TextUnit = Dp(dp.toFloat()).toSp()
