package app.pages

import androidx.compose.runtime.Composable
import com.bribero.church.data.Localizer

/** Manage destination not written yet (groups). */
@Composable
fun NewGroupScreen(routeStack: RouteStack) {
    ManagePendingScreen(routeStack, Localizer.localized("Новая группа", "New group"))
}
