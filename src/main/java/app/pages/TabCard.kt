/*
 * Draws one tab's settings card inside a column. When a page is attached, it shows that page's
 * image and a button that opens the picker for it. The card header follows, and then, for any key
 * other than the posts tab, a visibility toggle. The toggle writes the change straight back into
 * the editable placements list.
 */
package app.pages

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bribero.church.data.PagePlacement
import com.bribero.church.data.Localizer

@Composable
fun ColumnScope.TabCard(
    page: EventKind?,
    placement: PagePlacement,
    index: Int,
    pickerPage: MutableState<EventKind?>,
    placements: EditableFieldList<PagePlacement>,
) {
    // The image block and picker button appear only when a page is attached.
    page?.let {
        DoorIcon(it, Modifier.fillMaxWidth().height(200.dp))
        Column(Modifier.padding(horizontal = 16.dp, vertical = 10.dp)) {
            // The click stores this page in pickerPage, and that shared state is what selects the
            // page for the picker.
            V.z3_2.i({ pickerPage.value = page }) { DoorIconButtonContent() }
        }
        Spacer(Modifier.height(16.dp))
    }
    ContentPanel {
        TabCardHeader(placement, index, page, placements)
    }
    // The posts tab has no visibility toggle.
    if (placement.key != "together.posts") {
        Spacer(Modifier.height(16.dp))
        SettingsToggleRow(
            M2.f_2.q(),
            if (page != null) {
                Localizer.localized(
                    "Показывать на главной",
                    "Show on the home page",
                )
            } else {
                Localizer.localized(
                    "Показывать вкладку",
                    "Show this tab",
                )
            },
            !placement.hidden,
        ) { shown -> placements[index] = placements[index].copy(hidden = !shown) }
    }
}
