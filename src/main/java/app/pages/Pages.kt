package app.pages

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * foundation.lazy's LazyDslKt as R8 merged it into app.pages.W1_2 (names-notes M4); W1_2 also
 * holds one app composable (`a`, not a library name). The shrunk code calls these composables with
 * the composer, `$changed` and the default mask passed by hand (bit n set = parameter n takes its
 * default), so each adapter runs the real composable through its composer.
 */
object W1_2 {
    /** `LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, overscrollEffect, content)`. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun d(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean, overscrollEffect: OverscrollEffect?, content: (LazyListScope) -> Unit,
        composer: Composer, changed: Int, mask: Int,
    ) {
        val reverse = if (mask and 8 != 0) false else reverseLayout
        val call: @Composable () -> Unit = {
            LazyColumn(
                modifier ?: Modifier, state ?: rememberLazyListState(), contentPadding ?: PaddingValues(0.dp), reverse,
                verticalArrangement ?: if (!reverse) Arrangement.Top else Arrangement.Bottom,
                horizontalAlignment ?: Alignment.Start, flingBehavior ?: ScrollableDefaults.flingBehavior(),
                if (mask and 128 != 0) true else userScrollEnabled,
                if (mask and 256 != 0) rememberOverscrollEffect() else overscrollEffect,
                content,
            )
        }
        (call as (Composer, Int) -> Unit)(composer, 0)
    }

    /** `LazyRow(modifier, state, contentPadding, reverseLayout, horizontalArrangement, verticalAlignment, flingBehavior, userScrollEnabled, overscrollEffect, content)`. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun e(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        horizontalArrangement: Arrangement.Horizontal?, verticalAlignment: Alignment.Vertical?, flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean, overscrollEffect: OverscrollEffect?, content: (LazyListScope) -> Unit,
        composer: Composer, changed: Int, mask: Int,
    ) {
        val reverse = if (mask and 8 != 0) false else reverseLayout
        val call: @Composable () -> Unit = {
            LazyRow(
                modifier ?: Modifier, state ?: rememberLazyListState(), contentPadding ?: PaddingValues(0.dp), reverse,
                horizontalArrangement ?: if (!reverse) Arrangement.Start else Arrangement.End,
                verticalAlignment ?: Alignment.Top, flingBehavior ?: ScrollableDefaults.flingBehavior(),
                if (mask and 128 != 0) true else userScrollEnabled,
                if (mask and 256 != 0) rememberOverscrollEffect() else overscrollEffect,
                content,
            )
        }
        (call as (Composer, Int) -> Unit)(composer, 0)
    }
}

/**
 * The same LazyColumn under the readable names the recovered code also uses: LazyDslKt.d and
 * LazyLists.lazyColumn take W1_2.d's arguments; the content arrives as a plain Function1.
 */
object LazyDslKt {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun d(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean, overscrollEffect: OverscrollEffect?, content: Function1<*, *>,
        composer: Composer, changed: Int, mask: Int,
    ) = W1_2.d(
        modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior,
        userScrollEnabled, overscrollEffect, content as (LazyListScope) -> Unit, composer, changed, mask,
    )
}

object LazyLists {
    @JvmStatic
    fun lazyColumn(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean, overscrollEffect: OverscrollEffect?, content: Function1<*, *>,
        composer: Composer, changed: Int, mask: Int,
    ) = LazyDslKt.d(
        modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior,
        userScrollEnabled, overscrollEffect, content, composer, changed, mask,
    )
}
