@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.album.ui

import android.os.Parcel
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.bribero.church.data.Localizer
import com.bribero.church.data.Prayer
import glyphs.prayIcon
import icons.answeredIcon
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.math.max
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.unboxState
import overlays.AppDropdownMenu
import overlays.AppSheet
import sheets.sheetStyle
import theme.highlightColor
import theme.panel
import theme.panelBorderColor

@Composable
private fun EmptyText(text: String) {
    Text(
        text,
        modifier = Modifier.padding(horizontal = 18.dp, vertical = 28.dp),
        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
        style = MaterialTheme.typography.bodyMedium
    )
}

/**
 * A zero angle returns the modifier unchanged, so no graphics layer is added.
 */
fun Modifier.withRotation(degrees: Float): Modifier =
    if (degrees != 0f) graphicsLayer(rotationZ = degrees) else this

@Composable
private fun ListEntry(title: String, subtitle: String, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 18.dp, vertical = 11.dp)
    ) {
        Text(
            title,
            fontWeight = FontWeight.SemiBold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.bodyLarge
        )
        // A blank subtitle is skipped entirely, so the entry does not reserve an empty line.
        if (subtitle.isNotBlank()) {
            Text(
                subtitle,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.labelMedium
            )
        }
    }
}

// Shrinks both floats packed into the long by the given amount, never below zero.
fun deflate(amount: Float, packed: Long): Long {
    // The high 32 bits hold the first float. For example, 10f and 3f deflated by 4 give 6f and 0f.
    val x = max(0f, Float.fromBits((packed shr 32).toInt()) - amount)
    val y = max(0f, Float.fromBits((packed and 0xffffffffL).toInt()) - amount)
    // The second value is masked because widening a negative Int sign-extends, which would
    // overwrite the first float's bits.
    return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}

@Composable
private fun SectionHeader(title: String) {
    Text(
        title,
        modifier = Modifier.padding(start = 18.dp, top = 12.dp, bottom = 2.dp),
        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
        fontWeight = FontWeight.Medium,
        style = MaterialTheme.typography.labelLarge
    )
}

fun skipField(parcel: Parcel, header: Int) {
    // The size comes from readFieldSize for this header. Only the position moves, so the next read
    // starts at the following field.
    val size = readFieldSize(parcel, header)
    parcel.setDataPosition(parcel.dataPosition() + size)
}

