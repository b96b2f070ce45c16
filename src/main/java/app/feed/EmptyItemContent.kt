/*
 * Item content that ignores its scope and index and always draws an ItemPlaceholder.
 */
package app.feed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.approval.ItemPlaceholder

internal object EmptyItemContent {
  @Composable
  operator fun invoke(scope: LazyItemScope, index: Int) {
    ItemPlaceholder()
  }
}
