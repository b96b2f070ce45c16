package app.church.ui3

import android.content.Context
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import com.bribero.church.data.Group
import com.bribero.church.data.GroupPageBadges
import kotlinx.coroutines.CoroutineScope

/** [openGroupTab] as the page listeners call it, with the badges and the selected page untyped. */
@Suppress("UNCHECKED_CAST")
internal fun selectTab(context: Context, group: Group, scope: CoroutineScope, badges: MutableState<Any?>, selectedPage: MutableState<Any?>, progress: MutableFloatState, page: PageItem) =
    openGroupTab(context, group, scope, badges as MutableState<GroupPageBadges?>, selectedPage as MutableState<GroupTab?>, progress, page)
