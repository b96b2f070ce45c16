package app.pages

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.HomeLayout
import com.bribero.church.data.Localizer
import kotlinx.coroutines.CoroutineScope

/**
 * The Home page's layout style and sort (job 143): the first commit's ViewOptionsSection lists,
 * style (mode 0) then sort (mode 1); a pick is saved for everyone at once (SaveHomeLayoutAction).
 */
@Composable
fun HomeLayoutPicker(stored: HomeLayout, scope: CoroutineScope, repository: ChurchRepository, error: MutableState<String?>) {
    Column(Modifier.padding(vertical = 8.dp)) {
        Text(Localizer.localized("Вид", "Style"), Modifier.padding(horizontal = 14.dp), style = MaterialTheme.typography.labelMedium)
        ViewOptionsSection(stored, scope, repository, error, 0).invoke(currentComposer, 0)
        Text(Localizer.localized("Порядок", "Sort"), Modifier.padding(horizontal = 14.dp), style = MaterialTheme.typography.labelMedium)
        ViewOptionsSection(stored, scope, repository, error, 1).invoke(currentComposer, 0)
    }
}
