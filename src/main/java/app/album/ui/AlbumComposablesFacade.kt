/*
 * Shared top-level helpers for several screens: small Compose pieces (list rows, headers, dialogs,
 * a photo pager, a prayer card, a strip of recent service days and an image box with a shared
 * loader), loaders that copy repository results into MutableState holders, and low-level
 * utilities. One group reads length-prefixed fields from a Parcel: readObjectHeader returns an end
 * position, each field reader jumps to its own declared end, and ensureAtEnd checks the final
 * position against the object's end. Another group packs two floats into one Long (packFloats,
 * deflate), and readStreamBytes reads a stream into growing chunks that drainBytes joins. Apart
 * from the image loader cached in ImageLoaderHolder, these functions keep no state between calls;
 * the loaders write only to the MutableState holders they are given.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("AlbumComposablesKt")
@file:JvmMultifileClass

package app.album.ui

import app.theme.churchCard as panel
import theme.churchBorderColor as panelBorderColor
import theme.churchAccentColor as highlightColor
import a.a_2.v as prayIcon
import E2.u_2.t as answeredIcon
import overlays.AppDropdownMenu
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
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.math.max
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.unboxState
import android.view.inputmethod.ExtractedText
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FloatingActionButton
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.text.input.TextFieldValue
import com.bribero.church.data.AccessRules
import com.bribero.church.data.MessageReaction
import com.bribero.church.data.MessageUtils
import java.io.IOException
import java.util.ArrayDeque
import java.util.Locale
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.bribero.church.data.SermonDay
import com.bribero.church.data.localized
import java.time.format.DateTimeFormatter
import Z.e
import Z.l
import Z.q
import V.a
import V.o
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.FormApi
import com.bribero.church.data.Group
import com.bribero.church.data.GroupForm
import com.bribero.church.data.VideoAttachment
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException as Failure
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException as ParcelParseException
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readSize
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readSize as readHeaderInt
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readSize as readFieldSize
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.RemoteViews
import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.foundation.border
import com.bribero.church.R
import com.bribero.church.data.GroupSummary
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import T1.d
import l0.c
import Z.D
import Z.O
import Z.U
import Z.b0
import Z.c
import Z.d
import Z.d0
import Z.f
import Z.h
import Z.k
import Z.m0
import Z.p
import Z.t
import V.b
import V.i
import V.n
import V.r
import V.s
import V.v
import V.w
import x1.N
import b2.a
import g2.a
import i5.e
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.ComposeNode
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import app.layout.BoxNode
import app.layout.NodeAlignment
import coil3.ImageLoader
import app.image.ImageLoaderHolder
import coil3.request.ImageRequest
import coil3.request.placeholder
import com.bribero.church.FmcApplication
import com.bribero.church.data.ChurchAlbum
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.input.pointer.pointerInput
import app.youth.HomeViewModel
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.VisualTransformation
import app.theme.accentColor
import app.theme.cardBorderColor
import com.bribero.church.data.AppLanguage
import com.bribero.church.data.ServiceDayStyle
import app.theme.ThemeStore
import app.compose.theme.LocalDarkTheme as LocalUseDarkTheme
import screens.PanelInset
import theme.glassStyle
import theme.glassSurface
import theme.horizontalBleed
import theme.insetPanel
import app.theme.rememberFeedback as rememberTapFeedback
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import app.theme.ChurchTheme
import app.theme.rememberFeedback
import app.ui5.AutofillBridge
import app.youth.NextEvent
import com.bribero.church.data.Announcement2
import com.bribero.church.data.GroupFormSubmission
import com.bribero.church.data.framing
import V.z3_2
import androidx.compose.runtime.mutableIntStateOf
import app.church.ui3.FormTarget
import app.church.ui3.ContentType as ContentKind

/**
 * Muted message for a list with nothing to show, at 60% onSurface alpha so it reads as secondary;
 * it is private, and mutedText forwards to it for other callers.
 */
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
 * A graphics layer is added only for a non-zero angle, so 0f returns the same modifier with no
 * extra layer, while 90f rotates the content about the layer's default centre pivot.
 */
fun Modifier.withRotation(degrees: Float): Modifier =
    if (degrees != 0f) graphicsLayer(rotationZ = degrees) else this

/**
 * Tappable row: the whole padded column is the click target, the title wraps to at most two lines
 * and the subtitle is cut to one.
 */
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
        // A blank subtitle (empty or only spaces) drops the second line, so the row shrinks
        // instead of keeping an empty gap.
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
    // The high 32 bits hold x and the low 32 bits hold y, the layout packFloats writes. Each value
    // is decoded from its raw bits and clamped at 0, so deflating a 100 by 40 pair by 10 gives 90
    // by 30, and deflating it by 50 gives 50 by 0.
    val x = max(0f, Float.fromBits((packed shr 32).toInt()) - amount)
    val y = max(0f, Float.fromBits((packed and 0xffffffffL).toInt()) - amount)
    // The low half is masked to 32 bits so that, whatever its sign bit, it cannot spill into the
    // high half. This matches packFloats.
    return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}

