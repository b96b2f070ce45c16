/*
 * Shows the preview cut to five lines with an ellipsis, or the full text once expanded. It reports
 * through overflowing whether the preview was cut, so the caller can offer to expand. Both flags
 * belong to the caller.
 */
package app.church.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

/** Text clipped to five lines until expanded (moved out of Account.kt, whose other parts are still out). */
@Composable
internal fun ExpandableText(
    fullText: String,
    preview: AnnotatedString,
    expanded: MutableState<Boolean>,
    overflowing: MutableState<Boolean>
) {
    // While expanded, overflowing keeps its last value.
    Text(
        if (expanded.value) AnnotatedString(fullText) else preview,
        lineHeight = 25.sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = if (expanded.value) Int.MAX_VALUE else 5,
        onTextLayout = { result ->
            if (!expanded.value) overflowing.value = result.hasVisualOverflow
        },
        style = MaterialTheme.typography.bodyLarge
    )
}
