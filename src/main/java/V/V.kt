/*
 * Lets callers that hold values in unboxed form reach material3 composables, defaults and theme
 * members. Every composable wrapper passes its body and composer to withComposer, and each
 * parameter is resolved the same way. When dflt finds the parameter's mask bit set, the material3
 * default is used; otherwise the argument is decoded by col, tu, dp, textAlign, overflow or
 * strokeCap. For many object parameters a null also falls back to the default. Content slots are
 * wrapped by slot, rowSlot or InvokeContent, and theme readers hand colours back as Longs through
 * packed.
 */
@file:Suppress("UNCHECKED_CAST", "FunctionName", "ObjectPropertyName", "unused", "ClassName")
@file:OptIn(ExperimentalMaterial3Api::class)

package V

import Z.InvokeContent
import Z.withComposer
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerFormatter
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SelectableChipColors
import androidx.compose.material3.SelectableChipElevation
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.SheetState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TimePickerColors
import androidx.compose.material3.TimePickerState
import androidx.compose.material3.Typography
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties

/*
 * Package V is androidx.compose.material3 (1.4) as R8 renamed it. Composables are called here
 * the way the recovered code calls them: value classes unboxed (Color / TextUnit as packed Long,
 * Dp as Float, TextOverflow / StrokeCap as Int), an explicit composer, and the $default mask that
 * tells which arguments take the function's default. Bit i of the mask is parameter i of the
 * real function (R8 dropped some always-default parameters from the argument list, so the bits
 * follow the real signature, not the argument list).
 */

// ---------------------------------------------------------------- value-class helpers

private fun Int.dflt(bit: Int): Boolean = (this shr bit) and 1 != 0

/** A packed Color (Long) or a boxed Color. */
private fun col(v: Any?): Color = when (v) {
    is Color -> v
    is Long -> Color(v.toULong())
    else -> Color.Unspecified
}

/** A packed TextUnit (unit type in bits 32..39, float value in the low 32 bits) or a boxed one. */
private fun tu(v: Any?): TextUnit = when (v) {
    is TextUnit -> v
    is Long -> when (v and 0xFF00000000L) {
        // The type byte in bits 32..39 picks the unit: 0x141800000 has type 0x100000000 and low
        // bits 0x41800000, the bits of 16f, so it decodes to 16.sp.
        0x100000000L -> Float.fromBits(v.toInt()).sp
        // Type 0x200000000 is em. Any other type byte, including 0 for an unspecified unit, gives
        // TextUnit.Unspecified, and bits above 39 are masked off and never read.
        0x200000000L -> Float.fromBits(v.toInt()).em
        else -> TextUnit.Unspecified
    }
    else -> TextUnit.Unspecified
}

/**
 * Accepts a Dp or any Number, so the Int 8 and the Float 8f both give 8.dp; null and any other
 * type give Dp.Unspecified. Surface's two elevations are decoded here.
 */
private fun dp(v: Any?): Dp = when (v) {
    is Dp -> v
    is Number -> Dp(v.toFloat())
    else -> Dp.Unspecified
}

/**
 * Null stays null, which Text treats as no alignment set. An Int outside 1..6, such as 0 or 7,
 * becomes TextAlign.Unspecified instead of null.
 */
private fun textAlign(v: Any?): TextAlign? = when (v) {
    null -> null
    is TextAlign -> v
    is Int -> when (v) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        6 -> TextAlign.End
        else -> TextAlign.Unspecified
    }
    else -> null
}

/**
 * Values match by equals on the boxed argument, so only Int values reach these branches. The Long
 * 2L, null, 1 and any unknown value all give Clip, which is also Text's own default.
 */
private fun overflow(v: Any?): TextOverflow = when (v) {
    is TextOverflow -> v
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    4 -> TextOverflow.StartEllipsis
    5 -> TextOverflow.MiddleEllipsis
    else -> TextOverflow.Clip
}

/**
 * As in overflow, only Int arguments match. A boxed StrokeCap passes through unchanged, while 0,
 * null and unknown values give Butt.
 */
private fun strokeCap(v: Any?): StrokeCap = when (v) {
    is StrokeCap -> v
    1 -> StrokeCap.Round
    2 -> StrokeCap.Square
    else -> StrokeCap.Butt
}

/**
 * Color keeps its packed form as a ULong, and reinterpreting it as a Long means
 * col(packed(Color.Red)) gives Color.Red back, so colours read here round-trip through the
 * wrappers.
 */
private fun packed(c: Color): Long = c.value.toLong()

/** A compiled composable lambda (Function2<Composer, Int, *>) as a content slot; null stays null. */
private fun slot(content: Any?): (@androidx.compose.runtime.Composable () -> Unit)? =
    if (content == null) null else ({ InvokeContent(content) })

