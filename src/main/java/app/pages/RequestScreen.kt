package app.pages

import androidx.compose.runtime.Composable
import com.bribero.church.data.Localizer

/** Manage destination not written yet (job 134). */
@Composable
fun RequestScreen(routeStack: RouteStack, id: Int) {
    ManagePendingScreen(routeStack, Localizer.localized("Запрос на вход", "Sign-in request"))
}
