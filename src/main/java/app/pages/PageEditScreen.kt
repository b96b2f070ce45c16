package app.pages

import androidx.compose.runtime.Composable
import com.bribero.church.data.Localizer

/** Manage destination not written yet (job 140). */
@Composable
fun PageEditScreen(routeStack: RouteStack, route: PageEditRoute) {
    ManagePendingScreen(routeStack, Localizer.localized("Расширенные права", "Advanced"))
}