/** A compiled RowScope content lambda (Function3<RowScope, Composer, Int, *>). */
private fun rowSlot(content: Any?): @androidx.compose.runtime.Composable RowScope.() -> Unit =
    // A ComposableLambda reports arity 2 to kotlin's function-type cast check: call its 3-argument invoke.
    { if (content is androidx.compose.runtime.internal.ComposableLambda) content.invoke(this, currentComposer, 0) else (content as Function3<RowScope, Composer, Int, Any?>).invoke(this, currentComposer, 0) }

// ---------------------------------------------------------------- types

typealias V_2 = ColorScheme
typealias X4_2 = Typography
typealias S3_2 = SheetState
typealias J4_2 = TimePickerState
typealias p1_2 = DatePickerState
typealias y0_2 = DatePickerFormatter
typealias s0_2 = SelectableDates
typealias f4_2 = TimePickerColors
typealias p0_2 = DatePickerColors

/** ColorScheme fields, in declaration order (R8 named them a, b, c ...); values are packed Colors. */
val ColorScheme.a: Long get() = packed(primary)
/**
 * Like a, each getter reads the scheme again and packs the colour on every call, so nothing is
 * cached and a scheme swapped by the theme is seen on the next read.
 */
val ColorScheme.b: Long get() = packed(onPrimary)
val ColorScheme.c: Long get() = packed(primaryContainer)
val ColorScheme.d: Long get() = packed(onPrimaryContainer)
val ColorScheme.e: Long get() = packed(inversePrimary)
val ColorScheme.f: Long get() = packed(secondary)
val ColorScheme.g: Long get() = packed(onSecondary)
val ColorScheme.h: Long get() = packed(secondaryContainer)
val ColorScheme.i: Long get() = packed(onSecondaryContainer)
val ColorScheme.j: Long get() = packed(tertiary)
val ColorScheme.k: Long get() = packed(onTertiary)
val ColorScheme.l: Long get() = packed(tertiaryContainer)
val ColorScheme.m: Long get() = packed(onTertiaryContainer)
val ColorScheme.n: Long get() = packed(background)
val ColorScheme.o: Long get() = packed(onBackground)
val ColorScheme.p: Long get() = packed(surface)
val ColorScheme.q: Long get() = packed(onSurface)
val ColorScheme.r: Long get() = packed(surfaceVariant)
val ColorScheme.s: Long get() = packed(onSurfaceVariant)
val ColorScheme.t: Long get() = packed(surfaceTint)
val ColorScheme.u: Long get() = packed(inverseSurface)
val ColorScheme.v: Long get() = packed(inverseOnSurface)
val ColorScheme.w: Long get() = packed(error)
val ColorScheme.x: Long get() = packed(onError)
val ColorScheme.y: Long get() = packed(errorContainer)
val ColorScheme.z: Long get() = packed(onErrorContainer)
/**
 * JvmName keeps A, B and C apart from a, b and c on the JVM, where both members of each pair would
 * otherwise get the name getA, getB or getC and clash.
 */
@get:JvmName("getAUpper")
val ColorScheme.A: Long get() = packed(outline)
@get:JvmName("getBUpper")
val ColorScheme.B: Long get() = packed(outlineVariant)
@get:JvmName("getCUpper")
val ColorScheme.C: Long get() = packed(scrim)

/** Typography fields in declaration order: a displayLarge .. o labelSmall. */
val Typography.a: TextStyle get() = displayLarge
val Typography.b: TextStyle get() = displayMedium
val Typography.c: TextStyle get() = displaySmall
val Typography.d: TextStyle get() = headlineLarge
val Typography.e: TextStyle get() = headlineMedium
val Typography.f: TextStyle get() = headlineSmall
val Typography.g: TextStyle get() = titleLarge
val Typography.h: TextStyle get() = titleMedium
val Typography.i: TextStyle get() = titleSmall
/**
 * The Typography getters return the TextStyle objects themselves, so copy(...) on one gives a
 * changed style without altering the theme.
 */
val Typography.j: TextStyle get() = bodyLarge
val Typography.k: TextStyle get() = bodyMedium
val Typography.l: TextStyle get() = bodySmall
val Typography.m: TextStyle get() = labelLarge
val Typography.n: TextStyle get() = labelMedium
val Typography.o: TextStyle get() = labelSmall

