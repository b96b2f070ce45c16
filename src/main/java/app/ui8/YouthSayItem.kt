/*
 * Forwards every field unchanged to ChatPromptRow, adding the same 10dp horizontal padding as the
 * deck so the row lines up with it.
 */
package app.ui8

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.pages.ChatPromptRow

/**
 * The "say" row of the youth page, padded horizontally.
 */
class YouthSayItem(val index: Int, val total: Int, val onClick: (Any?, Any?) -> Unit, val text: String, val onRetry: () -> Unit) {
    @Composable
    fun Content() {
        ChatPromptRow(index, total, onClick, text, onRetry, Modifier.padding(horizontal = 10.dp))
    }
}
