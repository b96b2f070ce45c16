package app.feed

import app.youth.UiState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState

suspend fun FeedViewModel.syncReadPosition(visible: MutableState<Int?>, state: MutableState<UiState>) {
    val lastId = visible.value
    // visible keeps the editing post's id between calls. lastId holds the previous one.
    visible.value = state.value.editingPost?.id
    // Once the post is cleared, the previous id is saved after a short pause.
    if (visible.value != null || lastId == null) return
    kotlinx.coroutines.delay(800)
    // Launched on viewModelScope, so the save outlives this call once started.
    viewModelScope.launch { repository.saveReadPosition(lastId) }
}
