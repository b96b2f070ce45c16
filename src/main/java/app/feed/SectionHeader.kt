/*
 * Supplies header lambdas for the announcement and prayer sections, each passing its filter and
 * the view model's current isEmpty value to SectionTitle.
 */
package app.feed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.bribero.church.data.PostFilter
import components.SectionTitle

class SectionHeaderAnnouncements(
  private val vm: FeedViewModel,
) {
  val content: @Composable LazyItemScope.() -> Unit = {
    SectionTitle(PostFilter.Announcements, vm.isEmpty.value)
  }
}

class SectionHeaderPrayer(
  private val vm: FeedViewModel,
) {
  val content: @Composable LazyItemScope.() -> Unit = {
    SectionTitle(PostFilter.Prayer, vm.isEmpty.value)
  }
}
