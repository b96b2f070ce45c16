package app.pages

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.HomeLayout
import kotlinx.coroutines.CoroutineScope

/** The Home page's layout and sort pickers (job 143); not written yet, so it shows nothing. */
@Composable
fun HomeLayoutPicker(layout: HomeLayout, scope: CoroutineScope, repository: ChurchRepository, error: MutableState<String?>) {
}