/** DatePickerColors fields in declaration order (c headline, f navigation content colour). */
val DatePickerColors.a: Long get() = packed(containerColor)
val DatePickerColors.b: Long get() = packed(titleContentColor)
val DatePickerColors.c: Long get() = packed(headlineContentColor)
val DatePickerColors.d: Long get() = packed(weekdayContentColor)
val DatePickerColors.e: Long get() = packed(subheadContentColor)
/**
 * Packed the same way as the scheme getters; col turns these Longs back into Color.
 */
val DatePickerColors.f: Long get() = packed(navigationContentColor)

/** DatePickerState: a() displayMode, b() selectedDateMillis. */
fun DatePickerState.a(): DisplayMode = displayMode
/**
 * selectedDateMillis stays null until a date is chosen.
 */
fun DatePickerState.b(): Long? = selectedDateMillis

/** SheetState: c() currentValue (what its Saver keeps), d() hide(). */
fun SheetState.c() = currentValue
/**
 * hide suspends until the sheet has finished hiding, so d must run in a coroutine, for example one
 * launched from a scope remembered in composition, and never in the composable body itself. c
 * reads the sheet's current value without waiting.
 */
suspend fun SheetState.d() = hide()

// ---------------------------------------------------------------- composition locals

/** ColorSchemeKt: a = LocalColorScheme (internal in material3; MaterialTheme.colorScheme reads it). */
object W_2 {
    // The suppressions let this code name a local that material3 keeps internal. The reference is
    // fetched once, when W_2 is first used, and the same local object is returned on every read.
    @JvmField
    val a: ProvidableCompositionLocal<ColorScheme> =
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        androidx.compose.material3.LocalColorScheme
}

/** TypographyKt: a = LocalTypography (internal in material3; MaterialTheme.typography reads it). */
object Y4_2 {
    /**
     * Fetched once, as W_2.a is; reading current inside composition gives the Typography provided
     * by the nearest theme.
     */
    @JvmField
    val a: ProvidableCompositionLocal<Typography> =
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        androidx.compose.material3.LocalTypography
}

/** ContentColorKt: a = LocalContentColor. */
object d0_2 {
    /**
     * X1_2.a reads this local for Icon's default tint, so a surrounding Button or Surface that
     * provides a content colour also tints the icon.
     */
    @JvmField
    val a: ProvidableCompositionLocal<Color> = LocalContentColor
}

/** InteractiveComponentSizeKt: a = the minimumInteractiveComponentSize modifier. */
object a2_2 {
    /**
     * Built once when a2_2 is first used, and the same Modifier is handed to every caller; chain
     * it with then to pad a smaller element up to the minimum touch size.
     */
    @JvmField
    val a: Modifier = Modifier.minimumInteractiveComponentSize()
}

// ---------------------------------------------------------------- TextKt

/** TextKt: b = Text(String, ...) (the 1.4 overload with autoSize, which R8 dropped), a = LocalTextStyle. */
object e4_2 {
    /**
     * This is the same local that e4_2.b falls back to when its style bit is set or its style is
     * null.
     */
    @JvmField
    val a: ProvidableCompositionLocal<TextStyle> = LocalTextStyle

    /** Mask bits: 0 text 1 modifier 2 color 3 autoSize 4 fontSize 5 fontStyle 6 fontWeight 7 fontFamily
     *  8 letterSpacing 9 textDecoration 10 textAlign 11 lineHeight 12 overflow 13 softWrap 14 maxLines
     *  15 minLines 16 onTextLayout 17 style. */
    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Any?, fontSize: Any?, fontStyle: Any?,
        fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Any?, textDecoration: TextDecoration?,
        textAlign: Any?, lineHeight: Any?, overflow: Any?, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Function1<*, *>?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int,
        default: Int
    ) = withComposer(composer) {
        // Bits 0 and 3 are never read: text is always used and autoSize has no argument. Example:
        // default 0x20006 sets bits 1, 2 and 17, so modifier, color and style take Modifier,
        // Color.Unspecified and LocalTextStyle.current, while fontSize and the rest are decoded
        // from their arguments. A non-null fontStyle that is not a FontStyle fails its cast.
        Text(
            text = text,
            modifier = if (default.dflt(1)) Modifier else modifier ?: Modifier,
            color = if (default.dflt(2)) Color.Unspecified else col(color),
            fontSize = if (default.dflt(4)) TextUnit.Unspecified else tu(fontSize),
            fontStyle = if (default.dflt(5)) null else fontStyle as FontStyle?,
            fontWeight = if (default.dflt(6)) null else fontWeight,
            fontFamily = if (default.dflt(7)) null else fontFamily,
            letterSpacing = if (default.dflt(8)) TextUnit.Unspecified else tu(letterSpacing),
            textDecoration = if (default.dflt(9)) null else textDecoration,
            textAlign = if (default.dflt(10)) null else textAlign(textAlign),
            lineHeight = if (default.dflt(11)) TextUnit.Unspecified else tu(lineHeight),
            overflow = if (default.dflt(12)) TextOverflow.Clip else overflow(overflow),
            softWrap = if (default.dflt(13)) true else softWrap,
            maxLines = if (default.dflt(14)) Int.MAX_VALUE else maxLines,
            minLines = if (default.dflt(15)) 1 else minLines,
            onTextLayout = if (default.dflt(16)) null else onTextLayout as ((TextLayoutResult) -> Unit)?,
            style = if (default.dflt(17) || style == null) LocalTextStyle.current else style,
        )
    }
}

