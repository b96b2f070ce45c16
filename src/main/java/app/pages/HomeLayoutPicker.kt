package app.pages

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.HomeLayout
import com.bribero.church.data.Localizer
import com.bribero.church.data.saveHomeLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The Home page's layout style and sort (job 143); a pick is saved for everyone at once. */
@Composable
fun HomeLayoutPicker(stored: HomeLayout, scope: CoroutineScope, repository: ChurchRepository, error: MutableState<String?>) {
    // The store's layout until a save answers with the one the server keeps now.
    val shown = remember(stored) { mutableStateOf(stored) }
    val layout = shown.value
    fun save(style: String, sort: String) {
        scope.launch {
            saveHomeLayout(repository, style, sort)
                .onSuccess { shown.value = it; error.value = null }
                .onFailure { error.value = errorMessage(it) }
        }
    }
    Column(Modifier.padding(horizontal = 14.dp, vertical = 8.dp)) {
        Text(Localizer.localized("Вид", "Style"), style = MaterialTheme.typography.labelMedium)
        FlowRow {
            HomePageUi.layoutModes.forEach { (key, title) ->
                FilterChip(layout.style == key, { save(key, layout.sort) }, { Text(title()) }, Modifier.padding(end = 6.dp))
            }
        }
        Text(Localizer.localized("Порядок", "Sort"), style = MaterialTheme.typography.labelMedium)
        FlowRow {
            HomePageUi.sortModes.forEach { (key, title) ->
                FilterChip(layout.sort == key, { save(layout.style, key) }, { Text(title()) }, Modifier.padding(end = 6.dp))
            }
        }
    }
}
