/*
 * Sends an emoji reaction and applies the result to state only on success; failures are silently
 * ignored.
 */
package app.youth

import com.bribero.church.data.YouthApi

internal object ReactCoroutine {
    suspend operator fun invoke(owner: PostComposer, postId: Int, emoji: String) {
        YouthApi.youthReact(owner.api, postId, emoji).onSuccess {
            owner.updateState(PostUpdate(9, it))
        }
    }
}
