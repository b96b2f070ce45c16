@file:JvmName("ThemeJoins")
@file:Suppress("UNCHECKED_CAST", "unused")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.compose.theme

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

/*
 * Library names the recovered code keeps in app.compose.theme under readable names: material3's
 * Text, Icon and buttons (R8 merged their holders), SheetValue and SheetState. The composer-taking
 * forms take the arguments in the order of the compiled call and go to the V.* adapters.
 */

/** material3 TextKt: text / show = Text(String, ...) with the composer and masks, as V.e4_2.b; Text = the composable. */
object AppText {
    @JvmStatic
    fun text(
        text: String?, modifier: Modifier?, color: Any?, fontSize: Any?, fontStyle: Any?,
        fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Any?, textDecoration: TextDecoration?,
        textAlign: Any?, lineHeight: Any?, overflow: Any?, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Function1<*, *>?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int,
        default: Int
    ) = V.e4_2.b(
        text as String, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default,
    )

    @JvmStatic
    fun show(
        text: String?, modifier: Modifier?, color: Any?, fontSize: Any?, fontStyle: Any?,
        fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Any?, textDecoration: TextDecoration?,
        textAlign: Any?, lineHeight: Any?, overflow: Any?, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Function1<*, *>?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int,
        default: Int
    ) = text(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default,
    )

    /** Text(text, modifier, color, style) called from composable code. */
    @Composable
    fun Text(
        text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified,
        style: TextStyle = LocalTextStyle.current,
    ) = androidx.compose.material3.Text(text = text, modifier = modifier, color = color, style = style)
}

/**
 * material3 IconKt: draw / render / icon / iconButton = Icon(imageVector, contentDescription,
 * modifier, tint) with the composer and mask, as V.X1_2.a; Image and invoke = the composable.
 * (Icon.exit() is an app icon, not part of this holder's library members.)
 */
object Icon {
    @JvmStatic
    fun draw(changed: Int, default: Int, tint: Any?, composer: Composer, contentDescription: String?, modifier: Modifier?, imageVector: ImageVector) =
        V.X1_2.a(changed, default, tint, composer, contentDescription, modifier, imageVector)

    @JvmStatic
    fun render(changed: Int, default: Int, tint: Any?, composer: Composer, contentDescription: String?, modifier: Modifier?, imageVector: ImageVector) =
        draw(changed, default, tint, composer, contentDescription, modifier, imageVector)

    @JvmStatic
    fun icon(changed: Int, default: Int, tint: Any?, composer: Composer, contentDescription: String?, modifier: Modifier?, imageVector: ImageVector) =
        draw(changed, default, tint, composer, contentDescription, modifier, imageVector)

    @JvmStatic
    fun iconButton(changed: Int, default: Int, tint: Any?, composer: Composer, contentDescription: String?, modifier: Modifier?, imageVector: ImageVector) =
        draw(changed, default, tint, composer, contentDescription, modifier, imageVector)

    @Composable
    fun Image(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) =
        androidx.compose.material3.Icon(imageVector, contentDescription, modifier, tint)

    @Composable
    operator fun invoke(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) =
        androidx.compose.material3.Icon(imageVector, contentDescription, modifier, tint)
}

/** The same Icon holder under the name the code of this package uses. */
typealias AppIcon = Icon

/**
 * material3 ButtonKt / IconButtonKt members of the merged AppTheme holder: button = Button,
 * textButton = TextButton, iconButton = IconButton (1.4, with shape), as V.z3_2.b / k / f. The
 * holder's theme members (accent, iconTint, getRepository, menuItem) are the app's own and are
 * not here.
 */
object AppTheme {
    /** The application's one repository, for screens that call the server themselves. */
    @Composable
    fun getRepository(): com.bribero.church.data.ChurchRepository = util.rememberChurchRepository()

    @JvmStatic
    fun button(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: Any?, composer: Composer, changed: Int, default: Int
    ) = V.z3_2.b(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed, default)

    @JvmStatic
    fun textButton(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: Any?, composer: Composer, changed: Int, default: Int
    ) = V.z3_2.k(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed, default)

    @JvmStatic
    fun iconButton(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?,
        interactionSource: MutableInteractionSource?, shape: Shape?, content: Any?, composer: Composer,
        changed: Int, default: Int
    ) = V.z3_2.f(onClick, modifier, enabled, colors, interactionSource, shape, content, composer, changed, default)
}

/** material3 SheetValue (Hidden, Expanded, PartiallyExpanded). */
typealias PanelValue = SheetValue

/** material3 SheetState (skipPartiallyExpanded, anchoredDraggableState ...). */
typealias ListState = SheetState
