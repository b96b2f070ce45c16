/*
 * Composes one message row of a lazy list: it takes the message at the given index from comments,
 * works out whether the current member wrote it, who wrote it and what it replies to, then builds
 * each action callback and passes them to AppScreens.MessageItem inside a PostActions bundle. Each
 * callback is remembered with composer.cache, keyed on the values it captures, so it is rebuilt
 * only when one of those changes. Callbacks that apply only to some messages are null for the
 * rest.
 */
package app.ui7

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.cache
import app.actions.ActionCallback
import app.approval.AppScreens
import app.common.VideoOpenAction
import app.runtime.ReplyAction
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.Group
import com.bribero.church.data.Member
import com.bribero.church.data.RoomMessage
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function4

/** Lazy-list row for one message, with the remembered callbacks of its actions. */
internal class ReplyListItem(private val comments: List<RoomMessage>, private val currentMemberId: String, private val group: Group, private val membersById: Map<Int, Member>, private val onMemberClick: Function2<RoomMessage, Int, Unit>, private val onMediaClick: Function1<RoomMessage, Unit>, private val onPhotoClick: Function2<RoomMessage, Int, Unit>, private val onLinkClick: Function1<RoomMessage, Unit>, private val onReplyClick: Function1<RoomMessage, Unit>, private val onAction: ActionCallback, private val onSelectAction: Function2<RoomMessage, Int, Unit>, private val editing: MutableState<RoomMessage?>, private val onDelete: Function1<RoomMessage, Unit>, private val context: Context, private val canShare: Boolean, private val scope: CoroutineScope, private val repository: ChurchRepository, private val allComments: List<RoomMessage>, private val selected: MutableState<RoomMessage?>, private val itemState: MutableState<RoomMessage?>, private val deleteState: MutableState<RoomMessage?>, private val moreState: MutableState<RoomMessage?>, private val longPressState: MutableState<RoomMessage?>) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(item: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // Bits 0x6 carry the item's change state (4 changed, 2 same) and are filled in here only
        // when the caller left them at 0.
        if (changed and 0x6 == 0) {
            dirty = dirty or if (composer.changed(item)) 4 else 2
        }
        // Index change bits: 32 changed, 16 same.
        if (changed and 0x30 == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // The body is skipped only when the masked bits equal 146 and the composer allows it; with
        // changed 0 and nothing changed, dirty is 18, 18 and 0x93 gives 18, not 146, so the row
        // still composes.
        if (composer.shouldExecute(dirty and 0x93 != 146, dirty and 1)) {
            val msg = comments[index]
            composer.startReplaceGroup(1465175734)
            val mine = msg.memberId == currentMemberId
            // Member ids are strings but the map is keyed by Int; a non-numeric id such as "abc"
            // becomes key -1, so author is null unless the map holds -1.
            val author = membersById[msg.memberId.toIntOrNull() ?: -1]
            val replyToId = msg.replyToId
            // Searches allComments rather than comments, so a target outside the displayed list is
            // still found; null when there is no replyToId or no match.
            val replyTarget = if (replyToId != null) allComments.firstOrNull { it.id == replyToId } else null

            composer.startReplaceGroup(-1633490746)
            // Each cache call sits in its own replace group, so the slot positions of later
            // remembered values stay stable.
            val onLinkClickRemember = composer.cache(composer.changed(onLinkClick)) { ImageRoutingHandler(1, onLinkClick, selected) }
            composer.endReplaceGroup()

            composer.startReplaceGroup(-1633490746)
            val onItemStateRemember = composer.cache(composer.changedInstance(msg)) { ItemStateUpdateAction(msg, itemState, 2) }
            composer.endReplaceGroup()

            composer.startReplaceGroup(-1746271574)
            val onActionRemember = composer.cache(composer.changedInstance(onAction) or composer.changed(onSelectAction) or composer.changedInstance(msg)) { ReplyAction(onAction, onSelectAction, msg, 1) }
            composer.endReplaceGroup()

            composer.startReplaceGroup(-1633490746)
            val onEditingRemember = composer.cache(composer.changed(editing) or composer.changedInstance(msg)) { ItemStateUpdateAction(msg, editing, 3) }
            composer.endReplaceGroup()

            composer.startReplaceGroup(-229787324)
            // Built from onDelete only for messages whose body is not blank; otherwise this
            // PostActions slot is null.
            val commentComposer = if (!msg.body.isBlank()) {
                composer.startReplaceGroup(-1633490746)
                val action = composer.cache(composer.changed(onDelete) or composer.changedInstance(msg)) { VideoOpenAction(7, onDelete, msg) }
                composer.endReplaceGroup()
                action
            } else null
            composer.endReplaceGroup()

            composer.startReplaceGroup(-1746271574)
            val onShareRemember = composer.cache(composer.changedInstance(context) or composer.changedInstance(msg) or composer.changed(onMediaClick)) { CompositeAction(context, msg, onMediaClick, 1) }
            composer.endReplaceGroup()

            composer.startReplaceGroup(-229773898)
            // Only built when canShare is true.
            val onReportRemember = if (canShare) {
                composer.startReplaceGroup(-1224400529)
                val action = composer.cache(composer.changedInstance(scope) or composer.changedInstance(repository) or composer.changed(group) or composer.changedInstance(msg)) { ActionRunner(scope, repository, group, msg, 1) }
                composer.endReplaceGroup()
                action
            } else null
            composer.endReplaceGroup()

            composer.startReplaceGroup(-229767857)
            // Only other members' messages get this callback, which pairs msg with deleteState.
            val onDeleteRemember = if (!mine) {
                composer.startReplaceGroup(-1633490746)
                val action = composer.cache(composer.changedInstance(msg)) { ItemStateUpdateAction(msg, deleteState, 4) }
                composer.endReplaceGroup()
                action
            } else null
            composer.endReplaceGroup()

            composer.startReplaceGroup(-229765009)
            // Also needs a non-blank memberId, so messages with no member id get null.
            val onPhotoClickRemember = if (!mine && !msg.memberId.isBlank()) {
                composer.startReplaceGroup(-1633490746)
                val action = composer.cache(composer.changedInstance(msg)) { ItemStateUpdateAction(msg, moreState, 0) }
                composer.endReplaceGroup()
                action
            } else null
            composer.endReplaceGroup()

            composer.startReplaceGroup(-229761158)
            // Null only when the message is someone else's and canShare is false; own messages
            // always get it.
            val onLongPressRemember = if (!mine && !canShare) null else {
                composer.startReplaceGroup(-1633490746)
                val action = composer.cache(composer.changedInstance(msg)) { ItemStateUpdateAction(msg, longPressState, 1) }
                composer.endReplaceGroup()
                action
            }
            composer.endReplaceGroup()

            // The raw callbacks go straight through, while the remembered ones are bundled into
            // PostActions in this order, ending with !mine.
            AppScreens.MessageItem(
                m = msg, isMine = mine, group = group, author = author, replyTarget = replyTarget, onMemberClick = onMemberClick, onMediaClick = onMediaClick, onPhotoClick = onPhotoClick, onLinkClick = onLinkClickRemember, onReplyClick = onReplyClick, onItemStateClick = onItemStateRemember, actions = PostActions(onActionRemember, onEditingRemember,
                    commentComposer, onShareRemember, onReportRemember, onDeleteRemember, onPhotoClickRemember, onLongPressRemember, !mine), composer, 0, 0
            )
            composer.endReplaceGroup()
        } else {
            // The previously composed row is kept.
            composer.skipToGroupEnd()
        }
    }
}
