package app.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import com.bribero.church.data.Localizer
import Z.withComposer

/**
 * The update banner's fixed button labels (the Kotlin compiler's ComposableSingletons for
 * UpdateBanner.kt), as the compiled RowScope content the buttons take.
 */
object UpdateBannerSingletons {
    @JvmField val primaryButtonContent: Function3<RowScope, Composer, Int, Unit> =
        { _, composer, _ -> withComposer(composer) { Text(Localizer.localized("Обновить", "Update")) } }
    @JvmField val secondaryButtonContent: Function3<RowScope, Composer, Int, Unit> =
        { _, composer, _ -> withComposer(composer) { Text(Localizer.localized("Позже", "Later")) } }
}
