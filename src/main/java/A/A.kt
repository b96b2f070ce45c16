package A

import androidx.compose.foundation.pager.PagerState

/** Obfuscated compose-foundation names of package A (androidx.compose.foundation.pager). */

typealias J_2 = androidx.compose.foundation.pager.PagerScope
typealias e_2 = PagerState

/** PagerState.currentPage. */
fun PagerState.k(): Int = currentPage

/** PagerState.pageCount. */
fun PagerState.m(): Int = pageCount
