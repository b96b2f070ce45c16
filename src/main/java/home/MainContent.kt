package home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.approval.AppScreens
import app.youth.AuthViewModel
import app.youth.MainViewModel
import app.youth.ScreenFocusStates
import app.youth.UiState
import com.bribero.church.data.AccessRules
import com.bribero.church.data.ApprovalStore
import com.bribero.church.data.Localizer
import com.bribero.church.data.UserSession

/**
 * The signed-in shell, shown once the person is past the sign-in gate. Its tabs come with the
 * main shell's screens; until then it greets the member and offers sign-out. An account the
 * server holds back ("approval pending") gets the waiting notice instead of the app.
 */
@Composable
fun MainContent(
    authViewModel: AuthViewModel,
    mainViewModel: MainViewModel,
    userSession: UserSession,
    uiState: UiState,
    focusStates: ScreenFocusStates,
) {
    // The member's page access is read on arrival; an account still waiting for approval is
    // answered 403 with X-Approval-Pending, which latches ApprovalStore.
    LaunchedEffect(userSession.userId) { AccessRules.refreshNow() }
    Column(
        Modifier.fillMaxSize().safeDrawingPadding().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (ApprovalStore.pending) {
            AppScreens.showPendingApproval(
                Localizer.localized(
                    "Руководитель церкви ещё не одобрил ваш аккаунт. Когда он это сделает, приложение откроется.",
                    "A church leader has not approved your account yet. The app opens once they do.",
                ),
            )
        } else {
            Text(
                text = Localizer.localized("Здравствуйте, ${userSession.displayName}", "Hello, ${userSession.displayName}"),
                style = MaterialTheme.typography.headlineSmall,
            )
        }
        uiState.error?.let { Text(text = it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodyMedium) }
        OutlinedButton(onClick = authViewModel::signOut, modifier = Modifier.fillMaxWidth()) {
            Text(Localizer.localized("Выйти", "Sign out"))
        }
    }
}
