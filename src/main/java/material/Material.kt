/*
 * Gives readable names to material3 composables and values. Each function forwards every argument,
 * in its own order, to a function in package V and returns that result, keeping the explicit
 * composer, change masks and default mask. The locals, the headline getter and DialogSizes read
 * values directly instead. Because the adapters only pass arguments along, parameter order here
 * must match V's function exactly; swapping two parameters of the same type would still compile
 * and send a value to the wrong slot.
 */
@file:Suppress("UNCHECKED_CAST", "FunctionName", "ObjectPropertyName", "unused", "ClassName")

package material

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.Typography
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextDecoration

/*
 * Package material: readable made-up names for androidx.compose.material3 (1.4), the same library
 * as package V; each adapter calls V's join (value classes unboxed, explicit composer, $default
 * mask as there).
 */

/** Text(String, ...): V.e4_2.b. */
object Texts {
    /**
     * Many style parameters are Any? and reach V.e4_2.b unchecked. changed and changed1 are two
     * change masks and default marks the parameters left at their defaults, all passed as given.
     */
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Any?, fontSize: Any?, fontStyle: Any?,
        fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Any?, textDecoration: TextDecoration?,
        textAlign: Any?, lineHeight: Any?, overflow: Any?, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Function1<*, *>?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int,
        default: Int
    ) = V.e4_2.b(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed,
        changed1, default
    )
}

/** Icon(imageVector, contentDescription, modifier, tint): V.X1_2.a. */
object IconViews {
    /**
     * This order starts with the masks and ends with imageVector, unlike Icon's usual order, so
     * callers must follow this list.
     */
    @JvmStatic
    fun icon(
        changed: Int, default: Int, tint: Any?, composer: Composer, contentDescription: String?,
        modifier: Modifier?, imageVector: ImageVector
    ) = V.X1_2.a(changed, default, tint, composer, contentDescription, modifier, imageVector)
}

/** FilledIconButton (V.z3_2.c) and IconButton (V.z3_2.f). */
object IconButtons {
    /**
     * This variant takes no default mask, so every argument must be supplied, and shape comes
     * before colors.
     */
    @JvmStatic
    fun filledIconButton(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: IconButtonColors?,
        interactionSource: MutableInteractionSource?, content: Any?, composer: Composer, changed: Int
    ) = V.z3_2.c(onClick, modifier, enabled, shape, colors, interactionSource, content, composer, changed)

    /**
     * Unlike filledIconButton, colors comes before shape and a default mask is required.
     */
    @JvmStatic
    fun plainIconButton(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?,
        interactionSource: MutableInteractionSource?, shape: Shape?, content: Any?, composer: Composer,
        changed: Int, default: Int
    ) = V.z3_2.f(onClick, modifier, enabled, colors, interactionSource, shape, content, composer, changed, default)
}

/** CircularProgressIndicator: V.x3_2.a. */
object ProgressIndicators {
    /**
     * strokeWidth and gapSize are plain Floats and strokeCap is an Int, handed to V.x3_2.a without
     * conversion.
     */
    @JvmStatic
    fun spinner(
        modifier: Modifier?, color: Any?, strokeWidth: Float, trackColor: Any?, strokeCap: Int, gapSize: Float,
        composer: Composer, changed: Int, default: Int
    ) = V.x3_2.a(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, default)
}

/**
 * OutlinedTextField(String, ...): V.k3_2.b. The comment sheet's input row
 * (app/ui7/SheetContentLambda.kt) is the same call as the reply sheet's k3_2.b in
 * app/ui8/ReplySheetContent.kt (same shape, maxLines and masks).
 */
object TextFields {
    /**
     * Three change masks and a default mask travel with the twenty-three value arguments, in the
     * order V.k3_2.b takes them.
     */
    @JvmStatic
    fun textField(
        value: String, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle?, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?,
        prefix: Any?, suffix: Any?, supportingText: Any?, isError: Boolean,
        visualTransformation: VisualTransformation?, keyboardOptions: KeyboardOptions?,
        keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int, minLines: Int,
        interactionSource: MutableInteractionSource?, shape: Shape?, colors: TextFieldColors?,
        composer: Composer, changed: Int, changed1: Int, changed2: Int, default: Int
    ) = V.k3_2.b(
        value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon,
        trailingIcon, prefix, suffix, supportingText, isError, visualTransformation, keyboardOptions,
        keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, colors, composer, changed,
        changed1, changed2, default
    )
}

/** ColorSchemeKt.LocalColorScheme (V.W_2.a). */
object ThemeColorLocals {
    /**
     * Reading this local during composition yields the ColorScheme provided by the nearest
     * enclosing provider.
     */
    @JvmField
    val local: ProvidableCompositionLocal<ColorScheme> = V.W_2.a
}

/** TypographyKt.LocalTypography (V.Y4_2.a). */
object TypographyLocals {
    @JvmField
    val local: ProvidableCompositionLocal<Typography> = V.Y4_2.a
}

/**
 * TypeScale is only another name for Typography, so both names accept the same objects.
 */
typealias TypeScale = Typography

/**
 * Typography.titleLarge (V.X4_2.g): the sheet title style, as in the same title of
 * app/ui8/ReplySheetContent.kt.
 */
val Typography.headline: TextStyle get() = titleLarge

/** AlertDialog's DialogMinWidth / DialogMaxWidth (internal in material3), as unboxed Dp. */
object DialogSizes {
    /**
     * This value is read once, when DialogSizes is first used. The suppression lets this file
     * reach a value that is internal to material3, so a change to that declaration fails this
     * build.
     */
    @JvmField
    val minWidth: Float =
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        androidx.compose.material3.DialogMinWidth.value

    /**
     * maxWidth is read the same way, as a plain Float in dp units.
     */
    @JvmField
    val maxWidth: Float =
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        androidx.compose.material3.DialogMaxWidth.value
}
