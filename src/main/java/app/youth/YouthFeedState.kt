package app.youth

import com.bribero.church.data.YouthPost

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
