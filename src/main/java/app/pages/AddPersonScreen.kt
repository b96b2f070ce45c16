package app.pages

import androidx.compose.runtime.Composable
import com.bribero.church.data.Localizer

/** Manage destination not written yet (job 135). */
@Composable
fun AddPersonScreen(routeStack: RouteStack) {
    ManagePendingScreen(routeStack, Localizer.localized("Добавить человека", "Add person"))
}