/** Readable second name of e4_2. */
typealias TextKt = e4_2

// ---------------------------------------------------------------- IconKt

/** IconKt: a = Icon(imageVector, contentDescription, modifier, tint); mask bits 2 modifier, 3 tint. */
object X1_2 {
    /**
     * The arguments arrive in a different order from Icon's parameters, but the mask keeps Icon's
     * order. So tint, though third here, is bit 3, and modifier is bit 2.
     */
    @JvmStatic
    fun a(
        changed: Int, default: Int, tint: Any?, composer: Composer, contentDescription: String?,
        modifier: Modifier?, imageVector: ImageVector
    ) = withComposer(composer) {
        // The default tint is read from LocalContentColor at this point in composition, so the
        // nearest provider wins. A tint given with bit 3 clear is decoded by col, so null means
        // Color.Unspecified, which Icon draws without any tint.
        Icon(
            imageVector = imageVector,
            contentDescription = contentDescription,
            modifier = if (default.dflt(2)) Modifier else modifier ?: Modifier,
            tint = if (default.dflt(3)) LocalContentColor.current else col(tint),
        )
    }
}

// ---------------------------------------------------------------- OutlinedTextFieldKt

/** OutlinedTextFieldKt: b = OutlinedTextField(String, ...). Mask bits follow the parameters 0..22. */
object k3_2 {
    /** The same OutlinedTextField called from composable code with named arguments. */
    @androidx.compose.runtime.Composable
    fun b(
        value: String, onValueChange: (String) -> Unit, modifier: Modifier = Modifier, label: Any? = null,
        singleLine: Boolean = false,
    ) = OutlinedTextField(value = value, onValueChange = onValueChange, modifier = modifier, label = slot(label), singleLine = singleLine)

    /**
     * The bits follow OutlinedTextField's parameter order, with value at 0 and onValueChange at 1,
     * so modifier starts at bit 2. Those first two have no default and are always used.
     */
    @JvmStatic
    fun b(
        value: String, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle?, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?,
        prefix: Any?, suffix: Any?, supportingText: Any?, isError: Boolean,
        visualTransformation: VisualTransformation?, keyboardOptions: KeyboardOptions?,
        keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int, minLines: Int,
        interactionSource: MutableInteractionSource?, shape: Shape?, colors: TextFieldColors?,
        composer: Composer, changed: Int, changed1: Int, changed2: Int, default: Int
    ) = withComposer(composer) {
        // singleLine is settled first because the default maxLines depends on it: with bit 18 set,
        // a single-line field gets maxLines 1 and any other field gets Int.MAX_VALUE.
        val single = if (default.dflt(17)) false else singleLine
        // Besides the mask, a null shape, colors, textStyle, visualTransformation or keyboard
        // setting falls back to its default. slot turns a null slot into null even when its bit is
        // clear. onValueChange receives the whole new text on every edit, not a difference.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange as (String) -> Unit,
            modifier = if (default.dflt(2)) Modifier else modifier ?: Modifier,
            enabled = if (default.dflt(3)) true else enabled,
            readOnly = if (default.dflt(4)) false else readOnly,
            textStyle = if (default.dflt(5) || textStyle == null) LocalTextStyle.current else textStyle,
            label = if (default.dflt(6)) null else slot(label),
            placeholder = if (default.dflt(7)) null else slot(placeholder),
            leadingIcon = if (default.dflt(8)) null else slot(leadingIcon),
            trailingIcon = if (default.dflt(9)) null else slot(trailingIcon),
            prefix = if (default.dflt(10)) null else slot(prefix),
            suffix = if (default.dflt(11)) null else slot(suffix),
            supportingText = if (default.dflt(12)) null else slot(supportingText),
            isError = if (default.dflt(13)) false else isError,
            visualTransformation = if (default.dflt(14) || visualTransformation == null) VisualTransformation.None else visualTransformation,
            keyboardOptions = if (default.dflt(15) || keyboardOptions == null) KeyboardOptions.Default else keyboardOptions,
            keyboardActions = if (default.dflt(16) || keyboardActions == null) KeyboardActions.Default else keyboardActions,
            singleLine = single,
            maxLines = if (default.dflt(18)) (if (single) 1 else Int.MAX_VALUE) else maxLines,
            minLines = if (default.dflt(19)) 1 else minLines,
            interactionSource = if (default.dflt(20)) null else interactionSource,
            shape = if (default.dflt(21) || shape == null) OutlinedTextFieldDefaults.shape else shape,
            colors = if (default.dflt(22) || colors == null) OutlinedTextFieldDefaults.colors() else colors,
        )
    }
}