@Composable
private fun PrayerCard(
    prayer: Prayer,
    onTogglePray: (Prayer) -> Unit,
    onMarkAnswered: (Prayer) -> Unit,
    onDelete: (Prayer) -> Unit,
    canModerate: Boolean
) {
    val answered = prayer.answeredAt != null
    // The menu and dialog flags are remembered per card and reset when the card leaves
    // composition.
    var menuOpen by remember { mutableStateOf(false) }
    var confirmDelete by remember { mutableStateOf(false) }
    val haptic = LocalHapticFeedback.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp)
            .panel(20.dp, MaterialTheme.colorScheme.surface, panelBorderColor(), true)
            .padding(16.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                val author = if (prayer.isAnonymous) Localizer.localized("Аноним", "Anonymous") else prayer.author
                Text(
                    author,
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = MaterialTheme.typography.titleSmall
                )
                Text(
                    formatDate(prayer.createdAt),
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                    style = MaterialTheme.typography.labelMedium
                )
            }
            Spacer(Modifier.width(8.dp))
            if (answered) {
                Icon(
                    answeredIcon(),
                    contentDescription = Localizer.localized("Отвечено", "Answered"),
                    modifier = Modifier.size(18.dp),
                    tint = highlightColor()
                )
            }
            // The menu, and with it delete, appears only for the owner or a moderator.
            if (prayer.owned || canModerate) {
                Box {
                    IconButton(onClick = { menuOpen = true }, modifier = Modifier.size(44.dp)) {
                        Icon(Icons.Default.MoreVert, contentDescription = null)
                    }
                    AppDropdownMenu(expanded = menuOpen, onDismissRequest = { menuOpen = false }) {
                        // Mark answered is hidden once answeredAt is set, and no action here
                        // clears it.
                        if (!answered) {
                            DropdownMenuItem(
                                text = { Text(Localizer.localized("Отметить отвеченной", "Mark answered")) },
                                onClick = {
                                    menuOpen = false
                                    onMarkAnswered(prayer)
                                }
                            )
                        }
                        // Delete only opens the confirmation dialog. onDelete runs only from its
                        // confirm button.
                        DropdownMenuItem(
                            text = { Text(Localizer.localized("Удалить", "Delete")) },
                            onClick = {
                                menuOpen = false
                                confirmDelete = true
                            }
                        )
                    }
                }
            }
        }
        Spacer(Modifier.height(8.dp))
        Text(prayer.body, style = MaterialTheme.typography.bodyLarge)
        Spacer(Modifier.height(12.dp))
        val praying = prayer.praying
        val background = if (praying) MaterialTheme.colorScheme.primary else Color.Transparent
        Row(
            modifier = Modifier
                .heightIn(min = 44.dp)
                .clip(CircleShape)
                .background(background)
                .clickable {
                    // The haptic feedback fires before the callback, so the tap is felt even if
                    // the toggle does slow work.
                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                    onTogglePray(prayer)
                }
                .padding(horizontal = if (praying) 14.dp else 0.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val contentColor = if (praying) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.primary
            Icon(prayIcon(), contentDescription = null, modifier = Modifier.size(18.dp), tint = contentColor)
            Spacer(Modifier.width(8.dp))
            // The count is shown only when positive. For example, 3 gives "Praying · 3", and 0
            // shows the label alone.
            val label = if (prayer.prayerCount > 0) {
                Localizer.localized("Молюсь", "Praying") + " \u00b7 " + prayer.prayerCount
            } else {
                Localizer.localized("Молюсь", "Praying")
            }
            Text(
                label,
                color = if (praying) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.labelLarge
            )
        }
    }
    // The dialog is emitted after the card's Column, so it does not take up space in the card
    // layout.
    if (confirmDelete) {
        AlertDialog(
            onDismissRequest = { confirmDelete = false },
            confirmButton = {
                TextButton(onClick = {
                    confirmDelete = false
                    onDelete(prayer)
                }) {
                    Text(Localizer.localized("Удалить", "Delete"))
                }
            },
            dismissButton = {
                TextButton(onClick = { confirmDelete = false }) {
                    Text(Localizer.localized("Отмена", "Cancel"))
                }
            },
            title = { Text(Localizer.localized("Удалить просьбу?", "Delete request?")) },
            text = { Text(Localizer.localized("Это действие нельзя отменить.", "This cannot be undone.")) }
        )
    }
}

// Runs the block in place on the scope and returns its result, or COROUTINE_SUSPENDED while it is still running.
@Suppress("UNCHECKED_CAST")
fun <T> startInPlace(
    scope: ScopeCoroutine<T>,
    receiver: ScopeCoroutine<T>,
    block: suspend ScopeCoroutine<T>.() -> T
): Any? {
    // The suspend block is cast to a plain two-argument function and called directly, with the
    // scope as its continuation, so it starts on the calling thread without being dispatched.
    // Anything it throws synchronously is wrapped so it follows the same completion path as a
    // returned value.
    val result: Any? = try {
        (block as (ScopeCoroutine<T>, Continuation<T>) -> Any?).invoke(receiver, scope)
    } catch (e: Throwable) {
        CompletedExceptionally(e, false)
    }
    // The block has suspended. The scope's continuation will receive the result later, so nothing
    // is completed here.
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    // Completion is attempted only once, with either the value or the wrapped exception.
    val state = scope.makeCompletingOnce(result)
    // Child coroutines are still running, so the scope finishes later and the caller sees a
    // suspension.
    if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    // A failed block, or a failure recorded on the scope, is rethrown to the caller rather than
    // returned.
    if (state is CompletedExceptionally) throw state.cause
    // Unwraps the internal state box so the caller gets the plain value.
    return state.unboxState()
}

@Composable
fun NewPrayerSheet(onDismiss: () -> Unit, onSend: (String, Boolean) -> Unit) {
    var text by remember { mutableStateOf("") }
    var anonymous by remember { mutableStateOf(false) }
    AppSheet(onDismissRequest = onDismiss, style = sheetStyle()) {
        PrayerRequestForm(
            text = text,
            onTextChange = { text = it },
            anonymous = anonymous,
            onAnonymousChange = { anonymous = it },
            onSend = { onSend(text, anonymous) }
        )
    }
}

abstract class AlbumComposablesKt {
    // Fixed tag of this class.
    @JvmField
    val variant: Int = 29
}
