@file:JvmName("Material3ShrunkNames")

package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

/*
 * material3's file classes under their JVM names, as the recovered code calls them with the
 * composer, `$changed` and the default mask passed by hand. Each member goes to the V.* adapter of
 * the same function (V.z3_2.b Button, V.X1_2.a Icon, V.x3_2.a CircularProgressIndicator, V.e4_2.b
 * Text, V.W_2.a LocalColorScheme, V.Y4_2.a LocalTypography).
 */

object ButtonCalls {
    /**
     * The composer, changed and default words pass through untouched, and content stays Any? until
     * the adapter receives it.
     */
    @JvmStatic
    fun Button(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: Any?, composer: Composer, changed: Int, default: Int
    ) = V.z3_2.b(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed, default)
}

typealias ButtonKt = ButtonCalls

object ColorSchemeCalls {
    /**
     * Holds the same reference as V.W_2.a, so a value provided under either name reaches the same
     * local.
     */
    @JvmField
    val LocalColorScheme: ProvidableCompositionLocal<ColorScheme> = V.W_2.a
}

typealias ColorSchemeKt = ColorSchemeCalls

object TypographyCalls {
    @JvmField
    val LocalTypography: ProvidableCompositionLocal<Typography> = V.Y4_2.a
}

typealias TypographyKt = TypographyCalls

object IconCalls {
    /**
     * Follows V.X1_2.a's order, with the two masks first and imageVector last, not the order of
     * material3's public Icon.
     */
    @JvmStatic
    fun Icon(changed: Int, default: Int, tint: Any?, composer: Composer, contentDescription: String?, modifier: Modifier?, imageVector: ImageVector) =
        V.X1_2.a(changed, default, tint, composer, contentDescription, modifier, imageVector)
}

typealias IconKt = IconCalls

object ProgressIndicatorCalls {
    /**
     * strokeWidth and gapSize are Dp values carried as bare Floats, and strokeCap is an Int, as
     * the adapter takes them.
     */
    @JvmStatic
    fun CircularProgressIndicator(
        modifier: Modifier?, color: Any?, strokeWidth: Float, trackColor: Any?, strokeCap: Int, gapSize: Float,
        composer: Composer, changed: Int, default: Int
    ) = V.x3_2.a(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, default)
}

typealias ProgressIndicatorKt = ProgressIndicatorCalls

object TextCalls {
    /**
     * Both changed and changed1 are forwarded, since this many parameters need two change-mask
     * words.
     */
    @JvmStatic
    fun Text(
        text: String, modifier: Modifier?, color: Any?, fontSize: Any?, fontStyle: Any?,
        fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Any?, textDecoration: TextDecoration?,
        textAlign: Any?, lineHeight: Any?, overflow: Any?, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Function1<*, *>?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int,
        default: Int
    ) = V.e4_2.b(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default,
    )
}

typealias TextKt = TextCalls
