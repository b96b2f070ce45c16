package app.labels

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bribero.church.data.Localizer
import Z.withComposer

/** An R8-merged holder (the name is R8's). */
object UrlBuilder {
    /** A gap of [space] dp above what follows, then the text in the app's language. */
    @JvmStatic
    fun spacedLocalized(modifier: Modifier, space: Int, composer: Composer, ru: String, en: String): String {
        withComposer(composer) { Spacer(modifier.height(space.dp)) }
        return Localizer.localized(ru, en)
    }
}
