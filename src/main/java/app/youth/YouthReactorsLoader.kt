package app.youth

import com.bribero.church.data.YouthApi

/** Clears and then loads the list of reactors for a post. */
internal suspend fun youthReactorsLoader(viewModel: MainViewModel, postId: Int, filter: String) {
    // Cleared first so an earlier list does not show while loading; on failure it stays empty.
    viewModel.mutableState.value = viewModel.mutableState.value.copy(reactors = emptyList())
    YouthApi.youthReactors(viewModel.session, postId, filter).onSuccess {
        viewModel.mutableState.value = viewModel.mutableState.value.copy(reactors = it)
    }
}
