/*
 * Serializable snapshot of the youth feed's posts, events, polls and prayers. Every list defaults
 * to empty, so an absent field decodes as an empty list.
 */
package app.youth

import com.bribero.church.data.YouthEvent
import com.bribero.church.data.YouthPoll
import com.bribero.church.data.YouthPost
import com.bribero.church.data.YouthPrayer
import kotlinx.serialization.Serializable

@Serializable
data class YouthFeedSaved(
    val posts: List<YouthPost> = emptyList(),
    val events: List<YouthEvent> = emptyList(),
    val polls: List<YouthPoll> = emptyList(),
    val prayers: List<YouthPrayer> = emptyList()
)