/**
 * Small muted label above a group of rows; the 2dp bottom padding keeps it close to the rows it
 * names.
 */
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

/**
 * Moves past a field without decoding it. readFieldSize gives the field's byte length, and the
 * position advances by that much from where the size read leaves it.
 */
fun skipField(parcel: Parcel, header: Int) {
    val size = readFieldSize(parcel, header)
    parcel.setDataPosition(parcel.dataPosition() + size)
}

// Runs the block in place on the scope and returns its result, or COROUTINE_SUSPENDED while it is still running.
@Suppress("UNCHECKED_CAST")
internal fun <T> startInPlace(
    scope: ScopeCoroutine<T>,
    receiver: ScopeCoroutine<T>,
    block: suspend ScopeCoroutine<T>.() -> T
): Any? {
    // The suspend block is called directly as a two-argument function, with scope as its
    // continuation, so it starts on the current thread with no dispatch. Any throw becomes a
    // CompletedExceptionally state instead of escaping.
    val result: Any? = try {
        (block as (ScopeCoroutine<T>, Continuation<T>) -> Any?).invoke(receiver, scope)
    } catch (e: Throwable) {
        CompletedExceptionally(e, false)
    }
    // A suspended block will finish the scope later through its continuation, so nothing more is
    // done here.
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    // makeCompletingOnce moves the scope toward completion with the block's result. While child
    // coroutines are still running it reports COMPLETING_WAITING_CHILDREN, and the caller is told
    // to suspend until they finish.
    val state = scope.makeCompletingOnce(result)
    if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    // A failure of the block or of a child surfaces as its stored cause being thrown. Otherwise
    // unboxState strips the internal wrapper and returns the plain value.
    if (state is CompletedExceptionally) throw state.cause
    return state.unboxState()
}

/**
 * Cuts text from start (inclusive) to end (exclusive) and trims whitespace at both ends. The
 * arguments come in the order start, text, end, and out-of-range indices throw from substring
 * before any trimming.
 */
fun trimmedSubstring(start: Int, text: String, end: Int): String {
    val part = text.substring(start, end)
    return part.trim()
}

/**
 * Returns a String rather than a Char because some characters grow to two or more characters when
 * upper-cased.
 */
fun capitalizeChar(char: Char, locale: Locale): String {
    val s = char.toString()
    val capitalized = s.uppercase(locale)
    // A multi-character upper case, such as 'ß' becoming "SS", keeps only its first character
    // upper and lowers the rest, giving "Ss". The 'ŉ' character is the one exception and keeps its
    // full upper-case form.
    return if (capitalized.length > 1) {
        if (char != 'ŉ') capitalized[0] + capitalized.substring(1).lowercase() else capitalized
    } else {
        // String.uppercase() without a locale uses the root locale, so a difference means the
        // given locale has its own rule (Turkish maps 'i' to 'İ') and that result wins. Otherwise
        // Character.toTitleCase covers letters whose title form differs from their upper case.
        if (capitalized != char.toString().uppercase()) {
            capitalized
        } else {
            Character.toTitleCase(char).toString()
        }
    }
}

/**
 * Reads the whole stream into one array. Bytes go into a queue of chunks that grow in size, and
 * drainBytes joins them once the stream ends.
 */
@Throws(IOException::class)
fun readStreamBytes(inputStream: com.google.firebase.messaging.d_2): ByteArray {
    val buffers = ArrayDeque<ByteArray>(20)
    // Integer.highestOneBit(0) is 0, so this evaluates to min(8192, max(128, 0)) = 128, and the
    // first chunk is 128 bytes.
    var bufferSize = minOf(8192, maxOf(128, Integer.highestOneBit(0) * 2))
    var totalRead = 0

    // The total is capped at Integer.MAX_VALUE - 8. Each chunk is shortened to the room left, so
    // the chunks together never pass that cap.
    while (totalRead < Integer.MAX_VALUE - 8) {
        val maxSize = Integer.MAX_VALUE - 8
        val i = minOf(bufferSize, maxSize - totalRead)
        val bytes = ByteArray(i)
        buffers.add(bytes)
        var offset = 0

        // The current chunk is filled completely before a larger one is made. read may return
        // fewer bytes than asked for, so the offset advances by whatever arrived.
        while (offset < i) {
            val read = inputStream.read(bytes, offset, i - offset)
            // At end of stream the last chunk may be only partly filled, so drainBytes gets the
            // true total and copies only that many bytes.
            if (read == -1) {
                return drainBytes(buffers, totalRead)
            }
            offset += read
            totalRead += read
        }

        // Grow the next chunk, clamped to the Int range.
        val prev = bufferSize.toLong()
        // Chunks quadruple while under 4096 bytes and then double, giving sizes of 128, 512, 2048,
        // 8192, 16384 and so on.
        val next = prev * (if (bufferSize < 4096) 4 else 2)
        bufferSize = if (next > Int.MAX_VALUE) Int.MAX_VALUE else if (next < Int.MIN_VALUE) Int.MIN_VALUE else next.toInt()
    }

    // This is reached only when the cap was hit. One more byte means the data cannot fit in a
    // single array, so the call fails instead of returning a truncated copy.
    if (inputStream.read() != -1) {
        throw OutOfMemoryError("input is too large to fit in a byte array")
    }
    return drainBytes(buffers, Integer.MAX_VALUE - 8)
}

