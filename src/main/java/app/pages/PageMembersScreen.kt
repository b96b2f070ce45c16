package app.pages

import androidx.compose.runtime.Composable
import com.bribero.church.data.Localizer

/** Manage destination not written yet (job 140). */
@Composable
fun PageMembersScreen(routeStack: RouteStack, id: String) {
    ManagePendingScreen(routeStack, Localizer.localized("Кто на странице", "Who is on the page"))
}
