package app.pages

import androidx.compose.runtime.Composable
import com.bribero.church.data.Localizer

/** Manage destination not written yet (groups). */
@Composable
fun GroupMembersScreen(routeStack: RouteStack, id: Int) {
    ManagePendingScreen(routeStack, Localizer.localized("Участники группы", "Group members"))
}
