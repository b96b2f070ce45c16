/*
 * Converts dp and sp through the mapper instead of multiplying by fontScale.
 */
package ui.unit

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.sp
import app.fontscale.FontScaleMapper
import app.fontscale.toDp
import app.fontscale.toSp

/**
 * [Density] whose dp and sp conversions go through [converter].
 */
data class DensityWithConverter(
    override val density: Float,
    override val fontScale: Float,
    val converter: FontScaleMapper
) : Density {

    override fun Dp.toSp(): TextUnit {
        return converter.toSp(this.value).sp
    }

    override fun TextUnit.toDp(): Dp {
        // Non-sp units such as em throw IllegalStateException.
        check(type == TextUnitType.Sp) { "Only Sp can convert to Px" }
        return Dp(converter.toDp(this.value))
    }
}
