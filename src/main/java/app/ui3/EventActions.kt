package app.ui3

import androidx.compose.runtime.Composer
import androidx.glance.GlanceModifier
import Z.withComposer
import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/** An R8-merged holder (the name is R8's): here Glance's `Spacer(modifier)` as the widget code calls it. */
object EventActions {
    @JvmStatic
    fun Gap(modifier: GlanceModifier, composer: Composer, changed: Int) = withComposer(composer) { androidx.glance.layout.Spacer(modifier) }

    /** Sets a flag state (a dialog's open flag cleared before its action runs). */
    @JvmStatic
    fun setFlag(state: androidx.compose.runtime.MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    /**
     * A new empty file in the cache's `shared/` folder (the one the app's FileProvider serves) with
     * the extension [extension], as a content Uri a camera app may write to; null when it can't be made.
     */
    @JvmStatic
    fun createMediaUri(context: Context, extension: String): Uri? = runCatching {
        val dir = File(context.cacheDir, "shared").apply { mkdirs() }
        val file = File.createTempFile("capture_", ".$extension", dir)
        FileProvider.getUriForFile(context, context.packageName + ".files", file)
    }.getOrNull()
}
