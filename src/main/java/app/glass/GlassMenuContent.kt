/*
 * Lays out menu items in a scrolling column painted on a glass surface, which blurs against the
 * haze state supplied through LocalHazeState.
 */
package app.glass

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
internal fun GlassMenuContent(
    maxHeight: Dp,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Order matters here. The surface comes first, so it paints at the column's final clamped
    // size. heightIn comes before the caller's modifier, so the height can never exceed maxHeight.
    // The width settles on the items' minimum intrinsic width, clamped to 196–304 dp. The scroll
    // follows the sizing, so any overflow scrolls, and the padding inside it scrolls with the
    // items.
    Column(
        modifier = Modifier
            .glassSurface(GlassMenuShape, GlassRole.Menu, LocalHazeState.current)
            .heightIn(max = maxHeight)
            .then(modifier)
            .widthIn(min = 196.dp, max = 304.dp)
            .width(IntrinsicSize.Min)
            .verticalScroll(rememberScrollState())
            .padding(vertical = 7.dp),
    ) {
        content()
    }
}
