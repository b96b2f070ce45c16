package L0

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.platform.WindowInfo

/** Obfuscated package L0 = androidx.compose.ui.platform. */

/**
 * androidx.compose.ui.platform.CompositionLocalsKt; R8 kept the static fields in declaration
 * order, so each letter is the field's index from a.
 */
object v0_2 {
    val a get() = androidx.compose.ui.platform.LocalAccessibilityManager
    val e get() = androidx.compose.ui.platform.LocalClipboardManager
    val f get() = androidx.compose.ui.platform.LocalClipboard
    val g get() = androidx.compose.ui.platform.LocalGraphicsContext
    val h get() = androidx.compose.ui.platform.LocalDensity
    val i get() = androidx.compose.ui.platform.LocalFocusManager
    val k get() = androidx.compose.ui.platform.LocalFontFamilyResolver
    val l get() = androidx.compose.ui.platform.LocalHapticFeedback
    val m get() = androidx.compose.ui.platform.LocalInputModeManager
    val n get() = androidx.compose.ui.platform.LocalLayoutDirection
    val p get() = androidx.compose.ui.platform.LocalSoftwareKeyboardController
    val q get() = androidx.compose.ui.platform.LocalTextToolbar
    val r get() = androidx.compose.ui.platform.LocalUriHandler
    val s get() = androidx.compose.ui.platform.LocalViewConfiguration
    val t get() = androidx.compose.ui.platform.LocalWindowInfo
    val v get() = androidx.compose.ui.platform.LocalScrollCaptureInProgress
}

/** androidx.compose.ui.platform.SoftwareKeyboardController. */
typealias T0_2 = SoftwareKeyboardController

/** androidx.compose.ui.platform.ViewConfiguration. */
typealias Y0_2 = ViewConfiguration

/** androidx.compose.ui.platform.WindowInfo (J0_2 is its implementation WindowInfoImpl). */
typealias b1_2 = WindowInfo
typealias J0_2 = WindowInfo
/** WindowInfoImpl._isWindowFocused, read as state. */
val WindowInfo.c: State<Boolean> get() = derivedStateOf { isWindowFocused }

/** androidx.compose.ui.platform.ClipEntry; a = clipData. */
typealias o0_2 = ClipEntry
val ClipEntry.a: android.content.ClipData get() = clipData

/**
 * AndroidComposeView, the internal Owner; the code reads its semanticsOwner, which the public
 * ViewRootForTest interface of the same class gives.
 */
typealias x_2 = ViewRootForTest
