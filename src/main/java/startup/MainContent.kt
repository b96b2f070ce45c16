package startup

import Z.withComposer
import account.RequestStep
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.feed.FeedViewModel
import app.signin.SignOutIfInvalid
import app.theme.ChurchTheme
import app.youth.AuthRouteContent
import app.youth.Book
import app.youth.ChurchViewModel
import app.youth.ComposeMode
import app.youth.DailyContent
import app.youth.DetailMode
import app.youth.ForegroundLauncher
import app.youth.HomeViewModel
import app.feed2.RefreshLoopSuspend
import app.youth.MainViewModel
import app.youth.ScreenFocusStates
import app.youth.SignInObserveTask
import app.youth.UiState
import app.youth.ViewModelFactory
import app.home.MainTab
import com.bribero.church.FmcApplication
import com.bribero.church.MainActivity
import com.bribero.church.data.UiPreferences
import com.bribero.church.data.UserSession
import com.bribero.church.data.YouthEvent
import kotlinx.coroutines.CoroutineScope
import java.time.LocalDate

/**
 * MainActivity's R8-merged content lambdas, picked by [kind]. Kind 1 is the app's root: the view
 * models, the states the sign-in gate reads, and the gate itself (AuthRouteContent), which leads a
 * signed-in person to the main shell.
 */
class MainContent(
    private val activity: MainActivity,
    private val application: FmcApplication,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            1 -> withComposer(composer) { Root() }
            else -> throw IllegalArgumentException("MainContent kind $kind")
        }
    }

    @Composable
    private fun Root() {
        val churchViewModel = remember { ViewModelProvider(activity, ViewModelFactory(application, 0))[ChurchViewModel::class.java] }
        val mainViewModel = remember { ViewModelProvider(activity, ViewModelFactory(application, 1))[MainViewModel::class.java] }
        val requestStep = rememberSaveable { mutableStateOf<RequestStep?>(null) }
        // Null until the stored session is first read, so a signed-in person never sees the login
        // screen flash by.
        val userSession = remember { mutableStateOf<UserSession?>(null) }
        LaunchedEffect(Unit) { application.session.state.collect { userSession.value = it } }
        val uiState = remember { mutableStateOf(churchViewModel.uiState.value) }
        LaunchedEffect(churchViewModel) { churchViewModel.uiState.collect { uiState.value = it } }
        val focusStates = remember {
            ScreenFocusStates(
                mutableStateOf(MainTab.Home), mutableStateOf<DetailMode?>(null), mutableStateOf<DetailMode?>(null),
                mutableStateOf<ComposeMode?>(null), mutableStateOf<Book?>(null), mutableStateOf<LocalDate?>(null),
                mutableStateOf<DailyContent?>(null), mutableStateOf<YouthEvent?>(null), mutableStateOf<LocalDate?>(null),
                mutableStateOf<DailyContent?>(null), mutableStateOf(false),
            )
        }
        val session = userSession.value
        // A signed-out session drops the approval-pending latch of the person before.
        LaunchedEffect(session) {
            if (session != null) (SignOutIfInvalid(session, null) as suspend CoroutineScope.() -> Unit)(this)
        }
        // Once signed in, the device registers for the member's pushes (job 150). Signing out dropped it
        // from the server, so whoever signs in next is registered again.
        val memberId = remember { mutableStateOf<Any?>(null) }
        val lastMember = remember { mutableStateOf<Any?>(null) }
        LaunchedEffect(session) {
            if (session == null) return@LaunchedEffect
            if (!session.signedIn) focusStates.youthLastMemberId = null
            else if (session.memberId != lastMember.value) {
                // Another person starts on Home with nothing open, as ApplyHomeScreenAction does for view-as.
                if (lastMember.value != null) {
                    app.youth.reset(churchViewModel, focusStates)
                    focusStates.page.value = MainTab.Home
                    // The Youth page's lists (streaks, prayers, an open post) were the person before's.
                    mainViewModel.mutableState.value = app.youth.YouthState()
                    // So were Church Life's posts, with their rights.
                    ViewModelProvider(activity, viewModelFactory { initializer { FeedViewModel(application) } })[FeedViewModel::class.java].startOver()
                }
                lastMember.value = session.memberId
            }
            memberId.value = session.memberId
            @Suppress("UNCHECKED_CAST")
            SignInObserveTask(userSession as MutableState<UserSession>, memberId, churchViewModel, activity, focusStates)()
        }
        // Each return to the foreground refreshes the home cards, the unread marks and the feed (job 154).
        val homeViewModel = remember { ViewModelProvider(activity)[HomeViewModel::class.java] }
        LaunchedEffect(Unit) { ForegroundLauncher { first -> if (!first) RefreshLoopSuspend(homeViewModel, churchViewModel, uiState).invoke() }.launch(this) }
        // The Me tab's Appearance choice: light, dark, or the system's.
        val darkTheme = when (UiPreferences.appearance) {
            "dark" -> true
            "light" -> false
            else -> isSystemInDarkTheme()
        }
        ChurchTheme(darkTheme) {
            if (session != null) {
                AuthRouteContent(
                    churchViewModel, requestStep, activity, mainViewModel, focusStates,
                    userSession as MutableState<*>, uiState as MutableState<UiState>,
                ).Content()
            }
        }
    }
}
