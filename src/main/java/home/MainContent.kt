package home

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.approval.AppScreens
import app.home.BottomTabBar
import app.home.MainTab
import app.home.UpdateBannerContent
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
import dev.chrisbanes.haze.HazeState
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
    // answered 403 with X-Approval-Pending, which latches ApprovalStore, and is read again once approved.
    LaunchedEffect(userSession.userId, ApprovalStore.pending) {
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
    val hazeState = remember { HazeState() }
    val tab = focusStates.page.value
    val section = (focusStates.detail.value as? OpenSection)?.takeIf { tab == MainTab.Home }
    BackHandler(enabled = section != null) { focusStates.detail.value = null }
    BackHandler(enabled = section == null && tab != MainTab.Home) { focusStates.page.value = MainTab.Home }
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            Column(Modifier.safeDrawingPadding()) {
                UpdateChecker.available?.let { info ->
                    Box(Modifier.fillMaxWidth().padding(12.dp)) {
                        UpdateBannerContent(UpdateChecker.required, info, UpdateChecker.notes, context, 1).invoke(currentComposer, 0)
                    }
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
            BottomTabBar(hazeState, tab, { item ->
                // Tapping Home again closes an open section.
                if (item == tab && item == MainTab.Home) focusStates.detail.value = null
                focusStates.page.value = item
            }, Modifier, currentComposer, 0)
        },
    ) { padding ->
        PageContent(tab, churchViewModel, mainViewModel, userSession, uiState, padding, focusStates)
    }
}
