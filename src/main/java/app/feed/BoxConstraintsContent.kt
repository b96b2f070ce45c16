/*
 * Lays out a horizontal pager inside a constraints box. Each page gets a fixed width worked out
 * from the box's maximum width. The items list decides both the pager's key function, through
 * ListContentLambda, and its page content, through FeedPageContent.
 */
package app.feed

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.screens.FeedPageContent
import com.bribero.church.data.ListContentLambda

@Composable
fun BoxWithConstraintsScope.content(
    horizontalPadding: Dp,
    pagerState: PagerState,
    items: List<Any?>,
    viewModel: FeedViewModel,
    onClick: () -> Unit,
    state: Z.d0_2,
) {
    // Page width leaves room for the padding on both sides and a peek of the next page.
    val pageWidth: Dp = maxOf(maxWidth - horizontalPadding * 2 - Sizes.pagePeek, 0.dp)
    // Remembered with items as the key, so the key function is rebuilt only when the items list
    // stops being equal to the previous one.
    val key = remember(items) { ListContentLambda(3, items) }
    // For example, with maxWidth 360.dp, padding 16.dp and a 40.dp peek, each page is 360 - 32 -
    // 40 = 288.dp. The maxOf call keeps a box that is too narrow at 0.dp rather than a negative
    // width.
    HorizontalPager(
        state = pagerState,
        contentPadding = PaddingValues(horizontal = horizontalPadding),
        pageSize = PageSize.Fixed(pageWidth),
        pageSpacing = Sizes.pageSpacing,
        verticalAlignment = l0.c_2.n,
        key = key,
        pageContent = FeedPageContent(items, viewModel, onClick, state, 1),
    )
}
