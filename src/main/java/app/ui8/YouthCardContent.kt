/*
 * Picks what to draw for one DeckCard by matching its kind. It hands the matching page composable
 * its data, plus click lambdas that forward to the constructor callbacks with the card's own
 * event, poll or item. Each lambda is wrapped in remember, so a recomposition reuses it until its
 * listed keys change. The greeting card writes or reads the three MutableState holders owned by
 * the caller. The quiz and attendance cards read only the first entry of the cards and items
 * lists.
 */
package app.ui8

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.bribero.church.data.YouthEvent
import com.bribero.church.data.YouthQuiz
import com.bribero.church.data.YouthStreaks
import com.bribero.church.data.localized
import app.pages.EventCard
import app.pages.PollCard
import app.pages.FormCard
import app.pages.QuizSection
import app.pages.AttendanceSection
import app.pages.greetingHeader

/**
 * Renders one card in the youth page deck (greeting, event, poll, form,
 * quiz or attendance card), wiring the card's interactions from the
 * enclosing deck state.
 */
class YouthCardContent(val youth: YouthStreaks, val title: String, val onAction: (Any?) -> Unit, val isMine: Boolean, val onCardAction: (Any?, Any?) -> Unit, val onCardDelete: (Any?) -> Unit, val onVote: (Any?, Any?) -> Unit, val onEdit: (Any?) -> Unit, val onShare: (Any?) -> Unit, val onSayTap: (Any?) -> Unit, val cards: List<Any?>, val items: List<Any?>, val quizzes: List<Any?>, val deckState: MutableState<Any?>, val railStateCard: MutableState<Any?>, val sayStateCard: MutableState<Any?>, val tasks: List<Any?>, val flags: Int) {
    @Composable
    fun Content(card: DeckCard) {
        when (card) {
            ActionsSheetItem -> {
                // The greeting depends on the local hour at composition: hours 0–11 give the
                // morning text, 12–17 the plain hello, and 18–23 the evening one; hour 12, for
                // example, fails the first test and passes the second.
                val _nowGreeting = java.util.Calendar.getInstance().get(java.util.Calendar.HOUR_OF_DAY)
                val legacyGreeting = _nowGreeting < 12
                val greeting = if (legacyGreeting)
                    localized("Доброе утро", "Good morning")
                else if (_nowGreeting < 18)
                    localized("Привет", "Hey")
                else
                    localized("Добрый вечер", "Good evening")

                val actionThunk = remember { {
                    deckState.value = true
                } }
                // Reads railStateCard when the user taps, not at composition, so onAction gets the
                // latest value.
                val edit = remember(onAction) { {
                    onAction(railStateCard.value)
                } }
                val sayThunk = remember { {
                    sayStateCard.value = true
                } }
                greetingHeader(greeting, youth, title, actionThunk, edit, sayThunk)
            }
            is YouthEventItem -> {
                val event = card.event
                // Editing is offered when either the whole page or this event belongs to the user.
                val effectiveEdit = isMine || event.mine
                val editThunk = remember(onCardAction, card) { {
                    onCardAction(card.event, true)
                } }
                val deleteThunk = remember(onCardDelete, card) { {
                    onCardDelete(card.event)
                } }
                EventCard(event, effectiveEdit, editThunk, deleteThunk)
            }
            is YouthPollItem -> {
                val poll = card.poll
                val editPoll = isMine || poll.mine
                // Takes the option chosen in PollCard and passes it to onVote together with this
                // card's poll.
                val voteThunk = remember(onVote, card) { { choice: Any? ->
                    onVote(card.poll, choice)
                } }
                val deleteThunk = remember(onEdit, card) { {
                    onEdit(card.poll)
                } }
                PollCard(poll, editPoll, voteThunk, deleteThunk)
            }
            is YouthStreak -> {
                val editThunk = remember(onSayTap, card) { {
                    onSayTap(card.item)
                } }
                FormCard(card.item, onShare, editThunk)
            }
            MoreItem -> {
                // Only the first entry is used: an empty list draws nothing, and a non-null first
                // entry that is not a YouthQuiz makes the cast throw.
                val quiz = cards.firstOrNull() as YouthQuiz?
                if (quiz != null) {
                    QuizSection(quiz, tasks, flags)
                }
            }
            IntroItem -> {
                AttendanceSection(items.firstOrNull() as YouthEvent?, quizzes, isMine)
            }
        }
    }
}
