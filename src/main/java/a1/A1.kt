package a1

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

/** Obfuscated compose-ui names of package a1 (androidx.compose.ui.text.input). */

typealias x_2 = TextFieldValue
typealias k_2 = androidx.compose.ui.text.input.ImeOptions
typealias q_2 = OffsetMapping
typealias D_2 = androidx.compose.ui.text.input.TextInputSession
typealias y_2 = androidx.compose.ui.text.input.TextInputService
typealias r_2 = androidx.compose.ui.text.input.PasswordVisualTransformation
typealias j_2 = ImeAction
typealias G_2 = androidx.compose.ui.text.input.VisualTransformation

/** CommitTextCommand(text, newCursorPosition). */
typealias a_2 = androidx.compose.ui.text.input.CommitTextCommand

/** TextFieldValue.annotatedString (R8 field names follow the declaration order). */
val TextFieldValue.a: AnnotatedString get() = annotatedString

/** TextFieldValue.selection. */
val TextFieldValue.b: TextRange get() = selection

/** TextFieldValue.copy(annotatedString, selection) with the $default mask (1 text, 2 selection). */
fun TextFieldValue.Companion.a(value: TextFieldValue, text: AnnotatedString?, selection: TextRange?, mask: Int): TextFieldValue =
    value.copy(
        annotatedString = if (mask and 1 != 0 || text == null) value.annotatedString else text,
        selection = if (mask and 2 != 0 || selection == null) value.selection else selection,
    )

/** OffsetMapping.originalToTransformed. */
fun OffsetMapping.r(offset: Int): Int = originalToTransformed(offset)

/** ImeAction.value (the Int behind the value class). */
val ImeAction.a: ImeAction get() = this

/** TextFieldValue.Saver. */
val TextFieldValue.Companion.d get() = TextFieldValue.Saver
