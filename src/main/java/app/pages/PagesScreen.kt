package app.pages

import androidx.compose.runtime.Composable
import com.bribero.church.data.Localizer

/** Manage destination not written yet (job 140). */
@Composable
fun PagesScreen(routeStack: RouteStack) {
    ManagePendingScreen(routeStack, Localizer.localized("Страницы", "Pages"))
}
