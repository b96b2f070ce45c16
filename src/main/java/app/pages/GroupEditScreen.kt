package app.pages

import androidx.compose.runtime.Composable
import com.bribero.church.data.Localizer

/** Manage destination not written yet (groups). */
@Composable
fun GroupEditScreen(routeStack: RouteStack, id: Int) {
    ManagePendingScreen(routeStack, Localizer.localized("Группа", "Group"))
}
