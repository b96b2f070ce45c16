/*
 * Draws the deck's streak card from YouthStreaks. It shows the Bible-reading run, the run of youth
 * nights and the total number of nights, with a button that calls onOpen for the week's stats.
 */
package app.pages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import com.bribero.church.data.YouthStreaks

/** The deck's streak card: Bible-reading days in a row and youth nights; the week's stats open from it. */
@Composable
fun FormCard(streaks: YouthStreaks, onShare: (Any?) -> Unit, onOpen: () -> Unit) {
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(Localizer.localized("Серии", "Streaks"), style = MaterialTheme.typography.titleMedium)
            // The day count is put straight into both localized sentences, with no plural forms.
            Text(Localizer.localized("Библия: ${streaks.bible} дн. подряд", "Bible: ${streaks.bible} days in a row"))
            // Shows the current run of nights beside the total, so a broken run still keeps its
            // lifetime count.
            Text(Localizer.localized("Молодёжные вечера: ${streaks.nights} подряд, всего ${streaks.totalNights}", "Youth nights: ${streaks.nights} in a row, ${streaks.totalNights} in all"))
            // This button is the card's only action.
            TextButton(onClick = onOpen) { Text(Localizer.localized("Эта неделя", "This week")) }
        }
    }
}
