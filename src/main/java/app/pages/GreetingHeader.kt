package app.pages

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bribero.church.data.Localizer
import com.bribero.church.data.YouthStreaks

/**
 * The deck's greeting card: the greeting with the person's first name and their streaks. A tap on
 * the streaks opens the week's stats ([onStats]); the buttons mark today ([onCheckIn]) and start a
 * wall post ([onSay]).
 */
@Composable
fun greetingHeader(greeting: String, streaks: YouthStreaks, name: String, onStats: () -> Unit, onCheckIn: () -> Unit, onSay: () -> Unit) {
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            val first = name.trim().substringBefore(' ')
            Text(if (first.isEmpty()) greeting else "$greeting, $first", style = MaterialTheme.typography.headlineSmall)
            Text(
                Localizer.localized("Библия: ${streaks.bible} дн. подряд · Вечера: ${streaks.nights}", "Bible: ${streaks.bible}-day streak · Nights: ${streaks.nights}"),
                Modifier.clickable(onClick = onStats),
                style = MaterialTheme.typography.bodyMedium,
            )
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Today's Bible reading is marked once; the server keeps the streak.
                OutlinedButton(onClick = onCheckIn, enabled = !streaks.bibleToday) {
                    Text(if (streaks.bibleToday) Localizer.localized("Прочитано сегодня", "Read today") else Localizer.localized("Я прочитал(а) Библию", "I read my Bible"))
                }
                OutlinedButton(onClick = onSay) { Text(Localizer.localized("Написать", "Post")) }
            }
        }
    }
}
