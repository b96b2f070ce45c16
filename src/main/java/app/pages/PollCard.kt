package app.pages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bribero.church.data.Localizer
import com.bribero.church.data.YouthPoll

/**
 * A youth poll's deck card: the question and one button per option. Before voting the options are
 * plain; after a vote (or once the poll is closed) each shows its votes, the chosen one marked.
 */
@Composable
fun PollCard(poll: YouthPoll, canEdit: Boolean, onVote: (Any?) -> Unit, onDelete: () -> Unit) {
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text(poll.question, style = MaterialTheme.typography.titleMedium)
            val voted = poll.myVote != null || !poll.isOpen
            poll.options.forEachIndexed { i, option ->
                val label = if (voted) "${if (poll.myVote == i) "✓ " else ""}$option · ${poll.counts.getOrElse(i) { 0 }}" else option
                OutlinedButton(onClick = { onVote(i) }, Modifier.fillMaxWidth(), enabled = poll.isOpen) { Text(label) }
            }
            Text(Localizer.localized("Голосов: ${poll.totalVotes}", "Votes: ${poll.totalVotes}"), style = MaterialTheme.typography.bodySmall)
            if (canEdit) TextButton(onClick = onDelete) { Text(Localizer.localized("Удалить опрос", "Delete poll")) }
        }
    }
}
