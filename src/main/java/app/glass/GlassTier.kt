package app.glass

import android.os.Build

/**
 * How much a glass surface lets its backdrop through, from the clearest blurred tier to [None],
 * the opaque one used where nothing can be blurred; [glassSurface] indexes its fill table by this
 * order.
 */
enum class GlassTier {
    Full,
    Reduced,
    None,
}

/** The tier this device draws: blur (RenderEffect) needs Android 12, older ones get a denser fill. */
val ActiveGlassTier: GlassTier = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) GlassTier.Full else GlassTier.Reduced
