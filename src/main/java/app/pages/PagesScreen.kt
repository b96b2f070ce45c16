package app.pages

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.ScreenHeader
import com.bribero.church.data.Localizer
import com.bribero.church.data.PageEntry
import com.bribero.church.data.Visibility
import util.rememberChurchRepository

/** The pages this person manages (job 140): each with its preset; a tap opens the page. */
@Composable
fun PagesScreen(routeStack: RouteStack) {
    val repository = rememberChurchRepository()
    val pages = remember { mutableStateOf<List<PageEntry>>(emptyList()) }
    val loading = remember { mutableStateOf(true) }
    val error = remember { mutableStateOf<String?>(null) }
    // The offline copy paints first; the server's list replaces it.
    LaunchedEffect(Unit) { managePagesRefresher(pages, loading, repository, error) }
    Column(Modifier.fillMaxSize()) {
        ScreenHeader(Localizer.localized("Страницы", "Pages"), routeStack::pop)
        if (loading.value) Text(Localizer.localized("Загрузка…", "Loading…"), modifier = Modifier.padding(horizontal = 18.dp))
        error.value?.let { Text(it, color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(horizontal = 18.dp)) }
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            pages.value.forEach { page ->
                Column(
                    Modifier.fillMaxWidth()
                        .clickable(role = Role.Button) { routeStack.smartPush(PageDetailRoute(page.key)) }
                        .padding(horizontal = 18.dp, vertical = 10.dp),
                ) {
                    Text(page.name, fontWeight = FontWeight.Medium)
                    Text(
                        Visibility.title(page.preset), style = MaterialTheme.typography.labelMedium,
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                    )
                }
                HorizontalDivider()
            }
        }
    }
}
