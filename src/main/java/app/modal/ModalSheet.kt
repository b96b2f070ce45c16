package app.modal

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable

/** A material3 modal bottom sheet over [sheetState]; any way it closes calls [onDismissRequest]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ModalSheet(onDismissRequest: () -> Unit, sheetState: SheetState, content: @Composable ColumnScope.() -> Unit) {
    ModalBottomSheet(onDismissRequest = onDismissRequest, sheetState = sheetState, content = content)
}
