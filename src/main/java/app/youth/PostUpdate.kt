package app.youth

import com.bribero.church.data.YouthPost
import com.bribero.church.data.YouthPrayer

/**
 * A state update that puts the server's fresh copy of one item in place of the old one, by id:
 * kind 8 a prayer, kind 9 a wall post.
 */
class PostUpdate(val kind: Int, val value: Any?) : (YouthState) -> YouthState {
    override fun invoke(state: YouthState): YouthState = when (kind) {
        8 -> (value as YouthPrayer).let { p -> state.copy(prayers = state.prayers.map { if (it.id == p.id) p else it }) }
        9 -> (value as YouthPost).let { p -> state.copy(posts = state.posts.map { if (it.id == p.id) p else it }) }
        else -> throw IllegalArgumentException("PostUpdate kind $kind")
    }
}
