/*
 * Renders one of ten composable bodies, picked by slot, each reading or writing the two
 * MutableState values given at construction. Each branch reads the current state values through
 * casts, remembers its click or change handler so the same handler object survives recomposition,
 * and passes both to a shared composable. Slots 1, 2, 8 and the fallback differ only in label and
 * the code given to StateUpdateAction. The caller must store values of the type each slot casts
 * to, or the cast throws.
 */
package app.feed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.feed.CardContentLambda
import app.forms.TextStateUpdater
import app.glass.PopupComposables
import app.icons.AppIcons
import app.manage.OptionCard
import app.manage.TextChangeAction
import app.menus.ChurchMenuLabels
import app.menus.ChurchMenuLabelsExtra
import app.menus.MenuStateAction
import app.pager.PagerItems
import app.sheets.FeedMenuLabels
import app.sheets.FeedMenuLabelsExtra
import app.state.SingleStateAction
import app.ui.compose.YouthComposables
import app.youth.StateUpdateAction
import com.bribero.church.data.Localizer

// Composable content bodies, selected by [slot], sharing two pieces of state.
class Announcement(
    val state0: MutableState<*>,
    val state1: MutableState<*>,
    val slot: Int,
) : Function3<Any?, Composer, Int, Unit> {
    /**
     * Slot 9 and any value not listed below, including negatives, fall to the else branch.
     */
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        when (slot) {
    0 -> {
        // Only this slot uses scope, treating it as the page index; state1 must hold a List and
        // state0 goes to the click action.
        val index = scope as Int
        val items = state1.value as List<*>
        // Keyed on state0, so a different state object produces a new action instead of the one
        // remembered earlier.
        val onClick = remember(state0) { SingleStateAction(15, state0) }
        PagerItems.ItemPage(
            items,
            index,
            onClick
        )
    }
    1 -> {
        // Remembered without keys, so the action made on first composition is reused on every
        // later one.
        val onClick = remember { StateUpdateAction(state0, state1, 14) }
        PopupComposables.textActionButton(
            ChurchMenuLabels.label,
            onClick
        )
    }
    2 -> {
        val onClick = remember { StateUpdateAction(state0, state1, 15) }
        PopupComposables.textActionButton(
            ChurchMenuLabelsExtra.label,
            onClick
        )
    }
    3 -> {
        // The inner content is built through rememberComposableLambda and captures both states, so
        // the panel body reads them itself and the same lambda instance is kept across
        // recompositions.
        YouthComposables.ContentPanel(
            rememberComposableLambda(-857183946, true, CardContentLambda(state0, state1, 3))
        )
    }
    4 -> {
        // state0 acts as a busy flag: while it is false the row is clickable, and while it is true
        // the click is disabled and a spinner appears at the end.
        val removing = !(state0.value as Boolean)
        val onRemove = remember { MenuStateAction(22, state1) }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 52.dp)
                .clickable(enabled = removing, role = Role.Button, onClick = onRemove)
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                AppIcons.removeIcon(),
                null,
                modifier = Modifier.size(22.dp),
                tint = MaterialTheme.colorScheme.error
            )
            Spacer(modifier = Modifier.width(22.dp))
            // Weight 1f lets the label take the remaining width, which pushes the spinner to the
            // far right of the row.
            Text(
                Localizer.localized("Удалить из церкви", "Remove from church"),
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.error,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.bodyLarge
            )
            if (state0.value as Boolean) {
                CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
            }
        }
    }
    5 -> {
        // Both states must hold Strings; each updater writes edits back to its own state.
        val first = state0.value as String
        val second = state1.value as String
        val onFirstChange = remember { TextStateUpdater(23, state0) }
        val onSecondChange = remember { TextStateUpdater(24, state1) }
        OptionCard(
            first,
            second,
            onFirstChange,
            onSecondChange
        )
    }
    6 -> {
        val first = state0.value as String
        val second = state1.value as String
        val onFirstChange = remember { TextStateUpdater(26, state0) }
        val onSecondChange = remember { TextStateUpdater(27, state1) }
        OptionCard(
            first,
            second,
            onFirstChange,
            onSecondChange
        )
    }
    7 -> {
        val query = state0.value as String
        val onQueryChange = remember { TextChangeAction(17, state0) }
        // Unlike the other StateUpdateAction uses here, state1 is passed first and state0 second.
        val onSubmit = remember { StateUpdateAction(state1, state0, 18) }
        YouthComposables.FilterRow(
            query,
            onQueryChange,
            onSubmit
        )
    }
    8 -> {
        val onClick = remember { StateUpdateAction(state0, state1, 19) }
        PopupComposables.textActionButton(
            FeedMenuLabels.label,
            onClick
        )
    }
    else -> {
        val onClick = remember { StateUpdateAction(state0, state1, 20) }
        PopupComposables.textActionButton(
            FeedMenuLabelsExtra.label,
            onClick
        )
    }
}
    }
}
