package app.youth

import com.bribero.church.data.YouthAsk
import com.bribero.church.data.YouthComment
import com.bribero.church.data.YouthEvent
import com.bribero.church.data.YouthPerson
import com.bribero.church.data.YouthPoll
import com.bribero.church.data.YouthPost
import com.bribero.church.data.YouthPrayer
import com.bribero.church.data.YouthQuiz
import com.bribero.church.data.YouthReactor
import com.bribero.church.data.YouthScore
import com.bribero.church.data.YouthStreaks
import com.bribero.church.data.YouthTask

/**
 * MainViewModel's state: the youth area's content. MainViewModel builds the empty one with all 16
 * values in this order; the names are the ones its loaders copy (isLoading, streaks, posts, polls,
 * tasks, asks, events, prayers, quizzes, reactors, scores), the others are read off their types.
 */
data class YouthState(
    val isLoading: Boolean = false,
    val error: String? = null,
    val streaks: YouthStreaks = YouthStreaks.none,
    val posts: List<YouthPost> = emptyList(),
    val polls: List<YouthPoll> = emptyList(),
    val tasks: List<YouthTask> = emptyList(),
    val asks: List<YouthAsk> = emptyList(),
    val events: List<YouthEvent> = emptyList(),
    val prayers: List<YouthPrayer> = emptyList(),
    val quizzes: List<YouthQuiz> = emptyList(),
    val people: List<YouthPerson> = emptyList(),
    val openPost: YouthPost? = null,
    val comments: List<YouthComment> = emptyList(),
    val loadingComments: Boolean = false,
    val reactors: List<YouthReactor> = emptyList(),
    val scores: List<YouthScore> = emptyList(),
)
