package app.ui7

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui5.AutofillBridge

/**
 * Content of the FmcSheet: shows the sheet at 94% of the available width.
 *
 * @param expanded Whether the sheet is in expanded state.
 * @param onDismiss Called when the sheet is dismissed.
 * @param sheetBody Lambda rendering the main sheet body content.
 * @param onExpand Called when the sheet is expanded.
 * @param showDragHandle Whether to display the drag handle indicator.
 */
class SheetContent3(
    private val expanded: Boolean,
    private val onDismiss: () -> Unit,
    private val sheetBody: Function5<*, *, *, *, *, *>,
    private val onExpand: () -> Unit,
    private val showDragHandle: Boolean,
) {

    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // fillMaxWidth(0.94f) fills 94% of the incoming max width. Against a 400px constraint that
        // is 376px.
        val labelModifier = Modifier.fillMaxWidth(0.94f)

        // The arguments are positional, so their order must follow showSheet's parameters, with
        // the modifier between sheetBody and onExpand.
        AutofillBridge.showSheet(
            expanded,
            onDismiss,
            sheetBody,
            labelModifier,
            onExpand,
            showDragHandle,
        )
    }
}
