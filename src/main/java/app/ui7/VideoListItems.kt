/*
 * Renders one lazy-list item per index from an untyped list, with the layout chosen by kind. Kind
 * 0 draws a feed activity as a video thumbnail with a play icon. Any other kind draws a reading
 * plan through AppCanvasRow. Clicks pass the item itself back to onClick.
 */
package app.ui7

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.bribero.church.data.FeedActivity
import com.bribero.church.data.ReadingPlan

/**
 * kind and items must agree: 0 needs FeedActivity elements, and any other value needs ReadingPlan
 * elements.
 */
@Suppress("FunctionName")
class VideoListItems(
    private val kind: Int,
    private val onClick: (Any?) -> Unit,
    private val items: ArrayList<*>,
) {
    /** Item content of a lazy list; [scope] is the item scope of the enclosing list. */
    @Composable
    operator fun invoke(scope: Any, index: Int) {
        when (kind) {
            0 -> {
                // index must be within items; an element of the wrong type throws
                // ClassCastException here.
                val p = items[index] as FeedActivity
                val v = extractVideoId(p.detail)
                Box(
                    modifier = Modifier
                        .padding(1.dp)
                        .clip(RoundedCornerShape(8))
                        .background(Color.Black)
                        .clickable(enabled = p.opensAPost) {
                            // Clicks register only when opensAPost is true; otherwise the tile is
                            // still drawn but ignores taps.
                            onClick(p)
                        },
                    contentAlignment = Alignment.Center
                ) {
                    // The thumbnail URL is built from v, taken from the activity's detail; Crop
                    // fills the tile.
                    Image(
                        "https://i.ytimg.com/vi/$v/mqdefault.jpg",
                        null,
                        Modifier.fillMaxSize(),
                        ContentScale.Crop,
                    )
                    // Drawn after the image, so the play icon sits on top, centered by the Box
                    // alignment.
                    Icon(
                        imageVector = Icons.Default.PlayArrow,
                        contentDescription = null,
                        modifier = Modifier.size(34.dp),
                        tint = Color.White.copy(alpha = 0.9f),
                    )
                }
            }
            1 -> {
                val p = items[index] as ReadingPlan
                // Passes true as the second argument; this is the only difference from the branch
                // for other kinds.
                AppCanvasRow(
                    p,
                    true,
                    {
                        onClick(p)
                    }
                )
            }
            else -> {
                val p = items[index] as ReadingPlan
                // Same call as the kind 1 branch, but with false as the second argument.
                AppCanvasRow(
                    p,
                    false,
                    {
                        onClick(p)
                    }
                )
            }
        }
    }
}
