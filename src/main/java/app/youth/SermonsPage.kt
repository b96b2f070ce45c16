package app.youth

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import app.feed.DeleteSermonCall
import app.feed.FeedViewModel
import app.ui7.sermonList
import com.bribero.church.data.friendlyError
import kotlinx.coroutines.launch

/**
 * The sermons section (Destinations.SERMONS, the Home "Sermons" door): the first commit's
 * [sermonList] on the main view model. It loads the sermons ([LoadSermons]), adds one through
 * [sermonAdder], deletes through [DeleteSermonCall] and hands a video link YouTube can't embed to
 * the system (ACTION_VIEW). A sermon a link opened ([focus]) plays once the list has loaded.
 */
@Composable
fun SermonsPage(viewModel: ChurchViewModel, focus: MutableState<DailyContent?>, onBack: () -> Unit) {
    val state by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    val feed: FeedViewModel = viewModel { FeedViewModel(viewModel.app) }
    LaunchedEffect(Unit) { viewModel.scope.launch { LoadSermons(viewModel)() } }
    sermonList(
        sermons = state.sermons,
        isLoading = state.isLoadingSermons,
        onPlay = { sermon ->
            runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(sermon.videoUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
        },
        onCreate = { title, speaker, date, series, link, done ->
            viewModel.scope.launch { sermonAdder(viewModel, title, speaker, date, series, link) { added -> if (added) done() } }
        },
        onDelete = { sermon ->
            viewModel.scope.launch {
                DeleteSermonCall(feed, sermon.id)()
                    .onSuccess { LoadSermons(viewModel)() }
                    .onFailure { viewModel.uiState.value = viewModel.uiState.value.copy(error = it.friendlyError()) }
            }
        },
        contentPadding = PaddingValues(),
        errorMessage = state.error,
        focusSermonId = (focus.value as? FocusedSermon)?.id,
        onFocusHandled = { focus.value = null },
        onCreated = { _, _, _ -> },
        onBack = onBack,
        members = state.members,
        onAssign = { _, _ -> },
    )
}