// ---------------------------------------------------------------- merged composables (ButtonKt, IconButtonKt, DividerKt, AlertDialog)

/**
 * R8-merged material3 composables: k TextButton, b Button, i OutlinedButton, f IconButton (1.4,
 * with shape), c FilledIconButton, e HorizontalDivider, a AlertDialog. Button mask bits: 0 onClick
 * 1 modifier 2 enabled 3 shape 4 colors 5 elevation 6 border 7 contentPadding 8 interactionSource.
 */
object z3_2 {
    /**
     * TextButton has no elevation and no border by default, so bits 5 and 6 give null here, and a
     * null passed with those bits clear also means none.
     */
    @JvmStatic
    fun k(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: Any?, composer: Composer, changed: Int, default: Int
    ) = withComposer(composer) {
        // content goes through rowSlot, which has no null case: a null content fails its cast when
        // the button composes, so content must always be given.
        TextButton(
            onClick = onClick as () -> Unit,
            modifier = if (default.dflt(1)) Modifier else modifier ?: Modifier,
            enabled = if (default.dflt(2)) true else enabled,
            shape = if (default.dflt(3) || shape == null) ButtonDefaults.textShape else shape,
            colors = if (default.dflt(4) || colors == null) ButtonDefaults.textButtonColors() else colors,
            elevation = if (default.dflt(5)) null else elevation,
            border = if (default.dflt(6)) null else border,
            contentPadding = if (default.dflt(7) || contentPadding == null) ButtonDefaults.TextButtonContentPadding else contentPadding,
            interactionSource = if (default.dflt(8)) null else interactionSource,
            content = rowSlot(content),
        )
    }

    /** TextButton called from composable code. */
    @androidx.compose.runtime.Composable
    fun k(onClick: () -> Unit, modifier: Modifier = Modifier, content: @androidx.compose.runtime.Composable RowScope.() -> Unit) =
        TextButton(onClick = onClick, modifier = modifier, content = content)

    /**
     * Same argument and mask layout as k; only the defaults differ: the filled shape,
     * buttonColors, buttonElevation and ContentPadding.
     */
    @JvmStatic
    fun b(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: Any?, composer: Composer, changed: Int, default: Int
    ) = withComposer(composer) {
        // Unlike shape and colors, elevation has no null fallback: with bit 5 clear, a null
        // elevation reaches Button as null and the button is drawn without elevation.
        Button(
            onClick = onClick as () -> Unit,
            modifier = if (default.dflt(1)) Modifier else modifier ?: Modifier,
            enabled = if (default.dflt(2)) true else enabled,
            shape = if (default.dflt(3) || shape == null) ButtonDefaults.shape else shape,
            colors = if (default.dflt(4) || colors == null) ButtonDefaults.buttonColors() else colors,
            elevation = if (default.dflt(5)) ButtonDefaults.buttonElevation() else elevation,
            border = if (default.dflt(6)) null else border,
            contentPadding = if (default.dflt(7) || contentPadding == null) ButtonDefaults.ContentPadding else contentPadding,
            interactionSource = if (default.dflt(8)) null else interactionSource,
            content = rowSlot(content),
        )
    }

