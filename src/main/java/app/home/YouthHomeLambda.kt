/*
 * Backs two callbacks with one class. Kind 0 receives a LazyListScope and emits the wall from the
 * posts in state. Any other kind, when enabled, calls a two-argument function with the current
 * values of two MutableStates. What first, second and third hold depends on kind. For kind 0 they
 * are a MainViewModel, a nullable ChurchViewModel and a Context. For other kinds they are a q0.j_2
 * value, the submit function and the second MutableState.
 */
package app.home

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.lists.IndexedKey
import app.tasks.WallStateTask
import app.wall.WallContentType
import app.wall.WallPostItem
import app.wall.WallSelector
import app.wall.WallSingletons
import app.youth.BinaryFunctionRef
import app.youth.ChurchViewModel
import app.youth.ContextCallback
import app.youth.JobFunctionRef
import app.youth.MainViewModel
import app.youth.WallCallback
import app.youth.YouthUiState

/**
 * Shared lambda body: kind 0 fills the Youth wall list, any other kind runs the
 * keyboard action that submits the two entered values.
 */
class YouthHomeLambda(
    val enabled: Boolean,
    val first: Any?,
    val second: Any?,
    val state: MutableState<*>,
    val third: Any?,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val scope = p1 as LazyListScope
                // For kind 0, state must hold a YouthUiState. Its posts are read once per call, so
                // a later state change takes effect only on the next invocation.
                val posts = (state.value as YouthUiState).posts
                val viewModel = first as MainViewModel
                val photoUrl = BinaryFunctionRef(2, viewModel, MainViewModel::class.java, "photoUrl", "photoUrl(II)Ljava/lang/String;", 0,
                    16)
                val avatarUrl = BinaryFunctionRef(2, second as ChurchViewModel?, ChurchViewModel::class.java, "avatarUrl", "avatarUrl(II)Ljava/lang/String;", 0,
                    17)
                val react = JobFunctionRef(2, viewModel, MainViewModel::class.java, "react", "react(ILjava/lang/String;)Lkotlinx/coroutines/Job;",
                    8, 14)
                val postCallback = PostCallback(viewModel, 1)
                val textCallback = V0.A_2(12)
                // Kind 0 of PostActionRef casts the bound view model to MainViewModel and launches
                // a YouthPostDeleter with the post id.
                val deletePost = PostActionRef(1, viewModel, MainViewModel::class.java, "deletePost", "deletePost(I)Lkotlinx/coroutines/Job;", 8, 0)
                val context = third as Context
                val firstContextCallback = ContextCallback(context, 8)
                val secondContextCallback = ContextCallback(context, 9)
                val wallCallback = WallCallback(5)
                val stateTask = WallStateTask(viewModel, state, null)
                // An empty list still yields one item under a fixed key, so the list never has
                // zero items. The callbacks built above go unused in that case.
                if (posts.isEmpty()) {
                    scope.item(key = "youth-wall-empty", content = WallSingletons.emptyContent)
                } else {
                    val keySelector = WallSelector(6)
                    val size = posts.size
                    val key = IndexedKey(15, keySelector, posts)
                    val contentType = WallContentType(1, posts)
                    val itemContent = WallPostItem(posts, enabled, photoUrl, avatarUrl, react, postCallback, textCallback, deletePost,
                        firstContextCallback, secondContextCallback, wallCallback, stateTask)
                    scope.items(size, key, contentType, h0.c_2(itemContent, true, 802480018))
                }
            }
            else -> {
                // When disabled, nothing runs, including the q0.j_2.a call. When enabled, the two
                // values are read after that call, and either may be null.
                if (enabled) {
                    q0.j_2.a(first as q0.j_2)
                    val value = state.value as String?
                    val value1 = (third as MutableState<*>).value as String?
                    (second as (Any?, Any?) -> Any?).invoke(value, value1)
                }
            }
        }
    }
}
