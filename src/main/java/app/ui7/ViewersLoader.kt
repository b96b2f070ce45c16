package app.ui7

import androidx.compose.runtime.MutableState
import com.bribero.church.data.PostViewers
import com.bribero.church.data.ApiContext
import com.bribero.church.data.postViewers
import kotlinx.coroutines.CoroutineScope

class ViewersLoader(
    val repository: ApiContext,
    val postId: Int,
    val loading: MutableState<Boolean>,
    val viewers: MutableState<PostViewers?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // loading is written true before the request and false once it completes. viewers changes
        // only on success, so a failure keeps the previous list.
        loading.value = true
        postViewers(repository, postId)
            .onSuccess { viewers.value = it; loading.value = false }
            .onFailure { loading.value = false }
    }
}
