@file:JvmName("AppUtilsKt")

package app.ui3

import app.album.ui.parseTimeMillis
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

/** A server timestamp (ISO date-time or date) as epoch milliseconds; null when it can't be read. */
fun parseMillis(value: String): Long? = parseTimeMillis(value)

/**
 * The "N new" line over a list: shown while [enabled], for [duration] ms from [startTime] (epoch
 * ms), then it goes.
 */
fun showNewCountText(count: Int, duration: Long, enabled: Boolean, startTime: Long, composer: androidx.compose.runtime.Composer, changed: Int) =
    Z.withComposer(composer) {
        val left = startTime + duration - System.currentTimeMillis()
        val visible = androidx.compose.runtime.remember(startTime, duration) { androidx.compose.runtime.mutableStateOf(left > 0) }
        androidx.compose.runtime.LaunchedEffect(startTime, duration) {
            if (left > 0) kotlinx.coroutines.delay(left)
            visible.value = false
        }
        if (enabled && count > 0 && visible.value) {
            androidx.compose.material3.Text(
                com.bribero.church.data.Localizer.localized("Новых: $count", "$count new"),
                androidx.compose.ui.Modifier.padding(horizontal = 16.dp, vertical = 6.dp),
                color = androidx.compose.material3.MaterialTheme.colorScheme.primary,
                style = androidx.compose.material3.MaterialTheme.typography.labelLarge,
            )
        }
    }
