/*
 * Supplies two section titles, each a single row of header-styled text whose Russian or English
 * wording is picked by Localizer.
 */
package app.widget

import androidx.compose.runtime.Composable
import androidx.glance.layout.Row
import androidx.glance.text.Text
import com.bribero.church.data.Localizer

/** Заголовок секции ближайших событий. */
@Composable
internal fun ScheduleHeader() {
    Row {
        Text(
            text = Localizer.localized("Ближайшие события", "Coming up"),
            style = headerTextStyle,
        )
    }
}

/** Заголовок секции ленты. */
@Composable
internal fun FeedHeader() {
    Row {
        Text(
            text = Localizer.localized("Лента", "Feed"),
            style = headerTextStyle,
        )
    }
}
