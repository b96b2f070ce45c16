package app.pages

import androidx.compose.runtime.Composable
import com.bribero.church.data.Localizer

/** Manage destination not written yet (job 141). */
@Composable
fun ActivityScreen(routeStack: RouteStack) {
    ManagePendingScreen(routeStack, Localizer.localized("Изменения", "Activity"))
}
