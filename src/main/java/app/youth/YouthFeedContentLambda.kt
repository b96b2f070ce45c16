/*
 * Renders one of two composable bodies behind a single invoke, chosen by an integer kind fixed at
 * construction. The private constructor takes every field as nullable. Each companion factory
 * fills only the fields its kind reads and passes null for the rest, so the non-null assertions in
 * invoke hold only for instances built by the matching factory.
 */
package app.youth

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.home.HomeSection
import app.ui.lists.GuestList
import app.ui.screens.YouthFeedContent
import com.bribero.church.data.Group
import com.bribero.church.data.UserSession

/** Content of the youth section sheet (kind 0) or of a padded guest list item (kind 1). */
internal class YouthFeedContentLambda private constructor(
    private val kind: Int,
    private val isSheet: Boolean,
    private val padding: PaddingValues?,
    private val viewModel: ChurchViewModel?,
    private val navigator: Navigator?,
    private val repository: UserSession?,
    private val uiState: UiState?,
    private val actions: ZoomState?,
    private val shownState: MutableState<HomeSection>?,
    private val primary: List<Group>?,
    private val guests: ArrayList<Group>?,
    private val secondary: ((Group) -> Unit)?,
    private val tertiary: ((Group) -> Unit)?,
    private val quaternary: ((Group) -> Unit)?,
    private val quinary: ((Group) -> Unit)?,
    private val senary: ((Group) -> Unit)?,
) {
    @Composable
    operator fun invoke(shown: Any?) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if invoke receives anything other than a
                // HomeSection.
                val shownValue = shown as HomeSection
                val state = shownState!!
                // Keyed on the state holder, so the same dismiss lambda survives recomposition;
                // setting HomeSection.None is how the screen's sheet host learns the section is
                // closed.
                val onDismiss = remember(state) { { state.value = HomeSection.None } }
                // As a sheet, zero padding replaces the caller's padding. Otherwise the padding
                // given to the sheet factory is used.
                YouthFeedContent(
                    shownValue,
                    viewModel!!,
                    navigator!!,
                    repository!!,
                    uiState!!,
                    if (isSheet) PaddingValues(0.dp) else padding!!,
                    actions!!,
                    onDismiss
                )
            }
            else -> {
                // Kind 1 ignores the argument passed to invoke and wraps GuestList in 10dp
                // horizontal padding.
                Box(modifier = Modifier.padding(horizontal = 10.dp)) {
                    // The five callbacks are forwarded in factory order, so swapping factory
                    // arguments swaps their roles in GuestList.
                    GuestList(
                        primary!!,
                        guests!!,
                        isSheet,
                        secondary!!,
                        tertiary!!,
                        quaternary!!,
                        quinary!!,
                        senary!!
                    )
                }
            }
        }
    }

    companion object {
        fun sheet(
            isSheet: Boolean,
            padding: PaddingValues,
            viewModel: ChurchViewModel,
            navigator: Navigator,
            repository: UserSession,
            uiState: UiState,
            actions: ZoomState,
            shown: MutableState<HomeSection>,
        ): YouthFeedContentLambda =
            YouthFeedContentLambda(0, isSheet, padding, viewModel, navigator, repository, uiState, actions, shown, null, null, null, null, null, null, null)

        fun item(
            primary: List<Group>,
            guests: ArrayList<Group>,
            isSheet: Boolean,
            secondary: (Group) -> Unit,
            tertiary: (Group) -> Unit,
            quaternary: (Group) -> Unit,
            quinary: (Group) -> Unit,
            senary: (Group) -> Unit,
        ): YouthFeedContentLambda =
            YouthFeedContentLambda(1, isSheet, null, null, null, null, null, null, null, primary, guests, secondary, tertiary, quaternary, quinary, senary)
    }
}
