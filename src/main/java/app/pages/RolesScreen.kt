package app.pages

import androidx.compose.runtime.Composable
import com.bribero.church.data.Localizer

/** Manage destination not written yet (job 139). */
@Composable
fun RolesScreen(routeStack: RouteStack) {
    ManagePendingScreen(routeStack, Localizer.localized("Роли", "Roles"))
}
