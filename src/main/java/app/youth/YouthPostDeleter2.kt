package app.youth

import com.bribero.church.data.YouthApi

// Delete a feed post, then drop it from the local list.
internal suspend fun deleteYouthPost(holder: MainViewModel, postId: Int) {
    // Only a successful delete changes local state; on failure the post stays listed.
    if (YouthApi.youthDeletePost(holder.session, postId).isSuccess) {
        val s = holder.mutableState.value
        holder.mutableState.value = s.copy(posts = s.posts.filter { it.id != postId })
    }
}
