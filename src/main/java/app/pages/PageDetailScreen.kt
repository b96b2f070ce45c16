package app.pages

import androidx.compose.runtime.Composable
import com.bribero.church.data.Localizer

/** Manage destination not written yet (job 140). */
@Composable
fun PageDetailScreen(routeStack: RouteStack, id: String) {
    ManagePendingScreen(routeStack, Localizer.localized("Страница", "Page"))
}
