/*
 * Shows a scrolling column with a heading and one full-width card per form target, each card
 * showing the target's name. Tapping a card hands that target to onClick, and the caller decides
 * what happens next.
 */
package app.church.ui3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bribero.church.data.Localizer

/** Step 1 of a new form: the group it is for. */
@Composable
internal fun GroupTypeGrid(items: List<FormTarget>, onClick: (FormTarget) -> Unit) {
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(Localizer.localized("Для какой группы?", "For which group?"), style = MaterialTheme.typography.titleSmall)
        // Cards follow the order of items. An empty list leaves only the heading, and duplicate
        // targets each get their own card.
        items.forEach { item ->
            Card(Modifier.fillMaxWidth().clickable { onClick(item) }) { Text(item.name, Modifier.padding(14.dp)) }
        }
    }
}