/**
 * Quoted-author strip: a thin accent bar beside the author's name in accent colour and a one-line
 * muted preview.
 */
@Composable
fun authorPreview(author: String, preview: String, showTime: Boolean) {
    // IntrinsicSize.Min gives the row the height of its tallest child. That lets the bar's
    // fillMaxHeight stretch to exactly the two text lines instead of the parent's maximum height.
    Row(
        modifier = Modifier
            .height(IntrinsicSize.Min)
            .padding(bottom = 2.dp),
    ) {
        Box(
            modifier = Modifier
                .width(3.dp)
                .fillMaxHeight()
                .clip(CircleShape)
                .background(accentColor()),
        )
        Spacer(Modifier.width(8.dp))
        Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(
                text = author,
                color = accentColor(),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.labelMedium,
            )
            Text(
                text = preview,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.labelMedium,
            )
        }
    }
}

/**
 * Builds the ExtractedText an input connection reports for this value: the full text, its offsets
 * and the selection. A partialStartOffset of -1 with startOffset 0 marks the content as the whole
 * text, not a changed range.
 */
fun TextFieldValue.toExtractedText(): ExtractedText {
    val extractedText = ExtractedText()
    val text2 = this.annotatedString.text
    extractedText.text = text2
    extractedText.startOffset = 0
    extractedText.partialEndOffset = text2.length
    extractedText.partialStartOffset = -1
    // selection.min and max put the ends in order, so a selection dragged backwards from 8 to 3 is
    // reported as 3 to 8.
    extractedText.selectionStart = this.selection.min
    extractedText.selectionEnd = this.selection.max
    // 1 marks the text as single-line.
    extractedText.flags = if (!this.annotatedString.text.contains('\n')) 1 else 0
    return extractedText
}

// Packs the raw bits of two floats into one Long, the first in the high half.
fun packFloats(first: Float, second: Float): Long {
    // Raw bits keep -0f and NaN bits exactly. The second value is masked because toLong
    // sign-extends, and a negative float's bits would otherwise set the whole high half. For
    // example, 1f and -1f give 0x3F800000BF800000.
    val high = first.toRawBits().toLong()
    return (second.toRawBits().toLong() and 0xFFFFFFFFL) or (high shl 32)
}

/**
 * Plain message box with one OK button. The button, a back press and an outside tap all call
 * onDismiss, so the caller is responsible for hiding it. Turning off the platform default width
 * lets the rounded surface size to its content.
 */
@Composable
fun MessageDialog(message: String, onDismiss: () -> Unit) {
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        Surface(shape = RoundedCornerShape(16.dp)) {
            Column(Modifier.padding(20.dp)) {
                Text(message)
                TextButton(onClick = onDismiss) {
                    // The label is taken from the platform's android.R string, not from Localizer
                    // as the app's other labels are.
                    Text(stringResource(android.R.string.ok))
                }
            }
        }
    }
}

// Reads an object header and returns the position where the object ends.
fun readObjectHeader(p: Parcel): Int {
    // The first int is the object header; its size is read next. Kotlin evaluates left to right,
    // so dataPosition() is taken after that read, and end is the position just past the object's
    // body.
    val count = p.readInt()
    val end = readHeaderInt(p, count) + p.dataPosition()
    // The low 16 bits of the header must match a fixed object tag. Anything else means the parcel
    // is not at an object, and a ParseException is thrown before end is returned.
    if (count and 0xFFFF != 0x4F45) {
        throw Failure("Expected object header. Got 0x${Integer.toHexString(count)}", p)
    }
    // An end before the current position or past dataSize would send later setDataPosition calls
    // outside the data, so both are rejected.
    if (end < p.dataPosition() || end > p.dataSize()) {
        throw Failure("Size read is invalid start=${p.dataPosition()} end=$end", p)
    }
    return end
}

/**
 * Rounds to whole seconds, clamps negative values to 0 and adds an hour field from 3600 seconds
 * on: 65.6 gives "1:06" and 3725.4 gives "1:02:05". Locale.US keeps the digits ASCII whatever the
 * device locale.
 */
fun formatDuration(seconds: Double): String {
    val total = Math.round(seconds).toInt().coerceAtLeast(0)
    return if (total >= 3600) String.format(Locale.US, "%d:%02d:%02d", total / 3600, total % 3600 / 60, total % 60)
    else String.format(Locale.US, "%d:%02d", total / 60, total % 60)
}

