@file:Suppress("FunctionName", "ObjectPropertyName", "unused", "ClassName")

package resources

import Z.withComposer
import androidx.compose.runtime.Composer

/*
 * Package resources: material3's getString(Strings) (internal), which reads the string resource
 * (R.string.m3c_dialog ...); the public equivalent is stringResource(id).
 */
object StringResources {
    @JvmStatic
    fun stringResource(composer: Composer, id: Int): String =
        withComposer(composer) { androidx.compose.ui.res.stringResource(id) }
}
