/*
 * Draws the youth prayer list from the current feed state as one lazy-list item in a centered box
 * padded horizontally by padding dp. Reading the feed, selection and color states here ties
 * recomposition to their changes.
 */
package app.ui8

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.youth.YouthFeedState

internal class LazyItemContent(
    private val padding: Float,
    private val pageState: MutableState<YouthFeedState>,
    private val selectedIndex: MutableState<Int?>,
    private val colors: MutableLongState,
    private val onSelect: MutableState<(Int) -> Unit>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Box(
            modifier = Modifier.padding(horizontal = padding.dp),
            contentAlignment = Alignment.Center                ) {
            // The keyless remember builds selectionLambda(7, onSelect) once per composition of
            // this item, and it gets the state holder itself rather than its current function.
            PrayerComponents.YouthPrayers(
                prayers = pageState.value.prayers,
                selectedIndex = selectedIndex.value,
                bgColor = colors.longValue,
                prefillFromMessage = false,
                onSelect = remember { selectionLambda(7, onSelect) }
            )
        }
    }
}
