package E

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

/**
 * Obfuscated compose-foundation names of package E (androidx.compose.foundation.text). The
 * package also holds the app's own E/ScreenContent.kt and R8-merged lambda groups (E.t_2, E.e1_2
 * ...), which are not joined here; nor are the internal text-field classes (LegacyTextFieldState,
 * TextFieldDelegate, HandleState, TextLayoutResultProxy, TextFieldScrollerPosition).
 */

typealias s0_2 = KeyboardOptions
typealias r0_2 = androidx.compose.foundation.text.KeyboardActions
typealias q0_2 = androidx.compose.foundation.text.KeyboardActionScope

/**
 * KeyboardOptions(capitalization, autoCorrectEnabled, keyboardType, imeAction) with the
 * $default mask (1 capitalization, 2 autoCorrectEnabled, 4 keyboardType, 8 imeAction); the value
 * classes are passed as their Int values.
 */
fun s0_2(capitalization: Int, autoCorrectEnabled: Boolean?, keyboardType: Int, imeAction: Int, mask: Int): KeyboardOptions =
    KeyboardOptions(
        capitalization = if (mask and 1 != 0) KeyboardCapitalization.Unspecified else when (capitalization) {
            0 -> KeyboardCapitalization.None
            1 -> KeyboardCapitalization.Characters
            2 -> KeyboardCapitalization.Words
            3 -> KeyboardCapitalization.Sentences
            else -> KeyboardCapitalization.Unspecified
        },
        autoCorrectEnabled = if (mask and 2 != 0) null else autoCorrectEnabled,
        keyboardType = if (mask and 4 != 0) KeyboardType.Unspecified else when (keyboardType) {
            1 -> KeyboardType.Text
            2 -> KeyboardType.Ascii
            3 -> KeyboardType.Number
            4 -> KeyboardType.Phone
            5 -> KeyboardType.Uri
            6 -> KeyboardType.Email
            7 -> KeyboardType.Password
            8 -> KeyboardType.NumberPassword
            9 -> KeyboardType.Decimal
            else -> KeyboardType.Unspecified
        },
        imeAction = if (mask and 8 != 0) ImeAction.Unspecified else when (imeAction) {
            0 -> ImeAction.None
            1 -> ImeAction.Default
            2 -> ImeAction.Go
            3 -> ImeAction.Search
            4 -> ImeAction.Send
            5 -> ImeAction.Previous
            6 -> ImeAction.Next
            7 -> ImeAction.Done
            else -> ImeAction.Unspecified
        },
    )