/**
 * Fetches a group's forms. On failure the list already held is kept instead of being cleared,
 * which means a failed first load leaves it null. loaded becomes true either way, so a waiting
 * state can end even after a failed request.
 */
suspend fun loadGroupForms(repo: ChurchRepository, group: Group, forms: MutableState<List<GroupForm>?>, loaded: MutableState<Boolean>) {
    val result = FormApi.groupForms(repo, group.id)
    val previousForms = forms.value
    forms.value = result.getOrElse { previousForms }
    loaded.value = true
}

/**
 * Compares a size already read against the size a field must have. A mismatch throws with the size
 * in both decimal and hex.
 */
fun checkSize(parcel: Parcel, size: Int, expectedSize: Int) {
    if (size != expectedSize) {
        throw SafeParcelReader.ParseException(
            "Expected size $expectedSize got $size (0x${Integer.toHexString(size)})", parcel
        )
    }
}

/**
 * Same check as checkSize, but it reads the size from the header first, so the parcel position
 * moves as readSize moves it.
 */
fun readAndCheckSize(parcel: Parcel, header: Int, expectedSize: Int) {
    val size = readSize(parcel, header)
    if (size != expectedSize) {
        throw SafeParcelReader.ParseException(
            "Expected size $expectedSize got $size (0x${Integer.toHexString(size)})", parcel
        )
    }
}

/**
 * Returns the index of the visible item whose centre is closest to the viewport's centre, or null
 * when nothing is visible. The strict < keeps the earlier item on a tie: in a 0 to 1000 viewport,
 * items centred at 400 and 600 are both 100 away, and the first one wins.
 */
fun findNearestToCenter(listState: LazyListState): Int? {
    val layoutInfo = listState.layoutInfo
    val viewportCenter = (layoutInfo.viewportStartOffset + layoutInfo.viewportEndOffset) / 2
    var bestItem: LazyListItemInfo? = null
    var bestDistance = Int.MAX_VALUE
    for (i in layoutInfo.visibleItemsInfo) {
        val itemCenter = i.offset + i.size / 2
        val distance = abs(itemCenter - viewportCenter)
        if (bestItem == null || distance < bestDistance) {
            bestItem = i
            bestDistance = distance
        }
    }
    return bestItem?.index
}

/**
 * Gives the distance from an item's centre to the viewport's centre as a fraction of the item's
 * size, capped at 1, where 0 means centred. An item of size 200 at offset 350 in a 0 to 1000
 * viewport is 50 off centre, giving 0.25. An item that is not visible reports 1.
 */
fun centerFraction(state: LazyListState, index: Int): Float {
    val layoutInfo = state.layoutInfo
    val item = layoutInfo.visibleItemsInfo.firstOrNull { it.index == index }
    var fraction = 1.0f
    if (item != null) {
        val center = (layoutInfo.viewportStartOffset + layoutInfo.viewportEndOffset) / 2.0f
        val offset = item.offset.toFloat()
        val size = item.size.toFloat()
        // coerceAtLeast(1) keeps a zero-size item from dividing by zero.
        fraction = (abs(size / 2.0f + offset - center) / size.coerceAtLeast(1.0f)).coerceAtMost(1.0f)
    }
    return fraction
}

/**
 * Colour form of the border: the packed colour goes through s0.Q, and the result is passed on as
 * the brush to borderWithBrush.
 */
fun borderWithColor(modifier: l0.p_2, width: Float, color: Long, shape: s0.O_2): l0.p_2 {
    return borderWithBrush(modifier, width, s0.Q(color), shape)
}

/**
 * The width arrives as a plain Float and is wrapped as Dp here, so callers pass dp values, not
 * pixels.
 */
fun borderWithBrush(modifier: l0.p_2, width: Float, brush: s0.p_2, shape: s0.O_2): l0.p_2 {
    return modifier.border(androidx.compose.ui.unit.Dp(width), brush, shape)
}

/**
 * Joins the chunk queue into one array of exactly targetSize bytes. An empty queue gives an empty
 * array, and a first chunk of exactly the right size is returned without copying. Otherwise the
 * first chunk is copied with copyOf, which truncates or zero-pads, and later chunks fill the rest.
 * For example, 700 bytes in chunks of 128, 512 and 2048 take 128, then 512, then 60.
 */
fun drainBytes(remaining: ArrayDeque<ByteArray>, targetSize: Int): ByteArray {
    if (remaining.isEmpty()) {
        return ByteArray(0)
    }
    val first = remaining.removeFirst()
    if (first.size == targetSize) {
        return first
    }
    val result = first.copyOf(targetSize)
    var filled = first.size
    // The loop stops once targetSize bytes are in place, so a partly filled last chunk adds only
    // the bytes that were read. When the first chunk already holds more than targetSize, copyOf
    // has truncated it and the loop does not run. The queue must hold at least targetSize bytes,
    // or removeFirst throws.
    while (filled < targetSize) {
        val next = remaining.removeFirst()
        val take = minOf(targetSize - filled, next.size)
        System.arraycopy(next, 0, result, filled, take)
        filled += take
    }
    return result
}

