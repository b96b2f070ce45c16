package g1

import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit

/** Obfuscated compose-ui names of package g1 (androidx.compose.ui.text.style). */

typealias a_2 = BaselineShift
typealias l_2 = TextDecoration
typealias p_2 = TextGeometricTransform
typealias q_2 = TextIndent
typealias i_2 = LineHeightStyle

/** TextAlign(value): 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End. */
fun k_2(value: Int): TextAlign = TextAlign.values()[value - 1]

/** BaselineShift.multiplier. */
val BaselineShift.a: Float get() = multiplier

/** TextDecoration.None (the Companion value). */
val TextDecoration.Companion.b: TextDecoration get() = TextDecoration.None

/** TextGeometricTransform.scaleX / skewX. */
val TextGeometricTransform.a: Float get() = scaleX
val TextGeometricTransform.b: Float get() = skewX

/** TextIndent.firstLine / restLine. */
val TextIndent.a: TextUnit get() = firstLine
val TextIndent.b: TextUnit get() = restLine
