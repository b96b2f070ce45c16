/*
 * Serves as the content lambda of a lazy list: invoke adds the page's items to the given
 * LazyListScope in a fixed order, each under a constant string key. Its many constructor values
 * are passed on by position to YouthDeckItem, GroupSummary, ToggleAction, YouthSayItem,
 * YouthQuizCard and FormContent. showQuestions is used as the deck's ownership flag, the tasks
 * flag and the rail toggle, as well as the questions switch.
 */
package app.ui8

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.bribero.church.data.YouthQuiz
import com.bribero.church.data.YouthRailData
import com.bribero.church.data.YouthStreaks
import app.youth.GroupSummary
import app.ui7.FormContent
import app.quiz.YouthQuizCard

/**
 * The youth page list: the name header, the card deck, the optional tasks,
 * the rail, the wall eyebrow, the "say" row, the caller's own items, the
 * first quiz card and, when enabled and present, the questions.
 */
class YouthScreenContent(val showTasks: Boolean, val header: (LazyListScope) -> Unit, val cards: List<Any?>, val showQuestions: Boolean, val questions: List<Any?>, val theme: List<DeckCard>, val youth: YouthStreaks, val name: String, val deckContent: (Any?) -> Unit, val onSay: (Any?, Any?) -> Unit, val sayContent: (Any?) -> Unit, val onCard: (Any?, Any?) -> Unit, val railContent: (Any?) -> Unit, val wallContent: (Any?) -> Unit, val eyebrowContent: (Any?) -> Unit, val deckItems: List<Any?>, val quizzes: List<Any?>, val deckState: MutableState<Any?>, val railState: MutableState<Any?>, val sayState: MutableState<Any?>, val deckCards: List<Any?>, val selectedIndex: Int, val tasksList: List<Any?>, val taskItems: ArrayList<Any?>, val tasksHeader: (Any?) -> Unit, val tasksContent: (Any?) -> Unit, val tasksFooter: (Any?) -> Unit, val tasksBody: (Any?) -> Unit, val onRetry: () -> Unit, val onRefresh: () -> Unit, val story: YouthRailData, val railItem: (Any?) -> Unit, val wallState: MutableState<Any?>, val eyebrowState: MutableState<Any?>, val questionsState: MutableState<Any?>, val tasksState: MutableState<Any?>, val pageIndex: Int, val onNavigate: (Any?, Any?) -> Unit, val saySubtitle: String, val onRetryAction: () -> Unit, val onSelectCard: (Any?, Any?) -> Unit, val onStart: () -> Unit, val questionsAction: (Any?) -> Unit) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.apply {
            item(key = "youth-name") { YouthNameHeader() }
            // The cards list becomes the deck's card source, so the deck's quiz card and the
            // standalone quiz card below both read its first entry.
            val deckItem = YouthDeckItem(theme, youth, name, deckContent, showQuestions, onSay, sayContent, onCard, railContent, wallContent, eyebrowContent, cards, deckItems, quizzes, deckState, railState, sayState, deckCards, selectedIndex)
            item(key = "youth-deck") { deckItem.Content() }
            if (this@YouthScreenContent.showTasks) {
                item(key = "youth-tasks") { GroupSummary(tasksList, taskItems, showQuestions, tasksHeader, tasksContent, tasksFooter, tasksBody, eyebrowContent) }
            }
            item(key = "youth-rail") { ToggleAction(showQuestions, onRetry, onRefresh, story, railItem, wallState, eyebrowState, questionsState, tasksState) }
            item(key = "youth-wall-eyebrow") { YouthWallEyebrow() }
            val sayItem = YouthSayItem(selectedIndex, pageIndex, onNavigate, saySubtitle, onRetryAction)
            item(key = "youth-say") { sayItem.Content() }
            // The caller's items land between the say row and the quiz card. Their keys must not
            // repeat the youth- keys used here, because a lazy list rejects duplicate keys.
            this@YouthScreenContent.header(this)
            // Uses the same cast as the deck: a non-null first entry that is not a YouthQuiz
            // throws, while an empty list just skips the item.
            val firstOrNull = this@YouthScreenContent.cards.firstOrNull() as YouthQuiz?
            if (firstOrNull != null) {
                item(key = "youth-quiz-card") { YouthQuizCard(firstOrNull, onSelectCard, onStart) }
            }
            if (this@YouthScreenContent.showQuestions) {
                // Both tests must pass, so an enabled but empty questions list adds no item.
                if (!this@YouthScreenContent.questions.isEmpty()) {
                    item(key = "youth-questions") { FormContent(questionsAction, questions) }
                }
            }
        }
    }
}