// Reads a length-prefixed field: null when its size is zero, otherwise the value,
// after which the parcel is moved to the end of the field.
fun readBundle(
    parcel: Parcel,
    lengthFieldPosition: Int,
): Bundle? {
    val totalLength = readHeaderInt(parcel, lengthFieldPosition)
    // headerEnd is taken after the length read, because that read can move the position; it marks
    // the start of the field body.
    val headerEnd = parcel.dataPosition()
    // A size of 0 marks an absent value: null is returned and the position stays just after the
    // length.
    return if (totalLength == 0) {
        null
    } else {
        parcel.readBundle().also {
            // The jump starts from headerEnd instead of relying on where readBundle stopped, so
            // the next field begins at its declared offset even if the two disagree.
            parcel.setDataPosition(headerEnd + totalLength)
        }
    }
}

/**
 * Byte-array field in the same length-prefixed form: a size of 0 gives null, otherwise
 * createByteArray reads the array and the position moves to the declared end.
 */
fun Parcel.readByteArray(lengthFieldPosition: Int): ByteArray? {
    val totalLength = readHeaderInt(this, lengthFieldPosition)
    val headerEnd = dataPosition()
    return if (totalLength == 0) {
        null
    } else {
        createByteArray().also {
            setDataPosition(headerEnd + totalLength)
        }
    }
}

/**
 * The creator decides how the object reads itself. The position is then reset to the declared end,
 * so a creator that reads too few or too many bytes does not shift the fields after it.
 */
fun <T : Parcelable> Parcel.readParcelable(
    lengthFieldPosition: Int,
    creator: Parcelable.Creator<T>,
): T? {
    val totalLength = readHeaderInt(this, lengthFieldPosition)
    val headerEnd = dataPosition()
    return if (totalLength == 0) {
        null
    } else {
        creator.createFromParcel(this).also {
            setDataPosition(headerEnd + totalLength)
        }
    }
}

// Header used for top-level screens that are navigated to directly
// (not via tabs): icon + title + optional subtitle above content.
@Composable
fun showHeader(
    icon: ImageVector,
    title: String,
    subtitle: String = "",
) {
    // Wide padding centres the block on otherwise empty pages, and the icon is faded to 45%. A
    // blank subtitle drops both its spacer and its text.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 32.dp, vertical = 48.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.45f),
            modifier = Modifier.size(46.dp),
        )
        Spacer(Modifier.height(14.dp))
        Text(
            text = title,
            style = MaterialTheme.typography.titleLarge,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
        )
        if (subtitle.isNotBlank()) {
            Spacer(Modifier.height(6.dp))
            Text(
                text = subtitle,
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Inside this extension, the no-argument readString() call resolves to Parcel's own member, not
 * back to this function, so it does not recurse. It follows the same rules: null for size 0,
 * otherwise a jump to the declared end.
 */
fun Parcel.readString(lengthFieldPosition: Int): String? {
    val totalLength = readHeaderInt(this, lengthFieldPosition)
    val headerEnd = dataPosition()
    return if (totalLength == 0) {
        null
    } else {
        readString().also {
            setDataPosition(headerEnd + totalLength)
        }
    }
}

/**
 * Typed-array field with the same null-on-zero and jump-to-end rules; the result type allows null
 * elements.
 */
fun <T : Parcelable> Parcel.readTypedArray(
    lengthFieldPosition: Int,
    creator: Parcelable.Creator<T>,
): Array<T?>? {
    val totalLength = readHeaderInt(this, lengthFieldPosition)
    val headerEnd = dataPosition()
    return if (totalLength == 0) {
        null
    } else {
        createTypedArray(creator).also {
            setDataPosition(headerEnd + totalLength)
        }
    }
}

/**
 * Full-screen black pager over photo URLs, opening on startIndex. Both the system back action and
 * the close button call onClose, so the caller removes the viewer. The page count lambda reads
 * photos.size, so the pager follows the list's length.
 */
@Composable
fun PhotoViewer(
    photos: List<String>,
    startIndex: Int,
    onClose: () -> Unit
) {
    BackHandler(onBack = onClose)
    val pagerState = rememberPagerState(initialPage = startIndex) { photos.size }
    Box(Modifier.fillMaxSize().background(Color.Black)) {
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
            AsyncImage(
                model = photos[page],
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Fit
            )
        }
        // The close button is placed below the status bar: the bar's top inset plus 8dp is used as
        // top padding, with a 44dp round hit area on a faint white circle.
        IconButton(
            onClick = onClose,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(
                    top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding() + 8.dp,
                    end = 14.dp
                )
                .size(44.dp)
                .clip(CircleShape)
                .background(Color.White.copy(alpha = 0.15f))
        ) {
            Icon(Icons.Default.Close, contentDescription = null, tint = Color.White)
        }
    }
}

/**
 * List form of the length-prefixed readers. It returns null for size 0 before touching the data;
 * otherwise it reads an ArrayList with the creator and jumps to the position after the size plus
 * the size.
 */
fun <T> createTypedList(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): ArrayList<T>? {
    val size = readSize(parcel, header)
    val position = parcel.dataPosition()
    if (size == 0) {
        return null
    }
    val list = parcel.createTypedArrayList(creator)
    parcel.setDataPosition(position + size)
    return list
}

/**
 * Generic confirmation dialog. Delete calls only onDelete, so the caller must also hide the
 * dialog; Cancel, back and outside taps call onDismiss.
 */
@Composable
fun DeleteDialog(
    onDelete: () -> Unit,
    onDismiss: () -> Unit
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDelete) {
                Text("Delete")
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text("Cancel")
            }
        },
        title = { Text("Delete?") },
        text = { Text("This action cannot be undone.") }
    )
}

