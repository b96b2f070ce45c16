package app.youth

import com.bribero.church.data.YouthApi

/** Loads the prayers list. */
internal suspend fun youthPrayersLoader(viewModel: MainViewModel) {
    // On failure the previous prayers list stays and no error is shown.
    YouthApi.youthPrayers(viewModel.session).onSuccess {
        viewModel.mutableState.value = viewModel.mutableState.value.copy(prayers = it)
    }
}
