/*
 * Draws the deck inside 10dp of horizontal padding, building one YouthCardContent per composition
 * and letting pageIndicator call it for each card in theme.
 */
package app.ui8

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bribero.church.data.YouthStreaks
import app.pages.pageIndicator

/**
 * The deck of cards on the youth page, padded horizontally; each card is
 * drawn by [YouthCardContent].
 */
class YouthDeckItem(val theme: List<DeckCard>, val youth: YouthStreaks, val name: String, val content: (Any?) -> Unit, val showMine: Boolean, val onOpen: (Any?, Any?) -> Unit, val onDismiss: (Any?) -> Unit, val onDelete: (Any?, Any?) -> Unit, val header: (Any?) -> Unit, val footer: (Any?) -> Unit, val body: (Any?) -> Unit, val deckList: List<Any?>, val sayList: List<Any?>, val cardList: List<Any?>, val deckStateItem: MutableState<Any?>, val railStateItem: MutableState<Any?>, val sayStateItem: MutableState<Any?>, val questions: List<Any?>, val count: Int) {
    @Composable
    fun Content() {
        Box(modifier = Modifier.padding(horizontal = 10.dp)) {
            // Arguments are matched by position, so the names change on the way: showMine becomes
            // isMine, onOpen becomes onCardAction, cardList becomes quizzes, questions becomes
            // tasks and count becomes flags. Reordering either parameter list silently rewires the
            // callbacks.
            val cardContent = YouthCardContent(youth, name, content, showMine, onOpen, onDismiss, onDelete, header, footer, body, deckList, sayList, cardList, deckStateItem, railStateItem, sayStateItem, questions, count)
            pageIndicator(theme) { card -> cardContent.Content(card) }
        }
    }
}
