/*
 * Blocks a post's author through the controller's repository; a post without an author account id
 * sends no request, and only a successful block calls onBlocked.
 */
package app.youth

import app.posts.PostDetailsController
import com.bribero.church.data.Post

class BlockMemberCoroutine(private val post: Post, private val controller: PostDetailsController) {
    suspend fun run() {
        val accountId = post.authorAccountId ?: return
        val result = controller.repo.blockMember(accountId.toString())
        if (result.isSuccess) {
            controller.onBlocked()
        }
    }
}
