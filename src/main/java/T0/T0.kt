package T0

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.sp

/**
 * Obfuscated package T0: R8-merged static holder b_2 with androidx.compose.ui.unit.TextUnitKt and
 * ClipKt (its other members are the app's). TextUnit is unboxed to its packed Long: the unit type
 * (0 unspecified, 1 sp, 2 em) in the high 32 bits, the value's float bits in the low 32.
 */
object b_2 {
    /** TextUnitKt.getSp(Int), packed. */
    fun T(value: Int): Long = packed(value.sp)
    /** TextUnitKt.getSp(Double), packed. */
    fun S(value: Double): Long = packed(value.sp)
    /** TextUnitKt.pack(type, value). */
    fun W(value: Float, type: Long): Long = type or (value.toRawBits().toLong() and 0xffffffffL)
    /** ClipKt.clip(modifier, shape). */
    fun D(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    private fun packed(unit: TextUnit): Long = W(
        unit.value,
        when (unit.type) {
            TextUnitType.Sp -> 0x100000000L
            TextUnitType.Em -> 0x200000000L
            else -> 0L
        }
    )
}

/** The same holder under its readable name (imported as T0.TextUnitKt). */
typealias TextUnitKt = b_2
