package A0

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

/** Obfuscated compose-ui names of package A0 (androidx.compose.ui.hapticfeedback). */

/** androidx.compose.ui.hapticfeedback.HapticFeedback. */
typealias a_2 = HapticFeedback

/** performHapticFeedback(HapticFeedbackType(type)): 0 = LongPress, 9 = TextHandleMove. */
fun HapticFeedback.a(type: Int) = performHapticFeedback(HapticFeedbackType(type))
