package app.pages

import androidx.compose.runtime.Composable
import com.bribero.church.data.Localizer

/** Manage destination not written yet (job 137). */
@Composable
fun PersonScreen(routeStack: RouteStack, id: Int) {
    ManagePendingScreen(routeStack, Localizer.localized("Человек", "Person"))
}
