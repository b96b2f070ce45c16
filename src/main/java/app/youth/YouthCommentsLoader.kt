/*
 * Loads one post's comments into the view model's state in two writes, one before and one after
 * the YouthApi fetch.
 */
package app.youth

import com.bribero.church.data.YouthApi

/** Opens a post's comments and loads them on demand. */
class YouthCommentsLoader(
    private val viewModel: MainViewModel,
    private val itemId: Int,
) {
    suspend fun load() {
        val state = viewModel.mutableState
        state.value = state.value.copy(loadingComments = true, openPost = state.value.posts.firstOrNull { it.id == itemId }, comments = emptyList())
        // Any failure becomes an empty list, so loading is still cleared.
        val list = YouthApi.youthComments(viewModel.session, itemId).getOrNull().orEmpty()
        state.value = state.value.copy(loadingComments = false, comments = list)
    }
}
