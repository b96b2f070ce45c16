package app.youth

import androidx.lifecycle.ViewModel
import com.bribero.church.data.ChurchRepository
import kotlinx.coroutines.flow.MutableStateFlow

/** The youth and singing screens' view model: their state and the singing plan's editor. */
class YouthFeedViewModel(repository: ChurchRepository) : ViewModel() {
    val state = MutableStateFlow(UiState())

    val singingPlanEditor = SingingPlanEditor(repository, state, repository.session)
}
