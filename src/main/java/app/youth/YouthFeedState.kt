package app.youth

import com.bribero.church.data.YouthComment
import com.bribero.church.data.YouthEvent as CalendarEvent
import com.bribero.church.data.YouthPerson
import com.bribero.church.data.YouthPoll as Poll
import com.bribero.church.data.YouthPost
import com.bribero.church.data.YouthPrayer as PrayerRequest

/** UI state of the youth feed: its content, the opened post with its comments and a message. */
data class YouthFeedState(
    val loading: Boolean,
    val posts: List<YouthPost>,
    val events: List<CalendarEvent>,
    val polls: List<Poll>,
    val prayers: List<PrayerRequest>,
    val people: List<YouthPerson>,
    val openPost: YouthPost?,
    val comments: List<YouthComment>,
    val loadingComments: Boolean,
    val message: String?,
)