    @JvmStatic
    fun i(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: Any?, composer: Composer, changed: Int, default: Int
    ) = withComposer(composer) {
        // enabled is resolved before the call because the default border below reads it.
        val on = if (default.dflt(2)) true else enabled
        // Example: enabled false with bit 2 clear and bit 6 set gives outlinedButtonBorder(false),
        // the outline for a disabled button. With bit 6 clear, the given border is used, even when
        // it is null.
        OutlinedButton(
            onClick = onClick as () -> Unit,
            modifier = if (default.dflt(1)) Modifier else modifier ?: Modifier,
            enabled = on,
            shape = if (default.dflt(3) || shape == null) ButtonDefaults.outlinedShape else shape,
            colors = if (default.dflt(4) || colors == null) ButtonDefaults.outlinedButtonColors() else colors,
            elevation = if (default.dflt(5)) null else elevation,
            border = if (default.dflt(6)) ButtonDefaults.outlinedButtonBorder(on) else border,
            contentPadding = if (default.dflt(7) || contentPadding == null) ButtonDefaults.ContentPadding else contentPadding,
            interactionSource = if (default.dflt(8)) null else interactionSource,
            content = rowSlot(content),
        )
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, shape, content). */
    @JvmStatic
    fun f(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?,
        interactionSource: MutableInteractionSource?, shape: Shape?, content: Any?, composer: Composer,
        changed: Int, default: Int
    ) = withComposer(composer) {
        // IconButton's parameters run onClick, modifier, enabled, colors, interactionSource,
        // shape, so bit 3 is colors here, while in the Button wrappers bit 3 is shape. content is
        // always wrapped for InvokeContent, since it has no null case.
        IconButton(
            onClick = onClick as () -> Unit,
            modifier = if (default.dflt(1)) Modifier else modifier ?: Modifier,
            enabled = if (default.dflt(2)) true else enabled,
            colors = if (default.dflt(3) || colors == null) IconButtonDefaults.iconButtonColors() else colors,
            interactionSource = if (default.dflt(4)) null else interactionSource,
            shape = if (default.dflt(5) || shape == null) IconButtonDefaults.standardShape else shape,
            content = { InvokeContent(content) },
        )
    }

    /** FilledIconButton(onClick, modifier, enabled, shape, colors, interactionSource, content); nulls take the defaults. */
    @JvmStatic
    fun c(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: IconButtonColors?,
        interactionSource: MutableInteractionSource?, content: Any?, composer: Composer, changed: Int
    ) = withComposer(composer) {
        // There is no mask: every argument is used as given except nulls, which take the filled
        // defaults, so enabled false here always disables the button.
        FilledIconButton(
            onClick = onClick as () -> Unit,
            modifier = modifier ?: Modifier,
            enabled = enabled,
            shape = shape ?: IconButtonDefaults.filledShape,
            colors = colors ?: IconButtonDefaults.filledIconButtonColors(),
            interactionSource = interactionSource,
            content = { InvokeContent(content) },
        )
    }

    /** HorizontalDivider(modifier, thickness, color); mask bits 0 modifier 1 thickness 2 color. */
    @JvmStatic
    fun e(modifier: Modifier?, thickness: Float, color: Any?, composer: Composer, changed: Int, default: Int) =
        withComposer(composer) {
            // HorizontalDivider has no required parameter, so its mask starts with modifier at bit
            // 0. Example: default 0b100 with thickness 2f gives a 2.dp divider in
            // DividerDefaults.color.
            HorizontalDivider(
                modifier = if (default.dflt(0)) Modifier else modifier ?: Modifier,
                thickness = if (default.dflt(1)) DividerDefaults.Thickness else Dp(thickness),
                color = if (default.dflt(2)) DividerDefaults.color else col(color),
            )
        }

    /** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape,
     *  containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation, properties). */
    @JvmStatic
    fun a(
        onDismissRequest: Function0<*>, confirmButton: Any?, modifier: Modifier?, dismissButton: Any?, icon: Any?,
        title: Any?, text: Any?, shape: Shape?, containerColor: Any?, iconContentColor: Any?,
        titleContentColor: Any?, textContentColor: Any?, tonalElevation: Float, properties: DialogProperties?,
        composer: Composer, changed: Int, changed1: Int, default: Int
    ) = withComposer(composer) {
        // confirmButton is required and always wrapped, while the optional slots go through slot,
        // so a null drops them. Colours with their bits clear are decoded by col, where null gives
        // Color.Unspecified rather than the dialog's default colour. A null properties takes
        // DialogProperties(), whose defaults dismiss on back press and on a click outside the
        // dialog.
        AlertDialog(
            onDismissRequest = onDismissRequest as () -> Unit,
            confirmButton = { InvokeContent(confirmButton) },
            modifier = if (default.dflt(2)) Modifier else modifier ?: Modifier,
            dismissButton = if (default.dflt(3)) null else slot(dismissButton),
            icon = if (default.dflt(4)) null else slot(icon),
            title = if (default.dflt(5)) null else slot(title),
            text = if (default.dflt(6)) null else slot(text),
            shape = if (default.dflt(7) || shape == null) AlertDialogDefaults.shape else shape,
            containerColor = if (default.dflt(8)) AlertDialogDefaults.containerColor else col(containerColor),
            iconContentColor = if (default.dflt(9)) AlertDialogDefaults.iconContentColor else col(iconContentColor),
            titleContentColor = if (default.dflt(10)) AlertDialogDefaults.titleContentColor else col(titleContentColor),
            textContentColor = if (default.dflt(11)) AlertDialogDefaults.textContentColor else col(textContentColor),
            tonalElevation = if (default.dflt(12)) AlertDialogDefaults.TonalElevation else Dp(tonalElevation),
            properties = if (default.dflt(13) || properties == null) DialogProperties() else properties,
        )
    }
}

