package app.ui7

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

/*
 * material3's Text and Icon as ui7's shrunk Kotlin calls them: in their parameter order, with the
 * composer, `$changed` and the default mask passed by hand (the V.e4_2 / V.X1_2 adapters).
 */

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

fun Icon(
    imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Any?,
    composer: Composer, changed: Int, default: Int
) = V.X1_2.a(changed, default, tint, composer, contentDescription, modifier, imageVector)
