package app.screen

import androidx.lifecycle.viewModelScope
import app.youth.ChurchViewModel
import app.youth.ProfileLoader
import app.youth.UiState
import com.bribero.church.data.ChurchRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * What a screen's actions work on: the screen state of [viewModel], its repository and its scope.
 * The Me tab's loaders and savers take one.
 */
class ScreenContext(val viewModel: ChurchViewModel) {
    val state: MutableStateFlow<UiState> get() = viewModel.uiState
    val uiState: MutableStateFlow<UiState> get() = viewModel.uiState
    val repository: ChurchRepository get() = viewModel.session
    val repo: ChurchRepository get() = viewModel.session
    val scope: CoroutineScope get() = viewModel.viewModelScope

    /** Reloads the Me tab's content (profile, notification settings, hidden members, activity). */
    fun refreshContent() {
        scope.launch { ProfileLoader(this@ScreenContext).run() }
    }
}
