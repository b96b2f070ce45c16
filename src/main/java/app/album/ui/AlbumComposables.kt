/*
 * Provides helpers for the album screens: readers that pull boolean, int and long fields from a
 * Parcel using a packed header int, plus composables for attachment lists, section headers, a
 * query dialog, a message action popup and remembered animation or expand state. The Parcel
 * readers are independent of the composables and share only the header layout that readHeaderIntR
 * decodes. The composables hold no shared state; each takes its data and callbacks from the
 * caller.
 */
package app.album.ui

import android.os.Parcel
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.app.ui.churchscreens.RemoteImage
import app.church.ui3.DialogSpecs
import app.feed2.DoorScrollAnimation
import app.glass.PopupComposables
import app.theme.ChurchTheme
import app.ui7.ConfirmAction
import app.ui7.ExpandStateUpdater
import app.ui7.ExpandableState
import app.ui7.MessageActionMenu
import app.ui7.QueryListContent
import app.youth.HomeViewModel
import com.bribero.church.data.Localizer
import com.bribero.church.data.MessageAttachment
import D2.AttachmentIcons
import E6.MoreIcons

/**
 * The kind value passed at construction decides how identity is reported; only kind 29 changes
 * hashCode and toString, and every other kind keeps the default Any behaviour.
 */
abstract class AlbumComposables(val kind: Int) {

    // Kind 29 is identified by its class name alone.
    override fun hashCode(): Int = when (kind) {
        // Hashing the simple class name makes two kind-29 instances of the same subclass hash
        // alike, which matches the toString below.
        29 -> toString().hashCode()
        else -> super.hashCode()
    }

    override fun toString(): String = when (kind) {
        29 -> this::class.simpleName!!
        else -> super.toString()
    }

    companion object {
        /**
         * The expected width of 4 bytes goes to readAndCheckSize before the int is read; any
         * nonzero int, for example 1 or -1, yields true.
         */
        fun readBooleanR(parcel: Parcel, headerPosition: Int): Boolean {
            readAndCheckSize(parcel, headerPosition, 4)
            return parcel.readInt() != 0
        }

        // The field size sits in the header's high half; 0xffff there means it follows as an int.
        fun readHeaderIntR(parcel: Parcel, headerPosition: Int): Int {
            // The mask keeps the header's high 16 bits, e.g. header 0x00080003 has high half
            // 0x0008, so that branch returns 8 without reading from the parcel.
            if ((headerPosition and -65536) != -65536) {
                // Shifting right by 16 and taking the char code leaves the high half as an
                // unsigned value from 0 to 65535.
                return (headerPosition shr 16).toChar().code
            }
            // Only reached when the high half is all ones, so the size is consumed as the next int
            // from the parcel.
            return parcel.readInt()
        }

        /**
         * Passes an expected width of 4 bytes to readAndCheckSize, then reads the int at the
         * parcel's current position.
         */
        fun readIntR(parcel: Parcel, headerPosition: Int): Int {
            readAndCheckSize(parcel, headerPosition, 4)
            return parcel.readInt()
        }

        @Composable
        fun rememberSelectionState(shouldExpand: Boolean, token: Int?): ExpandableState {
            // Keyed on token, so a new ExpandableState is created each time token changes,
            // including a change to or from null.
            val state = remember(token) { ExpandableState() }
            // The updater is rebuilt when shouldExpand changes or when a new state replaces the
            // old one.
            val request = remember(shouldExpand, state) {
                ExpandStateUpdater(shouldExpand, state)
            }
            // The effect restarts whenever token, shouldExpand or the updater instance changes.
            LaunchedEffect(token, shouldExpand, request)
            return state
        }

        /**
         * Same as readIntR but with an expected width of 8 bytes for the long.
         */
        fun readLongR(parcel: Parcel, headerPosition: Int): Long {
            readAndCheckSize(parcel, headerPosition, 8)
            return parcel.readLong()
        }

        // ---------- Attachments ----------
        @Composable
        fun showAttachmentList(
            attachments: List<MessageAttachment>,
            ownMessage: Boolean,
            urlFor: (String) -> String,
            onOpen: (MessageAttachment) -> Unit,
        ) {
            // Attachments are drawn in list order; an empty list draws nothing.
            attachments.forEach { attachment ->
                if (attachment.isImage) {
                    // Clip comes before background, so the surface colour is confined to the
                    // rounded 14dp corners; the width is capped at 260dp and the height held
                    // between 120dp and 220dp.
                    Box(
                        modifier = Modifier
                            .widthIn(max = 260.dp)
                            .fillMaxWidth()
                            .heightIn(min = 120.dp, max = 220.dp)
                            .clip(RoundedCornerShape(14.dp))
                            .background(MaterialTheme.colorScheme.surfaceVariant, RectangleShape)
                            .clickable { onOpen(attachment) },
                    ) {
                        // The URL comes from urlFor applied to the attachment id, and Crop fills
                        // the box and may cut off the image edges.
                        RemoteImage.show(
                            url = urlFor(attachment.id),
                            contentDescription = attachment.fileName,
                            modifier = Modifier
                                .fillMaxWidth()
                                .heightIn(min = 120.dp, max = 220.dp),
                            contentScale = ContentScale.Crop,
                        )
                    }
                } else {
                    // Non-image attachments become a tappable row with a file icon and name; both
                    // branches report the same attachment through onOpen.
                    Row(
                        modifier = Modifier
                            .clip(RoundedCornerShape(8.dp))
                            .clickable { onOpen(attachment) }
                            .padding(vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Icon(
                            imageVector = AttachmentIcons.file(),
                            contentDescription = null,
                            modifier = Modifier.size(18.dp),
                            tint = ChurchTheme.navyColor(),
                        )
                        Spacer(Modifier.width(8.dp))
                        // maxLines of 1 keeps long file names from making the row taller.
                        Text(
                            text = attachment.fileName,
                            color = ChurchTheme.navyColor(),
                            maxLines = 1,
                            style = MaterialTheme.typography.bodyLarge,
                        )
                    }
                }
            }
        }

        @Composable
        fun showSectionHeader(title: String, onActionClick: (() -> Unit)?, actionMenu: @Composable (() -> Unit)) {
            Row(
                modifier = Modifier.height(24.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = title,
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f),
                    style = MaterialTheme.typography.labelSmall,
                )
                // The more button and the menu are composed only when a click handler is given;
                // with null, only the title shows.
                if (onActionClick != null) {
                    // The outer Box holds both the button and actionMenu so the menu is composed
                    // right beside the button it belongs to.
                    Box {
                        Box(
                            modifier = Modifier
                                .padding(start = 2.dp)
                                .size(width = 40.dp, height = 24.dp)
                                .clip(CircleShape)
                                .clickable(onClick = onActionClick),
                            contentAlignment = Alignment.Center,
                        ) {
                            Icon(
                                imageVector = MoreIcons.more(),
                                contentDescription = Localizer.localized("Ещё", "More"),
                                modifier = Modifier.size(18.dp),
                                tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f),
                            )
                        }
                        actionMenu()
                    }
                }
            }
        }

