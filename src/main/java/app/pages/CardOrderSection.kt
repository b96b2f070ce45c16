package app.pages

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.bribero.church.data.ChurchRepository
import kotlinx.coroutines.CoroutineScope

/** A list of Home cards or Church Life tabs with their order arrows (job 143); not written yet. */
@Composable
fun CardOrderSection(
    cards: MutableState<List<String>>, canHome: Boolean, scope: CoroutineScope, repository: ChurchRepository,
    canPage: Boolean, routeStack: RouteStack, other: MutableState<List<String>>, error: MutableState<String?>,
    editingKey: MutableState<String?>, isTabs: Boolean,
) {
}
