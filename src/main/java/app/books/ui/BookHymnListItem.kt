/*
 * Draws one clickable row of a hymn list from the hymn inside a BookHymn: the number in the
 * primary colour, a 12 dp gap, then a column holding the title and, when it has one, the first
 * line.
 */
package app.books.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.bribero.church.data.BookHymn

/** One hymn in a list: its number, its title and first line; a tap picks it ([onClick]). */
@Composable
fun BookHymnListItem(hymn: BookHymn, onClick: () -> Unit) {
    // The clickable comes before the padding, so the whole padded row takes the tap, not only its
    // text.
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 10.dp)) {
        Text(hymn.hymn.number.toString(), color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.SemiBold)
        Spacer(Modifier.width(12.dp))
        Column {
            Text(hymn.hymn.title, maxLines = 1, overflow = TextOverflow.Ellipsis)
            // A blank first line adds no second text, so such a row is one line high; both texts
            // stop at one line with an ellipsis.
            if (hymn.hymn.firstLine.isNotBlank()) {
                Text(hymn.hymn.firstLine, style = MaterialTheme.typography.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
    }
}
