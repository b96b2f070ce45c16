package app.sheets

import Z.withComposer
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer

/** The send sheets' accent colour (the theme's primary), as a packed colour (unboxed Color). */
object SheetColors {
    @JvmStatic
    fun sheetColor(composer: Composer): Long = withComposer(composer) { MaterialTheme.colorScheme.primary.value.toLong() }
}