/**
 * After an object's fields are read, the position must equal the end readObjectHeader returned.
 * Any other position means the fields read and the declared size disagree.
 */
fun ensureAtEnd(parcel: Parcel, end: Int) {
    if (parcel.dataPosition() != end) {
        throw ParcelParseException("Overread allowed size end=$end", parcel)
    }
}

/**
 * An exact match returns at once. With ignoreCase, the upper-case forms are compared and then the
 * lower case of those forms, which also matches letters whose upper forms differ but share a lower
 * form.
 */
fun charsEqual(first: Char, second: Char, ignoreCase: Boolean): Boolean {
    if (first == second) {
        return true
    }
    if (!ignoreCase) {
        return false
    }
    val upperFirst = first.uppercaseChar()
    val upperSecond = second.uppercaseChar()
    return upperFirst == upperSecond || upperFirst.lowercaseChar() == upperSecond.lowercaseChar()
}

fun intsEqual(first: Int, second: Int): Boolean {
    return first == second
}

/**
 * Single-line bare text field with its own decoration. The placeholder is drawn in the same
 * weighted box as the input and disappears once value is non-empty. The trailing slot, when given,
 * follows the field at its natural width.
 */
@Composable
fun TextFieldWithPlaceholder(
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    modifier: Modifier,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    trailing: (@Composable () -> Unit)? = null,
) {
    val textColor = MaterialTheme.colorScheme.onSurface

    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        textStyle = MaterialTheme.typography.bodyLarge.copy(color = textColor),
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        visualTransformation = visualTransformation,
        cursorBrush = SolidColor(MaterialTheme.colorScheme.primary),
        decorationBox = { innerTextField ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(modifier = Modifier.weight(1f)) {
                    if (value.isEmpty()) {
                        Text(
                            text = placeholder,
                            color = textColor.copy(alpha = 0.5f),
                        )
                    }
                    // innerTextField is called after the placeholder, so the input draws on top of
                    // it. BasicTextField needs it called exactly once inside decorationBox.
                    innerTextField()
                }
                trailing?.invoke()
            }
        },
    )
}

/** Проверяет, является ли символ пробельным (пробел, перевод строки и т.п.). */
fun Char.isWhitespaceOrSpace(): Boolean = Character.isWhitespace(this) || Character.isSpaceChar(this)

/**
 * Tries three forms in turn and returns the first that parses, or null if none does. First a full
 * timestamp with an offset, then the first 19 characters as a local date-time, which drops
 * fractions and zone text. Last, the first 10 characters as a date at the start of that day. The
 * last two use the device's zone, so their results depend on where the app runs.
 */
fun parseIsoToEpochMillis(iso: String): Long? {
    return runCatching { OffsetDateTime.parse(iso).toInstant().toEpochMilli() }.getOrNull()
        ?: runCatching {
            LocalDateTime.parse(iso.take(19)).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        }.getOrNull()
        ?: runCatching {
            LocalDate.parse(iso.take(10)).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        }.getOrNull()
}

/**
 * Locale used to format dates and upper-case labels: US English when the app language is English,
 * Russian otherwise.
 */
fun appLocale(): Locale =
    if (AppLanguage.isEnglish) Locale.US else Locale.forLanguageTag("ru-RU")

/**
 * Card for one prayer request, exposed to the JVM as questionItem. Local state drives only the
 * overflow menu and the delete confirmation. Every action goes out through a callback with this
 * prayer, and the card changes nothing itself until the caller passes a new Prayer.
 */
