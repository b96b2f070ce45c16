/*
 * Provides a plain coloured Text and a placeholder. With a specified size, the placeholder sits
 * top-centred inside a box at least that large; without one, it takes the caller's modifier
 * directly.
 */
package app.ui7

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.DpSize
import widgets.ContentPlaceholder

@Composable
private fun TextContent(
    text: String,
    color: Color,
    ) {

    Text(
        text,
        color = color,
    )
}

// Reserves the given minimum size around the content when a size is specified.
@Composable
private fun TextContent2(
    modifier: Modifier,
    size: DpSize
) {
    // DpSize.Unspecified means no minimum; in that case no wrapping Box is made, and the modifier
    // goes straight to the placeholder.
    if (size != DpSize.Unspecified) {
        Box(
            modifier = modifier.sizeIn(minWidth = size.width, minHeight = size.height),
            contentAlignment = Alignment.TopCenter,
        ) {
            ContentPlaceholder()
        }
    } else {
        ContentPlaceholder(modifier)
    }
}
