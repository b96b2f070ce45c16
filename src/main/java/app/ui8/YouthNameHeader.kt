package app.ui8

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bribero.church.data.Localizer

/** The youth page's name at the top of its list. */
@Composable
fun YouthNameHeader() {
    Text(Localizer.localized("Молодёжь", "Youth"), Modifier.padding(horizontal = 16.dp, vertical = 8.dp), style = MaterialTheme.typography.headlineMedium)
}
