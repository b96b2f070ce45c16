/*
 * Draws the attendance card for the next youth event. It lists the names of those going, or a
 * notice when nobody has answered yet. It draws nothing when there is no event.
 */
package app.pages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bribero.church.data.Localizer
import com.bribero.church.data.YouthEvent

/** The deck's attendance card: who is coming to the next youth event. */
@Composable
fun AttendanceSection(event: YouthEvent?, quizzes: List<Any?>, isMine: Boolean) {
    // With no event the function returns before the Card, so the deck gets no card at all rather
    // than an empty one.
    if (event == null) return
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(Localizer.localized("Кто придёт", "Who's coming"), style = MaterialTheme.typography.labelMedium)
            Text(event.title, style = MaterialTheme.typography.titleMedium)
            // An empty going list shows the localized notice. Otherwise the display names are
            // joined with ", ", so two people A and B read "A, B".
            if (event.going.isEmpty()) Text(Localizer.localized("Пока никто не отметился", "Nobody has said yet"))
            else Text(event.going.joinToString(", ") { it.displayName })
        }
    }
}
