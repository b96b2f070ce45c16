package home

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.approval.AppScreens
import app.home.MainTab
import app.ui4.PageContent
import app.ui4.handleNavigationEvent
import app.ui4.sectionTitle
import app.youth.AuthViewModel
import app.youth.ChurchViewModel
import app.youth.MainViewModel
import app.youth.OpenSection
import app.youth.ScreenFocusStates
import app.youth.UiState
import com.bribero.church.MainActivity
import com.bribero.church.data.AccessRules
import com.bribero.church.data.ApprovalStore
import com.bribero.church.data.HomeCardStore
import com.bribero.church.data.Localizer
import com.bribero.church.data.UpdateChecker
import com.bribero.church.data.UserSession
import kotlinx.coroutines.flow.filterNotNull

/**
 * The signed-in shell, shown once the person is past the sign-in gate: the update banner, the
 * selected tab's page (or the section opened over Home) and the bottom tabs Me, Bible, Home,
 * Psalms, Groups. Back closes an open section, then returns to Home. Links MainActivity received
 * (intentState) are routed here. An account the server holds back ("approval pending") gets the
 * waiting notice instead of the app.
 */
@Composable
fun MainContent(
    authViewModel: AuthViewModel,
    mainViewModel: MainViewModel,
    userSession: UserSession,
    uiState: UiState,
    focusStates: ScreenFocusStates,
) {
    val churchViewModel: ChurchViewModel = authViewModel
    val context = LocalContext.current
    // The member's page access is read on arrival; an account still waiting for approval is
    // answered 403 with X-Approval-Pending, which latches ApprovalStore.
    LaunchedEffect(userSession.userId) {
        AccessRules.refreshNow()
        HomeCardStore.refresh()
    }
    // An fmc:// link (launch intent or onNewIntent) is taken once and routed to its screen.
    LaunchedEffect(context) {
        val activity = context as? MainActivity ?: return@LaunchedEffect
        snapshotFlow { activity.intentState.value }.filterNotNull().collect { link ->
            activity.intentState.value = null
            handleNavigationEvent(link, churchViewModel, context, focusStates)
        }
    }
    if (ApprovalStore.pending) {
        Column(Modifier.fillMaxSize().safeDrawingPadding().padding(24.dp)) {
            AppScreens.showPendingApproval(
                Localizer.localized(
                    "Руководитель церкви ещё не одобрил ваш аккаунт. Когда он это сделает, приложение откроется.",
                    "A church leader has not approved your account yet. The app opens once they do.",
                ),
            )
            TextButton(onClick = authViewModel::signOut) { Text(Localizer.localized("Выйти", "Sign out")) }
        }
        return
    }
    val tab = focusStates.page.value
    val section = (focusStates.detail.value as? OpenSection)?.takeIf { tab == MainTab.Home }
    BackHandler(enabled = section != null) { focusStates.detail.value = null }
    BackHandler(enabled = section == null && tab != MainTab.Home) { focusStates.page.value = MainTab.Home }
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            Column(Modifier.safeDrawingPadding()) {
                UpdateChecker.available?.let { info ->
                    UpdateBanner(UpdateChecker.required, info.versionName, UpdateChecker.notes)
                }
                if (section != null) {
                    Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
                        TextButton(onClick = { focusStates.detail.value = null }) { Text(Localizer.localized("Назад", "Back")) }
                        Text(sectionTitle(section.key), style = MaterialTheme.typography.titleLarge, modifier = Modifier.padding(top = 10.dp))
                    }
                }
            }
        },
        bottomBar = {
            NavigationBar {
                MainTab.entries.forEach { item ->
                    NavigationBarItem(
                        selected = item == tab,
                        onClick = {
                            // Tapping Home again closes an open section.
                            if (item == tab && item == MainTab.Home) focusStates.detail.value = null
                            focusStates.page.value = item
                        },
                        icon = { Icon(item.icon, contentDescription = null) },
                        label = { Text(tabLabel(item)) },
                    )
                }
            }
        },
    ) { padding ->
        PageContent(tab, churchViewModel, mainViewModel, userSession, uiState, padding, focusStates)
    }
}

/** The bar's labels by tab order: Me, Bible, Home, Psalms, Groups. */
fun tabLabel(tab: MainTab): String = when (tab.ordinal) {
    0 -> Localizer.localized("Я", "Me")
    1 -> Localizer.localized("Библия", "Bible")
    2 -> Localizer.localized("Главная", "Home")
    3 -> Localizer.localized("Псалмы", "Psalms")
    else -> Localizer.localized("Группы", "Groups")
}

/** The update offer: "Update" opens the church download, "Later" snoozes an optional one. */
@Composable
private fun UpdateBanner(mandatory: Boolean, versionName: String, note: String?) {
    val context = LocalContext.current
    Card(Modifier.fillMaxWidth().padding(12.dp)) {
        Column(Modifier.padding(18.dp)) {
            Text(
                if (mandatory) Localizer.localized("Нужно обновление", "Update required")
                else Localizer.localized("Доступно обновление", "Update available"),
                style = MaterialTheme.typography.titleMedium,
            )
            Text(
                if (mandatory) Localizer.localized(
                    "Эта версия больше не поддерживается. Обновите приложение ($versionName), чтобы продолжить.",
                    "This version is no longer supported. Update the app ($versionName) to continue.",
                ) else Localizer.localized(
                    "Вышла новая версия приложения ($versionName). Обновление занимает меньше минуты.",
                    "A new version of the app is out ($versionName). Updating takes under a minute.",
                ),
                style = MaterialTheme.typography.bodyMedium,
            )
            note?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
            Row {
                Button(onClick = { UpdateChecker.open(context) }) { Text(Localizer.localized("Обновить", "Update")) }
                if (!mandatory) TextButton(onClick = UpdateChecker::snooze) { Text(Localizer.localized("Позже", "Later")) }
            }
        }
    }
}
