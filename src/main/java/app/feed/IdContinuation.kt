package app.feed

import com.bribero.church.data.Post

/** Runs the callbacks' post action with the post's id. */
class IdContinuation(val callbacks: UiCallbacks, val post: Post) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        // Returns whatever postAction returns, so the caller receives it unchanged.
        return callbacks.postAction(post.id)
    }
}
