/*
 * Loads one member's posts into the shared state. Before the request it clears posts, records the
 * member and sets the loading flag. Results are written only if the recorded member id still
 * matches. A failure leaves posts empty and sets a localized error, while a success clears the
 * error.
 */
package app.youth

import com.bribero.church.data.MemberDetail
import com.bribero.church.data.localized

internal class MemberPostsLoader(
    private val viewModel: HomeRepositories,
    private val post: MemberDetail,
) {
    suspend operator fun invoke() {
        viewModel.uiState.value = viewModel.uiState.value.copy(posts = emptyList(), memberPostsFor = post, memberPostsLoading = true)
        val result = viewModel.api.memberPosts(post.id)
        // If another member was opened in the meantime, this result is dropped. The loading flag
        // is then left to that newer request.
        if (viewModel.uiState.value.memberPostsFor?.id == post.id) {
            viewModel.uiState.value = viewModel.uiState.value.copy(
                posts = result.getOrDefault(emptyList()),
                error = if (result.exceptionOrNull() != null) {
                    localized(
                        "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0437\u0430\u0433\u0440\u0443\u0437\u0438\u0442\u044c \u043f\u0443\u0431\u043b\u0438\u043a\u0430\u0446\u0438\u0438.",
                        "Could not load the posts.",
                    )
                } else {
                    null
                },
                memberPostsLoading = false,
            )
        }
    }
}
