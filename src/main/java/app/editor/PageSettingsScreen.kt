package app.editor

import androidx.compose.runtime.Composable
import app.pages.ManagePendingScreen
import app.pages.RouteStack
import com.bribero.church.data.Localizer

/** Manage destination not written yet (job 140): a page's name and placements. */
@Composable
fun PageSettingsScreen(routeStack: RouteStack, id: String) {
    ManagePendingScreen(routeStack, Localizer.localized("Настройки страницы", "Page settings"))
}
