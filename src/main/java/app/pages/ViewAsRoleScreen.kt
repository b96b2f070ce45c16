package app.pages

import androidx.compose.runtime.Composable
import com.bribero.church.data.Localizer

/** Manage destination not written yet (job 142). */
@Composable
fun ViewAsRoleScreen(routeStack: RouteStack, route: ViewAsRoleRoute) {
    ManagePendingScreen(routeStack, Localizer.localized("Посмотреть как", "View as"))
}
