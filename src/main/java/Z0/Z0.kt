@file:Suppress("FunctionName", "ObjectPropertyName", "unused", "ClassName")

package Z0

import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight as RealFontWeight

/* Package Z0 is androidx.compose.ui.text.font as R8 renamed it. */

typealias y_2 = RealFontWeight
typealias FontWeight = RealFontWeight

/** FontWeight.weight. */
val RealFontWeight.e: Int get() = weight

/** FontWeight constants: i Normal, j Medium, k SemiBold, l Bold, m ExtraBold. */
val RealFontWeight.Companion.i: RealFontWeight get() = RealFontWeight.Normal
val RealFontWeight.Companion.j: RealFontWeight get() = RealFontWeight.Medium
val RealFontWeight.Companion.k: RealFontWeight get() = RealFontWeight.SemiBold
val RealFontWeight.Companion.l: RealFontWeight get() = RealFontWeight.Bold
val RealFontWeight.Companion.m: RealFontWeight get() = RealFontWeight.ExtraBold

/** FontFamily.Resolver; FontFamilyResolverImpl (internal) joins to it. */
typealias m_2 = FontFamily.Resolver
typealias o_2 = FontFamily.Resolver

/** resolve(fontFamily, fontWeight, fontStyle, fontSynthesis); style and synthesis unboxed to Int. */
fun FontFamily.Resolver.b(fontFamily: FontFamily?, fontWeight: RealFontWeight, fontStyle: Int, fontSynthesis: Int): State<Any> =
    resolve(fontFamily, fontWeight, FontStyle(fontStyle), when (fontSynthesis) { 0 -> FontSynthesis.None; 1 -> FontSynthesis.Weight; 2 -> FontSynthesis.Style; else -> FontSynthesis.All })
