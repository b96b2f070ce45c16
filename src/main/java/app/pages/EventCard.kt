/*
 * Draws one youth event as a deck card: title, start time, optional place and note, how many are
 * going, and its buttons. One button flips the person's own going answer through onGoing. Those
 * who may edit also get a delete button wired to onDelete.
 */
package app.pages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bribero.church.data.Localizer
import com.bribero.church.data.YouthEvent

/** A youth event's deck card: title, time, place, who is going; "going" toggles, the owner may delete. */
@Composable
fun EventCard(event: YouthEvent, canEdit: Boolean, onGoing: () -> Unit, onDelete: () -> Unit) {
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(event.title, style = MaterialTheme.typography.titleMedium)
            // Turns an ISO-style timestamp into "YYYY-MM-DD HH:MM": "YYYY-MM-DDTHH:MM:SS" loses
            // the T and the seconds. A shorter string is kept whole.
            Text(event.startsAt.replace('T', ' ').take(16), style = MaterialTheme.typography.labelMedium)
            // Blank places and notes are skipped, so no empty lines appear.
            if (event.place.isNotBlank()) Text(event.place)
            if (event.note.isNotBlank()) Text(event.note, style = MaterialTheme.typography.bodySmall)
            // The count comes from goingCount rather than a list, in both languages.
            Text(Localizer.localized("Идут: ${event.goingCount}", "Going: ${event.goingCount}"), style = MaterialTheme.typography.bodySmall)
            Row {
                TextButton(onClick = onGoing) {
                    // The same onGoing handler serves both states; only the label follows imGoing.
                    Text(if (event.imGoing) Localizer.localized("Не пойду", "Not going") else Localizer.localized("Я иду", "I'm going"))
                }
                // Delete appears only when canEdit is true.
                if (canEdit) TextButton(onClick = onDelete) { Text(Localizer.localized("Удалить событие", "Delete event")) }
            }
        }
    }
}
