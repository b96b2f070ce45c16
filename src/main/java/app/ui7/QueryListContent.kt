/*
 * Provides two buttons driven by the query state. One submits the current query text. The other is
 * a column of full-width buttons, one per string from a0_2.U(); each writes its text into the
 * query state first, then passes the same text to onSelect.
 */
package app.ui7

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.glance.appwidget.protobuf.a0_2

@Composable
private fun ContentTextButton(
    query: MutableState<String>,
    onSelect: (String) -> Unit,
    content: @Composable RowScope.() -> Unit,
) {

    // Disabled while the query is empty or only whitespace, so this button never hands blank text
    // to onSelect.
    TextButton(
        { onSelect(query.value) },
        enabled = !query.value.isBlank(),
        content = content,
    )
}

@Composable
private fun ListContentBeforeItems(
    query: MutableState<String>,
    onSelect: (String) -> Unit
) {

    Column {

        for (elementText in a0_2.U()) {

            TextButton(
                {
                    query.value = elementText
                    onSelect(elementText)
                },
                modifier = Modifier.fillMaxWidth(1F),
            ) {

                Text(elementText)
            }
        }
    }
}
