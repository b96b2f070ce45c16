package app.pages

import androidx.compose.runtime.Composable
import com.bribero.church.data.Localizer

/** Manage destination not written yet (job 143). */
@Composable
fun HomeCardsScreen(routeStack: RouteStack) {
    ManagePendingScreen(routeStack, Localizer.localized("Карточки главной", "Home page cards"))
}