// ---------------------------------------------------------------- ProgressIndicatorKt

/** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize). */
object x3_2 {
    /**
     * This is the indeterminate form: no progress is passed, so the indicator keeps spinning for
     * as long as it is shown.
     */
    @JvmStatic
    fun a(
        modifier: Modifier?, color: Any?, strokeWidth: Float, trackColor: Any?, strokeCap: Int, gapSize: Float,
        composer: Composer, changed: Int, default: Int
    ) = withComposer(composer) {
        // Each default is the indeterminate one from ProgressIndicatorDefaults. A strokeCap int
        // with bit 4 clear goes through strokeCap, so 1 gives Round and 0 gives Butt.
        CircularProgressIndicator(
            modifier = if (default.dflt(0)) Modifier else modifier ?: Modifier,
            color = if (default.dflt(1)) ProgressIndicatorDefaults.circularColor else col(color),
            strokeWidth = if (default.dflt(2)) ProgressIndicatorDefaults.CircularStrokeWidth else Dp(strokeWidth),
            trackColor = if (default.dflt(3)) ProgressIndicatorDefaults.circularIndeterminateTrackColor else col(trackColor),
            strokeCap = if (default.dflt(4)) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else strokeCap(strokeCap),
            gapSize = if (default.dflt(5)) ProgressIndicatorDefaults.CircularIndicatorTrackGapSize else Dp(gapSize),
        )
    }
}

// ---------------------------------------------------------------- ButtonDefaults

/** ButtonDefaults: a ContentPadding, c MinWidth, d MinHeight; e outlinedButtonColors, f textButtonColors. */
object t_2 {
    /**
     * Read once when t_2 is first used; it is the same padding that z3_2.b and z3_2.i fall back
     * to.
     */
    @JvmField
    val a: PaddingValues = ButtonDefaults.ContentPadding

    /**
     * Button's minimum width and height. c and d are plain properties, unlike a, so callers read
     * them through getters.
     */
    val c: Dp = ButtonDefaults.MinWidth

    val d: Dp = ButtonDefaults.MinHeight

    /** buttonColors(containerColor, contentColor). */
    @JvmStatic
    fun a(containerColor: Any?, contentColor: Any?, composer: Composer): ButtonColors =
        withComposer(composer) { ButtonDefaults.buttonColors(containerColor = col(containerColor), contentColor = col(contentColor)) }

    /** outlinedButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor). */
    @JvmStatic
    fun e(
        containerColor: Any?, contentColor: Any?, disabledContainerColor: Any?, disabledContentColor: Any?,
        composer: Composer, default: Int
    ): ButtonColors = withComposer(composer) {
        // The full default set is built first so that each set mask bit can take that single
        // colour from it while the other colours come from the arguments.
        val d = ButtonDefaults.outlinedButtonColors()
        // Example: default 0b1100 keeps the default disabled colours and decodes containerColor
        // and contentColor with col, where null gives Color.Unspecified.
        ButtonDefaults.outlinedButtonColors(
            containerColor = if (default.dflt(0)) d.containerColor else col(containerColor),
            contentColor = if (default.dflt(1)) d.contentColor else col(contentColor),
            disabledContainerColor = if (default.dflt(2)) d.disabledContainerColor else col(disabledContainerColor),
            disabledContentColor = if (default.dflt(3)) d.disabledContentColor else col(disabledContentColor),
        )
    }

    /** textButtonColors(containerColor, contentColor); the disabled colours take their defaults. */
    @JvmStatic
    fun f(containerColor: Any?, contentColor: Any?, composer: Composer, default: Int): ButtonColors =
        withComposer(composer) {
            val d = ButtonDefaults.textButtonColors()
            // Only bits 0 and 1 are read; with bit 0 set the container keeps the text-button
            // default, which is transparent.
            ButtonDefaults.textButtonColors(
                containerColor = if (default.dflt(0)) d.containerColor else col(containerColor),
                contentColor = if (default.dflt(1)) d.contentColor else col(contentColor),
            )
        }
}

// ---------------------------------------------------------------- SurfaceKt

/** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, [border], content);
 *  R8 dropped border (always default, bit 6). */
