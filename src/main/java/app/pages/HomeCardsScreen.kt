package app.pages

import androidx.compose.runtime.Composable
import com.bribero.church.data.Localizer

/** Home cards route: nothing opens it; Manage church's own page edits the Home cards (job 143). */
@Composable
fun HomeCardsScreen(routeStack: RouteStack) {
    ManagePendingScreen(routeStack, Localizer.localized("Карточки главной", "Home page cards"))
}