@Composable
@JvmName("questionItem")
fun PrayerCard(
    prayer: Prayer,
    onTogglePray: (Prayer) -> Unit,
    onMarkAnswered: (Prayer) -> Unit,
    onDelete: (Prayer) -> Unit,
    canModerate: Boolean
) {
    // A non-null answeredAt is what marks a request as answered here: it shows the answered icon
    // and hides Mark answered.
    val answered = prayer.answeredAt != null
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
                // Anonymous requests show a fixed localized label instead of the stored author.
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
            // The menu button appears only for the request's owner and for moderators.
            if (prayer.owned || canModerate) {
                Box {
                    IconButton(onClick = { menuOpen = true }, modifier = Modifier.size(44.dp)) {
                        Icon(Icons.Default.MoreVert, contentDescription = null)
                    }
                    AppDropdownMenu(expanded = menuOpen, onDismissRequest = { menuOpen = false }) {
                        if (!answered) {
                            DropdownMenuItem(
                                text = { Text(Localizer.localized("Отметить отвеченной", "Mark answered")) },
                                onClick = {
                                    menuOpen = false
                                    onMarkAnswered(prayer)
                                }
                            )
                        }
                        // Delete in the menu never calls onDelete directly; it closes the menu and
                        // opens the confirmation dialog below.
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
        // The praying state styles the pill. While praying it is filled with primary, uses
        // on-primary content and has 14dp side padding; otherwise it is transparent with primary
        // content and no side padding.
        val background = if (praying) MaterialTheme.colorScheme.primary else Color.Transparent
        Row(
            modifier = Modifier
                .heightIn(min = 44.dp)
                .clip(CircleShape)
                .background(background)
                .clickable {
                    // The haptic tick fires before onTogglePray is called.
                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                    onTogglePray(prayer)
                }
                .padding(horizontal = if (praying) 14.dp else 0.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val contentColor = if (praying) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.primary
            Icon(prayIcon(), contentDescription = null, modifier = Modifier.size(18.dp), tint = contentColor)
            Spacer(Modifier.width(8.dp))
            // The count is shown only when positive, joined by a middle dot: with 3 people it
            // reads "Praying · 3", with 0 just "Praying".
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
    // Confirming clears the flag before onDelete runs, so the dialog closes whatever the caller
    // then does with the prayer.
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

/**
 * Loads one form and then its submissions. A successful detail replaces the current one. A failure
 * sets loadFailed only when no detail is held yet, so a failed refresh keeps the earlier form on
 * screen. Submissions are fetched whatever the detail result and replaced only on success.
 */
suspend fun loadFormDetails(
    repo: ChurchRepository,
    formId: Int,
    detail: MutableState<GroupForm?>,
    loadFailed: MutableState<Boolean>,
    submissions: MutableState<List<*>>
) {
    val loaded = FormApi.formDetail(repo, formId)
    loaded.onSuccess { detail.value = it }.onFailure {
        loadFailed.value = detail.value == null
    }
    FormApi.formSubmissions(repo, formId).onSuccess { submissions.value = it }
}

/**
 * The when covers ContentKind with no else branch, so a new kind will not compile until it gets a
 * message here.
 */
fun emptyStateMessage(kind: ContentKind): String = when (kind) {
    ContentKind.Announcements -> Localizer.localized("Событий пока нет.", "No events yet.")
    ContentKind.Polls   -> Localizer.localized("Опросов пока нет. Создайте первый кнопкой «Новый».", "No polls yet. Create the first one with New.")
    ContentKind.Forms   -> Localizer.localized("Форм пока нет. Их создают на странице форм.", "No forms yet. They are created on the Forms page.")
    ContentKind.Prayers -> Localizer.localized("Молитв пока нет. Создайте первую кнопкой «Новый».", "No prayer requests yet. Create the first one with New.")
}

/** Muted secondary text (an empty list's message). */
@Composable
fun mutedText(text: String) = EmptyText(text)

/**
 * Image box that loads url through the shared Coil loader; a null url leaves only the background.
 * Avatars get a transparent background and Fit, so the whole picture shows. Other images get the
 * surface colour and Crop, so they fill the box.
 */
@Composable
fun showImage(
    url: String?,
    errorImage: Int?,
    modifier: Modifier,
    isAvatar: Boolean = false,
) {
    val context = LocalContext.current
    Box(
        modifier = modifier
            .background(
                if (isAvatar) Color.Transparent else MaterialTheme.colorScheme.surface,
            ),
        contentAlignment = Alignment.Center,
    ) {
        if (url != null) {
            // The request is rebuilt only when url or errorImage changes, so recomposition reuses
            // it. errorImage, when present, is set as the request's placeholder.
            val request = remember(url, errorImage) {
                ImageRequest.Builder(context)
                    .data(url)
                    .apply {
                        errorImage?.let { placeholder(it) }
                    }
                    .build()
            }
            // Shared image loader, built once from the application context.
            val imageLoader = ImageLoaderHolder.imageLoader ?: synchronized(ImageLoaderHolder) {
                // The loader is checked again inside the lock because another thread may have
                // built it after the unlocked read, and this keeps it to one instance.
                ImageLoaderHolder.imageLoader
                    ?: ImageLoader.Builder(context.applicationContext).build().also {
                        ImageLoaderHolder.imageLoader = it
                    }
            }
            coil3.compose.AsyncImage(
                model = request,
                contentDescription = null,
                imageLoader = imageLoader,
                modifier = Modifier.fillMaxSize(),
                contentScale = if (isAvatar) ContentScale.Fit else ContentScale.Crop,
            )
        }
    }
}

/**
 * Horizontal strip of recent service days with one day highlighted. The choice is saved through
 * rememberSaveable as an epoch-day Long. translated picks the frame: an inset panel with
 * PanelInset as the row inset, or a glass surface with 14dp padding.
 */
@Composable
fun RecentServicesSection(
    days: List<SermonDay>,
    surfaceColor: Color,
    textColor: Color = Color.White,
    translated: Boolean,
    modifier: Modifier = Modifier,
    onJump: (SermonDay) -> Unit,
) {
    val feedback = rememberTapFeedback()
    var selected by rememberSaveable { mutableStateOf<Long?>(null) }
    // When no day is saved, or the saved day is no longer in days, the first day is used, so one
    // tile is highlighted whenever the list is not empty.
    val selectedDay = days.firstOrNull { it.date.toEpochDay() == selected }?.date ?: days.firstOrNull()?.date
    // When ServiceDayStyle.inverts returns true, tiles use onSurface as fill and black text
    // instead of surfaceColor and textColor.
    val inverts = ServiceDayStyle.inverts(LocalUseDarkTheme.current, ThemeStore.isDark())
    val ink = if (inverts) MaterialTheme.colorScheme.onSurface else surfaceColor
    val onInk = if (inverts) Color.Black else textColor

    val scrollState = rememberScrollState()
    // Keyed on the first day and on maxValue, this scrolls to the far end whenever the list's head
    // changes or the strip's scrollable width changes.
    LaunchedEffect(days.firstOrNull()?.date, scrollState.maxValue) {
        scrollState.scrollTo(scrollState.maxValue)
    }

    val labelColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f)
    val inset = if (translated) PanelInset else 14.dp

    Column(
        modifier = modifier
            .fillMaxWidth()
            .then(
                if (translated) {
                    Modifier.insetPanel(16.dp, 16.dp)
                } else {
                    Modifier.glassSurface(22.dp, MaterialTheme.colorScheme.surface, glassStyle(), true)
                }
            )
            .padding(horizontal = if (!translated) 14.dp else 0.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Text(
            localized("Последние служения", "Recent Services").uppercase(appLocale()),
            color = labelColor,
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.8.sp,
            maxLines = 1,
        )
        Row(
            modifier = Modifier
                .horizontalBleed(inset)
                .horizontalScroll(scrollState)
                .padding(horizontal = inset),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            days.forEach { sd ->
                val isSelected = sd.date == selectedDay
                Column(
                    modifier = Modifier
                        .width(52.dp)
                        .height(76.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .background(if (isSelected) ink else ink.copy(alpha = 0.08f))
                        .clickable(role = Role.Button) {
                            feedback.perform()
                            // The selection is saved before onJump runs, right after the tap
                            // feedback.
                            selected = sd.date.toEpochDay()
                            onJump(sd)
                        }
                        .semantics {
                            // Semantics mark the tile as selected and give its ISO date, since the
                            // visible text is only abbreviations and a number.
                            this.selected = isSelected
                            contentDescription = sd.date.toString()
                        },
                    verticalArrangement = Arrangement.spacedBy(2.dp, Alignment.CenterVertically),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // LLL is the stand-alone short month name. Any periods the locale adds to
                    // abbreviations are removed before upper-casing in the app locale.
                    Text(
                        sd.date.format(DateTimeFormatter.ofPattern("LLL", appLocale())).replace(".", "").uppercase(appLocale()),
                        color = if (isSelected) onInk.copy(alpha = 0.85f) else labelColor,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Bold,
                    )
                    Text(
                        "${sd.date.dayOfMonth}",
                        color = if (isSelected) onInk else MaterialTheme.colorScheme.onSurface,
                        fontSize = 19.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 21.sp,
                    )
                    Text(
                        sd.date.format(DateTimeFormatter.ofPattern("EEE", appLocale())).replace(".", "").uppercase(appLocale()),
                        color = if (isSelected) onInk.copy(alpha = 0.85f) else labelColor,
                        fontSize = 9.sp,
                        fontWeight = FontWeight.SemiBold,
                        lineHeight = 10.sp,
                    )
                    // Fewer than four show as dots, more as a "4+" label.
                    Box(Modifier.height(10.dp), contentAlignment = Alignment.Center) {
                        // For counts below four, ServiceDayStyle.dots decides how many dots to
                        // draw. Dots and the label use onInk on the selected tile and ink on the
                        // others.
                        if (sd.count >= 4) {
                            Text(
                                "4+",
                                color = if (isSelected) onInk else ink,
                                fontSize = 9.sp,
                                fontWeight = FontWeight.Bold,
                                lineHeight = 10.sp,
                            )
                        } else {
                            Row(horizontalArrangement = Arrangement.spacedBy(3.dp)) {
                                val dots = ServiceDayStyle.dots(sd.count)
                                repeat(dots) {
                                    Box(
                                        Modifier
                                            .size(5.dp)
                                            .clip(CircleShape)
                                            .background(if (isSelected) onInk else ink)
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
