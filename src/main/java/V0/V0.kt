@file:Suppress("UNCHECKED_CAST", "FunctionName", "ObjectPropertyName", "unused", "ClassName")
@file:OptIn(androidx.compose.ui.text.ExperimentalTextApi::class)

package V0

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.UrlAnnotation
import androidx.compose.ui.text.VerbatimTtsAnnotation
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

/*
 * Package V0 is androidx.compose.ui.text as R8 renamed it. TextRange is a value class: the
 * recovered code passes it as its packed Long (start in the high 32 bits, end in the low 32).
 */

typealias P_2 = TextStyle
typealias G_2 = SpanStyle
typealias u_2 = ParagraphStyle
typealias L_2 = TextLayoutResult
typealias g_2 = AnnotatedString
typealias e_2 = AnnotatedString.Range<Any?>
typealias n_2 = LinkAnnotation
typealias l_2 = LinkAnnotation.Clickable
typealias m_2 = LinkAnnotation.Url
typealias Q = UrlAnnotation
typealias S = VerbatimTtsAnnotation
typealias O_2 = TextRange

private fun range(packed: Long): TextRange = TextRange((packed shr 32).toInt(), packed.toInt())
private fun pack(range: TextRange): Long = (range.start.toLong() shl 32) or (range.end.toLong() and 0xffffffffL)
private fun textUnit(packed: Long): TextUnit = TextUnit(Float.fromBits(packed.toInt()), TextUnitType(packed and 0xffffffffL.inv()))

/** TextRange (boxed): a = the packed value. */
val TextRange.a: Long get() = pack(this)

/** TextRange statics on the packed value: c collapsed, f min, e max, d end, b equals; b (field) Zero. */
fun TextRange.Companion.c(packed: Long): Boolean = range(packed).collapsed
fun TextRange.Companion.f(packed: Long): Int = range(packed).min
fun TextRange.Companion.e(packed: Long): Int = range(packed).max
fun TextRange.Companion.d(packed: Long): Int = range(packed).end
fun TextRange.Companion.b(packed: Long, other: Long): Boolean = range(packed) == range(other)
val TextRange.Companion.b: Long get() = pack(TextRange.Zero)

/** TextLayoutResult.d() = hasVisualOverflow. */
fun TextLayoutResult.d(): Boolean = hasVisualOverflow

/** AnnotatedString: b = text. */
val AnnotatedString.b: String get() = text

/** AnnotatedString.Range(item, start, end, tag), built as (start, end, item). */
fun e_2(start: Int, end: Int, item: Any?): AnnotatedString.Range<Any?> = AnnotatedString.Range(item, start, end)
val AnnotatedString.Range<*>.a: Any? get() = item
val AnnotatedString.Range<*>.b: Int get() = start
val AnnotatedString.Range<*>.c: Int get() = end
val AnnotatedString.Range<*>.d: String get() = tag

/** SpanStyle(color, fontSize, ...) with its defaults mask; 65535 takes every default. */
fun G_2(
    color: Long, fontSize: Long, fontWeight: FontWeight?, a3: Any?, a4: Any?, a5: Any?, a6: Any?, letterSpacing: Long,
    a8: Any?, a9: Any?, a10: Any?, background: Long, a12: Any?, a13: Any?, default: Int
): SpanStyle = SpanStyle(
    color = if (default and 1 != 0) androidx.compose.ui.graphics.Color.Unspecified else androidx.compose.ui.graphics.Color(color.toULong()),
    fontSize = if (default and 2 != 0) TextUnit.Unspecified else textUnit(fontSize),
    fontWeight = if (default and 4 != 0) null else fontWeight,
    letterSpacing = if (default and 128 != 0) TextUnit.Unspecified else textUnit(letterSpacing),
    background = if (default and 2048 != 0) androidx.compose.ui.graphics.Color.Unspecified else androidx.compose.ui.graphics.Color(background.toULong()),
)

/** UrlAnnotation.url, VerbatimTtsAnnotation.verbatim. */
val UrlAnnotation.a: String get() = url
val VerbatimTtsAnnotation.a: String get() = verbatim

/** LinkAnnotation: a() styles; Url a url, b styles; Clickable a tag, b styles. */
fun LinkAnnotation.a(): TextLinkStyles? = styles
val LinkAnnotation.Url.a: String get() = url
val LinkAnnotation.Url.b: TextLinkStyles? get() = styles
val LinkAnnotation.Clickable.a: String get() = tag
val LinkAnnotation.Clickable.b: TextLinkStyles? get() = styles

/** TextStyle.copy$default(style, color, fontSize, fontWeight, ...): only the arguments whose mask bit is clear. */
fun TextStyle.Companion.a(
    style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, a4: Any?, a5: Any?, a6: Long, a7: Any?,
    a8: Int, a9: Long, a10: Any?, a11: Any?, default: Int
): TextStyle = style.copy(
    color = if (default and 1 != 0) style.color else androidx.compose.ui.graphics.Color(color.toULong()),
    fontSize = if (default and 2 != 0) style.fontSize else textUnit(fontSize),
    fontWeight = if (default and 4 != 0) style.fontWeight else fontWeight,
)

/** Merged TextStyleKt / TextRangeKt: i = resolveDefaults(style, direction), b = TextRange(start, end) packed. */
object F_2 {
    @JvmStatic
    fun i(style: TextStyle, direction: LayoutDirection): TextStyle = resolveDefaults(style, direction)

    @JvmStatic
    fun b(start: Int, end: Int): Long = pack(TextRange(start, end))
}
