package app.pages

import androidx.compose.runtime.Composable
import com.bribero.church.data.Localizer

/** Manage destination not written yet (job 139). */
@Composable
fun NewRoleScreen(routeStack: RouteStack) {
    ManagePendingScreen(routeStack, Localizer.localized("Новая роль", "New role"))
}
