/*
 * Turns one untyped argument into one result by switching on a fixed id. The branches cover grid
 * span helpers, string keys for list items, Post copies with read flags changed, and converters
 * between Compose unit or geometry types and animation vectors. Each call with the same id takes
 * the same branch.
 */
package app.feed

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import com.bribero.church.data.Announcement2
import com.bribero.church.data.ChurchAlbum
import com.bribero.church.data.Localizer
import com.bribero.church.data.Post
import com.bribero.church.data.Prayer
import com.bribero.church.data.Sermon

// Several single-argument functions, the one used is picked by [id].
class ContentLambda(private val id: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (id) {
        // Ids 0 and 1 both make the item span the whole row, maxLineSpan.
        0 -> (arg as LazyGridItemSpanScope).run { GridItemSpan(maxLineSpan) }
        1 -> (arg as LazyGridItemSpanScope).run { GridItemSpan(maxLineSpan) }
        2 -> (arg as ChurchAlbum).key
        3 -> "ghost-${arg as Int}"
        // Each prefix names its kind, so a prayer with id 7 gives "prayer-7" and a sermon with id
        // 7 gives "sermon-7".
        4 -> "prayer-${(arg as Prayer).id}"
        5 -> "sermon-${(arg as Sermon).id}"
        6 -> "event-${(arg as Announcement2).id}"
        // Returns Unit after passing a label that Localizer picks from a Russian and an English
        // text.
        7 -> {
            S0.v_2.c(arg as S0.k_2, Localizer.localized("Открыть в BAND", "Open in BAND"))
            Unit
        }
        // Ids 8 and 9 return the result of Post.copy with unreadCount set to 0 or isRead set to
        // true.
        8 -> (arg as Post).copy(unreadCount = 0)
        9 -> (arg as Post).copy(isRead = true)
        // Ids 10 and 11 only cast the argument; a wrong type throws ClassCastException.
        10 -> {
            arg as Int
            Unit
        }
        11 -> {
            arg as n.k_2<*, *>
            Unit
        }
        12 -> {
            (arg as Function0<*>).invoke()
            Unit
        }
        // From id 13 on, values are converted to and from animation vectors.
        13 -> AnimationVector1D(arg as Float)
        14 -> AnimationVector1D((arg as Int).toFloat())
        // toInt truncates toward zero, so 2.9f becomes 2 and -2.9f becomes -2.
        15 -> (arg as AnimationVector1D).value.toInt()
        16 -> AnimationVector1D((arg as Dp).value)
        17 -> Dp((arg as AnimationVector1D).value)
        18 -> (arg as DpOffset).let { AnimationVector2D(it.x.value, it.y.value) }
        19 -> (arg as AnimationVector2D).let { DpOffset(Dp(it.v1), Dp(it.v2)) }
        20 -> (arg as Size).let { AnimationVector2D(it.width, it.height) }
        21 -> (arg as AnimationVector2D).let { Size(it.v1, it.v2) }
        22 -> (arg as Offset).let { AnimationVector2D(it.x, it.y) }
        23 -> (arg as AnimationVector2D).let { Offset(it.v1, it.v2) }
        24 -> (arg as IntOffset).let { AnimationVector2D(it.x.toFloat(), it.y.toFloat()) }
        // Math.round rounds halves up, so 1.5f gives 2 and -1.5f gives -1.
        25 -> (arg as AnimationVector2D).let { IntOffset(Math.round(it.v1), Math.round(it.v2)) }
        26 -> (arg as IntSize).let { AnimationVector2D(it.width.toFloat(), it.height.toFloat()) }
        27 -> (arg as AnimationVector2D).let {
            // Negative sizes are not allowed: -3.4f rounds to -3 and is then raised to 0.
            IntSize(Math.round(it.v1).coerceAtLeast(0), Math.round(it.v2).coerceAtLeast(0))
        }
        // Any id not matched above, including 29 and negative ids, reads an AnimationVector4D back
        // into a Rect in left, top, right, bottom order.
        28 -> (arg as Rect).let { AnimationVector4D(it.left, it.top, it.right, it.bottom) }
        else -> (arg as AnimationVector4D).let { Rect(it.v1, it.v2, it.v3, it.v4) }
    }
}