object Y3 {
    /**
     * The elevations come in as Number, so either an Int or a Float works: dp turns both into Dp.
     * The mask bits follow Surface's order, from modifier at 0 to shadowElevation at 5.
     */
    @JvmStatic
    fun a(
        modifier: Modifier?, shape: Shape?, color: Any?, contentColor: Any?, tonalElevation: Number,
        shadowElevation: Number, content: Any?, composer: Composer, changed: Int, default: Int
    ) = withComposer(composer) {
        // The surface colour is settled first because the default content colour is derived from
        // it. contentColorFor maps a scheme colour to its matching on-colour, so surface gives
        // onSurface, and it falls back to LocalContentColor for a colour outside the scheme.
        val surfaceColor = if (default.dflt(2)) androidx.compose.material3.MaterialTheme.colorScheme.surface else col(color)
        // With bit 1 set or a null shape, the surface is a plain rectangle; border is always null
        // here whatever the mask says.
        Surface(
            modifier = if (default.dflt(0)) Modifier else modifier ?: Modifier,
            shape = if (default.dflt(1) || shape == null) androidx.compose.ui.graphics.RectangleShape else shape,
            color = surfaceColor,
            contentColor = if (default.dflt(3)) androidx.compose.material3.contentColorFor(surfaceColor) else col(contentColor),
            tonalElevation = if (default.dflt(4)) Dp(0f) else dp(tonalElevation),
            shadowElevation = if (default.dflt(5)) Dp(0f) else dp(shadowElevation),
            border = null,
            content = { InvokeContent(content) },
        )
    }
}

// ---------------------------------------------------------------- ChipKt

/** FilterChip(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors,
 *  elevation, border, interactionSource). */
object J_2 {
    /**
     * FilterChip's required parameters selected, onClick and label take bits 0 to 2, so modifier
     * is bit 3 and enabled is bit 4.
     */
    @JvmStatic
    fun b(
        selected: Boolean, onClick: Function0<*>, label: Any?, modifier: Modifier?, enabled: Boolean,
        leadingIcon: Any?, trailingIcon: Any?, shape: Shape?, colors: SelectableChipColors?,
        elevation: SelectableChipElevation?, border: BorderStroke?, interactionSource: MutableInteractionSource?,
        composer: Composer, changed: Int, changed1: Int, default: Int
    ) = withComposer(composer) {
        // enabled is resolved first because the default border depends on both it and selected.
        val on = if (default.dflt(4)) true else enabled
        // label is required and always wrapped. As in Button, elevation and border have no null
        // fallback: with bit 9 or bit 10 clear, a null reaches FilterChip as no elevation or no
        // border.
        FilterChip(
            selected = selected,
            onClick = onClick as () -> Unit,
            label = { InvokeContent(label) },
            modifier = if (default.dflt(3)) Modifier else modifier ?: Modifier,
            enabled = on,
            leadingIcon = if (default.dflt(5)) null else slot(leadingIcon),
            trailingIcon = if (default.dflt(6)) null else slot(trailingIcon),
            shape = if (default.dflt(7) || shape == null) FilterChipDefaults.shape else shape,
            colors = if (default.dflt(8) || colors == null) FilterChipDefaults.filterChipColors() else colors,
            elevation = if (default.dflt(9)) FilterChipDefaults.filterChipElevation() else elevation,
            border = if (default.dflt(10)) FilterChipDefaults.filterChipBorder(on, selected) else border,
            interactionSource = if (default.dflt(11)) null else interactionSource,
        )
    }
}

// ---------------------------------------------------------------- SegmentedButtonDefaults / DatePickerDefaults

/** SegmentedButtonDefaults.itemShape(index, count). */
object C3_2 {
    /**
     * index counts from 0 within count segments: index 0 of 3 gets the rounded start corners, 2 of
     * 3 gets the rounded end corners, and 1 of 3 gets square corners.
     */
    @JvmStatic
    fun a(index: Int, count: Int, composer: Composer): Shape =
        withComposer(composer) { SegmentedButtonDefaults.itemShape(index, count) }
}

/** DatePickerDefaults: a = INSTANCE. */
object u0_2 {
    /**
     * The object itself, so callers can invoke the DatePickerHeadline extension below on it.
     */
    @JvmField
    val a: DatePickerDefaults = DatePickerDefaults
}

/** DatePickerDefaults.DatePickerHeadline(selectedDateMillis, displayMode, dateFormatter, modifier, color). */
fun DatePickerDefaults.a(
    selectedDateMillis: Long?, displayMode: DisplayMode, dateFormatter: DatePickerFormatter, modifier: Modifier,
    color: Any?, composer: Composer, changed: Int
) = withComposer(composer) {
    // There is no mask: every argument is used as given, and color is decoded by col, so null
    // gives Color.Unspecified.
    DatePickerHeadline(selectedDateMillis, displayMode, dateFormatter, modifier, col(color))
}
