/*
 * Builds lazy-list item lambdas for a youth-post feed and an announcement feed. Each class
 * captures its list and collaborators at construction. Its content lambda receives an index, reads
 * items[index] and renders that entry, so an index past the list end throws. Youth posts get
 * view-model methods and context-bound helpers as callbacks, and announcements get selection and
 * an optional menu.
 */
package app.feed

import Z.e0_2
import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.bribero.church.data.Announcement2
import com.bribero.church.data.PostFilter
import com.bribero.church.data.YouthPost
import app.ui7.StateUpdater
import components.ItemRow
import home.show
import modifiers.selectionHighlight
import util.copyText
import util.openUrl
import util.sectionIcon
import util.shareText
import util.startsAt
import app.youth.PostComposer

/**
 * editPost is wrapped so the captured navController goes along with the post id and text, and the
 * context helpers are wrapped so callers supply only a url or text.
 */
class ItemContent(
  private val items: List<YouthPost>,
  private val showActions: Boolean,
  private val vm: PostComposer,
  private val context: Context,
  private val navController: e0_2,
) {
  // Lazy list item for the youth post at the given index.
  val content: @Composable LazyItemScope.(Int) -> Unit = { index ->
    val item = items[index]
    show(
      item,
      showActions,
      vm::photoUrl,
      vm::avatarUrl,
      vm::react,
      vm::openComments,
      { postId, text -> vm.editPost(postId, text, navController) },
      vm::deletePost,
      { url -> openUrl(context, url) },
      { text -> shareText(context, text) },
      { text -> copyText(context, text) },
      vm::reactors,
    )
  }
}

/**
 * A null selectedId equals no item id, so no row is highlighted, and onSelect receives the whole
 * announcement.
 */
class ItemContentSection(
  private val items: ArrayList<Announcement2>,
  private val selectedId: Int?,
  private val onSelect: StateUpdater,
  private val canManage: Boolean,
  private val vm: FeedViewModel,
) {
  // Lazy list item for the announcement at the given index, highlighted when selected.
  val content: @Composable LazyItemScope.(Int) -> Unit = { index ->
    val item = items[index]
    val selected = selectedId == item.id
    Box(modifier = selectionHighlight(selected, MaterialTheme.colorScheme.primary)) {
      // The time text joins only non-null, non-blank parts, so a start time with a blank location
      // shows the time alone, and both show "time · location"; accent is null unless canManage.
      ItemRow(
        title = item.title,
        subtitle = item.detail,
        time = listOfNotNull(
          startsAt(item.startsAt),
          item.location,
        ).filter { it.isNotBlank() }.joinToString(" · "),
        icon = sectionIcon(PostFilter.Announcements),
        onClick = { onSelect(item) },
        accent = if (canManage) { { AnnouncementMenu(vm, item) } } else null,
      )
    }
  }
}