        @Composable
        fun showScaffold(onDismiss: () -> Unit, onPick: (String) -> Unit) {
            // The query starts empty and is remembered across recompositions, so confirming
            // without typing passes an empty string to onPick.
            val query = remember { mutableStateOf("") }
            // Dismissing from outside and the dismiss button both call onDismiss; only the confirm
            // button calls onPick.
            AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = {
                    ConfirmAction(onClick = { onPick(query.value) })
                },
                dismissButton = {
                    ConfirmAction(onClick = onDismiss)
                },
                title = DialogSpecs.dialogLabelSpec,
                text = {
                    QueryListContent(value = query.value, onValueChange = { query.value = it })
                },
            )
        }

        @Composable
        fun showDismissibleDialog(
            visible: Boolean,
            onDismiss: () -> Unit,
            onReaction: ((String) -> Unit)? = null,
            onReply: () -> Unit,
            onCopy: () -> Unit,
            onForward: (() -> Unit)? = null,
            onPin: (() -> Unit)? = null,
            onReport: () -> Unit,
            onBlock: (() -> Unit)? = null,
            senderName: String? = null,
            onEdit: (() -> Unit)? = null,
            canPin: Boolean = false,
        ) {
            // Visibility and dismissal are handled by the popup; the menu is its content.
            PopupComposables.showPopup(visible, onDismiss) {
                // Arguments are passed by position and senderName follows onDismiss here, unlike
                // in this function's own parameter list, so reordering either list can swap values
                // without a compile error when their types match.
                MessageActionMenu(
                    onReaction,
                    onReply,
                    onCopy,
                    onForward,
                    onPin,
                    onReport,
                    onBlock,
                    onEdit,
                    onDismiss,
                    senderName,
                    canPin
                )
            }
        }

        @Composable
        fun rememberPickerState(viewModel: HomeViewModel, cacheKey: Int): Animatable<Float, AnimationVector1D> {
            // Reading refreshCounter here makes this composable recompose when it changes, and its
            // value serves as a key below.
            val token = viewModel.refreshCounter.value
            // The animation starts at the selected tab as a float, e.g. tab 2 gives 2.0f, and is
            // recreated when the refresh counter or cacheKey changes.
            val state = remember(token, cacheKey) { Animatable(viewModel.selectedTab.value.toFloat()) }
            // A new DoorScrollAnimation is built whenever a new Animatable or a different view
            // model appears.
            val request = remember(state, viewModel) { DoorScrollAnimation(state, viewModel) }
            // Keyed on the selected tab, so each tab change relaunches the effect on the same
            // Animatable.
            LaunchedEffect(viewModel.selectedTab.value, state, request)
            return state
        }

        /**
         * Wraps the given media type, such as ImageOnly, into a request for the visual media
         * picker.
         */
        fun createPickRequest(
            mediaType: ActivityResultContracts.PickVisualMedia.VisualMediaType,
        ): PickVisualMediaRequest {
            return PickVisualMediaRequest.Builder()
                .setMediaType(mediaType)
                .build()
        }
    }
}
