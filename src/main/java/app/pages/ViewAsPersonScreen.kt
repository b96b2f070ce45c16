package app.pages

import androidx.compose.runtime.Composable
import com.bribero.church.data.Localizer

/** Manage destination not written yet (job 142). */
@Composable
fun ViewAsPersonScreen(routeStack: RouteStack, route: ViewAsPersonRoute) {
    ManagePendingScreen(routeStack, Localizer.localized("Посмотреть как", "View as"))
}
