/*
 * Provides Compose screens, sheets and dialogs for prayer requests, photo albums, album carousels,
 * video previews, event rows and group forms, along with plain helpers that group schedule
 * occurrences by day, split parameter strings, apply widget modifiers to RemoteViews and walk
 * composition slot data. showGroupForms lists FormCard rows and opens showDialog for the chosen
 * form id, and showDialog switches its sheet between showFormDetails and FormFillSheet. parsePairs
 * hands each parameter to addPair, and applyModifiersToView hands simple sizes to applyWidth and
 * applyHeight. The three carousel composables share one page index, HomeViewModel.currentPage,
 * which may grow or shrink without bound and is wrapped into the list size whenever it is read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("AlbumComposablesKt")
@file:JvmMultifileClass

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
import icons.addIcon
import java.io.IOException
import java.util.ArrayDeque
import java.util.Locale
import Z.I0_2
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
import com.bribero.church.data.Occurrence
import com.bribero.church.data.SermonDay
import com.bribero.church.data.ServiceDayStyle
import com.bribero.church.data.localized
import java.time.format.DateTimeFormatter
import parcel.Failure
import schedule.DayHeader
import schedule.OccurrenceRow
import screens.PanelInset
import theme.LocalUseDarkTheme
import app.theme.ThemeStore
import theme.glassStyle
import theme.glassSurface
import theme.horizontalBleed
import theme.insetPanel
import theme.rememberTapFeedback
import Z.e
import Z.l
import Z.q
import V.a
import V.o
import abort.ScopeAbortException
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.layout.ContentScale
import app.church.ui3.ContentKind
import coil.compose.AsyncImage
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.FormApi
import com.bribero.church.data.Group
import com.bribero.church.data.GroupForm
import com.bribero.church.data.VideoAttachment
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs
import actions.ActionLambdas
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.RemoteViews
import androidx.compose.foundation.BorderModifierNodeElement
import com.bribero.church.R
import com.bribero.church.data.GroupSummary
import common.StateLambdas
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import send.GroupSendLoader
import send.SendMode
import sheet.GroupSendSheetContent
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
import app.image.ImageLoaderHolder
import app.layout.BoxNode
import app.layout.NodeAlignment
import app.pullrefresh.SheetOverlay
import app.ui7.ComposableBlock
import coil3.ImageLoader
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
import app.feed.SermonRequest
import app.haptics.rememberHaptics
import app.home.AlbumCard
import app.home.CarouselCard
import app.home.SeeAllLink
import app.schedule.DayHeaderItem
import app.schedule.OccurrenceItem
import app.youth.HomeViewModel
import com.bribero.church.data.Album
import common.ParcelParseException
import runtime.GroupKeys
import runtime.ParentContext
import runtime.ParentContextHolder
import runtime.SlotReader
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.VisualTransformation
import app.forms.FormThumbnail
import app.forms.hasCover
import app.glyphs.FormIcon
import app.glyphs.LocationIcon
import app.icons.ChevronIcon
import app.icons.EventTimeIcon
import app.state.PhotoListenerStates
import app.theme.accentColor
import app.theme.cardBorderColor
import app.theme.cardSurface
import app.theme.secondaryAccentColor
import app.theme.tertiaryAccentColor
import app.ui.StatusChip
import app.ui.formatEventDate
import com.bribero.church.data.AppLanguage
import com.bribero.church.data.Form
import com.bribero.church.data.OpenApiEvent
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import app.glass.ModalSheet
import app.sheet.SheetStyle
import app.theme.ChurchTheme
import app.theme.rememberFeedback
import app.ui5.AutofillBridge
import app.youth.NextEvent
import com.bribero.church.data.Announcement2
import com.bribero.church.data.GroupFormSubmission
import com.bribero.church.data.framing
import icons.AppIcons
import V.z3_2
import androidx.compose.runtime.mutableIntStateOf
import app.church.ui.EditGroupFormSheet
import app.church.ui.LoadingIndicator
import app.church.ui.rememberChurchRepository
import app.church.ui.showSectionHeader
import app.church.ui3.FormTarget
import app.donate.EmptyMarker
import app.parsing.KeyValue
import app.parsing.ParsedItem

/**
 * Keeps the draft text and the anonymous flag in plain remember state, so both reset when the
 * sheet leaves composition. onSend receives the values current at the moment of the tap. The sheet
 * closes only through onDismiss, and sending neither clears the draft nor closes it.
 */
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

abstract class AlbumComposablesVariant {
    // Fixed tag of this class.
    @JvmField
    val variant: Int = 29
}

/**
 * Splits the prayers into open and answered lists by answeredAt and lists the open ones first.
 * Answered ones are appended only while the answered toggle is on. Every add control is hidden
 * when AccessRules.lookOnly is true. Adding goes through prayerRequestDialog, which hands the
 * title and text to onAdd.
 */
@Composable
fun prayerList(
    prayers: List<Prayer>,
    showHeader: Boolean,
    onPray: (Prayer) -> Unit,
    onAdd: (String, String) -> Unit,
    onAnswered: (Prayer) -> Unit,
    onDelete: (Prayer) -> Unit,
    showAnswered: Boolean,
    contentPadding: PaddingValues,
    onEdit: ((Prayer) -> Unit)?,
    onBack: (() -> Unit)?,
) {
    // Held with plain remember, so an open add dialog closes again after the activity is
    // recreated.
    var showAddDialog by remember { mutableStateOf(false) }
    // Saved across recreation. Keying on showAnswered means a new value of that parameter discards
    // the saved state and starts from the new value.
    var showAnsweredDialog by rememberSaveable(showAnswered) { mutableStateOf(showAnswered) }
    // The two filters rerun on every recomposition, and each prayer lands in exactly one list. For
    // example, a prayer whose answeredAt is null goes to openPrayers only. Both lists keep the
    // input order.
    val openPrayers = prayers.filter { it.answeredAt == null }
    val answered = prayers.filter { it.answeredAt != null }
    Box(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            // In look-only mode both icon and onAdd are null, so the header gets no add action at
            // all rather than a disabled one.
            ScreenHeader(
                title = Localizer.localized("Молитвенные просьбы", "Prayer requests"),
                onBack = onBack,
                icon = if (AccessRules.lookOnly) null else addIcon(),
                addTitle = Localizer.localized("Новая просьба", "New request"),
                onAdd = if (AccessRules.lookOnly) null else { { showAddDialog = true } },
            )
            // Extra bottom space keeps the last items clear of the floating button.
            LazyColumn(
                contentPadding = PaddingValues(bottom = contentPadding.calculateBottomPadding() + 88.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // Each row gets lambdas bound to its own prayer. onEdit is called through a safe
                // call, so with a null onEdit the edit action still exists and does nothing.
                items(openPrayers) { prayer ->
                    prayerRow(
                        prayer = prayer,
                        onPray = { onPray(prayer) },
                        onEdit = { onEdit?.invoke(prayer) },
                        onAnswered = { onAnswered(prayer) },
                        onDelete = { onDelete(prayer) },
                    )
                }
                // Answered prayers always follow every open one, in the same LazyColumn, so they
                // scroll together with them.
                if (showAnsweredDialog) {
                    items(answered) { prayer ->
                        prayerRow(
                            prayer = prayer,
                            onPray = { onPray(prayer) },
                            onEdit = { onEdit?.invoke(prayer) },
                            onAnswered = { onAnswered(prayer) },
                            onDelete = { onDelete(prayer) },
                        )
                    }
                }
            }
        }
        // The button's bottom offset is the caller's bottom padding plus 14dp. The list's extra
        // 88dp keeps the last row from sitting under it.
        if (!AccessRules.lookOnly) {
            FloatingActionButton(
                onClick = { showAddDialog = true },
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(end = 18.dp, bottom = contentPadding.calculateBottomPadding() + 14.dp),
            ) {
                // The icon has no content description.
                Icon(addIcon(), contentDescription = null)
            }
        }
    }
    // The dialog sits outside the Box, so it overlays the whole screen. onAdd runs before the
    // dialog is hidden, and dismissing hides it without calling onAdd.
    if (showAddDialog) {
        prayerRequestDialog(
            onDismiss = { showAddDialog = false },
            onSave = { title, text ->
                onAdd(title, text)
                showAddDialog = false
            },
        )
    }
}

// Walks from the group up through its parents, handing each one to the builder
// together with the anchor of the group it was reached from.
fun traceGroupPath(reader: I0_2, group: Int, dataOffset: Int?): ArrayList<*> {
    // The first entry is paired with dataOffset. Each later entry is paired with the anchor of the
    // group one level below it.
    var child: Any? = dataOffset
    val builder: k0.a_2 = k0.i_2(reader)
    var current = group
    // The parent and the anchor of the starting group are read before the loop, so each pass only
    // has to look one level further up.
    var parent = reader.q(current)
    var anchor = reader.a(current)
    // Ends once current turns negative, which happens right after the root, the group whose parent
    // index is negative, has been handled.
    while (current >= 0) {
        // For a group 7 whose parent is 3, with 3 having no parent, the calls are (7, dataOffset)
        // and then (3, anchor of 7).
        builder.l(reader.a.o(current), child)
        // Moving up shifts the window by one level: the parent becomes current, the grandparent
        // becomes parent, and the anchor just left becomes the child value for the next entry.
        if (parent >= 0) {
            val parentAnchor = reader.a(parent)
            val grandParent = reader.q(parent)
            val previousAnchor = anchor
            anchor = parentAnchor
            current = parent
            parent = grandParent
            child = previousAnchor
            continue
        }
        // At the root, current takes the negative parent value, which ends the loop. The child
        // value set here is never read.
        current = parent
        child = anchor
    }
    // The entries were passed in from the starting group up to the root.
    return builder.e as ArrayList<*>
}

/**
 * Keeps only occurrences whose first ten characters are not before from. Because the comparison is
 * between strings, it only orders days correctly when both sides use the same zero-padded
 * year-month-day form.
 */
fun groupOccurrencesByDay(from: String, occurrences: List<Occurrence>): ArrayList<Any> {
    val upcoming = occurrences.filter { it.startsAt.take(10) >= from }
    // Sorting comes before groupBy, which keeps first-seen order. As a result, days appear in
    // ascending order and each day's occurrences in ascending start order.
    val byDay = upcoming.sortedBy { it.startsAt }.groupBy { it.startsAt.take(10) }
    val items = ArrayList<Any>()
    for ((day, dayOccurrences) in byDay) {
        // The header carries the number of rows that follow it. For example, three occurrences on
        // one day give a header with count 3 and then three OccurrenceRow items.
        val header = listOf(DayHeader(day, dayOccurrences.size))
        val rows = dayOccurrences.map { OccurrenceRow(it) }
        // Yields a flat list that repeats header, rows, header, rows. Empty input or no upcoming
        // occurrence gives an empty list and no headers.
        items.addAll(header + rows)
    }
    return items
}

/**
 * Calls playback once per video id to get a preview URL, which is shown as a cropped image. A tap
 * calls playback again and opens the returned URL in TitledScreen. All state is keyed on video.id,
 * so a different video starts with a fresh preview, ratio, spinner and error.
 */
@Composable
fun videoPlayer(
    video: VideoAttachment,
    playback: suspend (VideoAttachment) -> String?,
    modifier: Modifier = Modifier,
    mutedPreview: Boolean = true,
    cornerRadius: Float = 14f,
) {
    val scope = rememberCoroutineScope()
    val playUrl = remember(video.id) { mutableStateOf<String?>(null) }
    // Starts at 1.78, which is roughly 16:9, and keeps that ratio until a preview image reports
    // its real size.
    val aspectRatio = remember(video.id) { mutableFloatStateOf(1.78f) }
    val isLoading = remember(video.id) { mutableStateOf(false) }
    val fullscreenUrl = remember(video.id) { mutableStateOf<String?>(null) }
    val playFailed = remember(video.id) { mutableStateOf(false) }

    // A failing or null playback leaves playUrl null, so no preview image is drawn and only the
    // play icon shows on the dark box.
    LaunchedEffect(video.id) {
        playUrl.value = runCatching { playback(video) }.getOrNull()
    }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(aspectRatio.floatValue)
            .clip(RoundedCornerShape(cornerRadius.dp))
            .background(Color.Black.copy(alpha = 0.85f))
            .clickable(enabled = !isLoading.value) {
                // The scope comes from rememberCoroutineScope, so a fetch still running when the
                // player leaves composition is cancelled.
                scope.launch {
                    isLoading.value = true
                    playFailed.value = false
                    val url = runCatching { playback(video) }.getOrNull()
                    isLoading.value = false
                    // A URL opens the fullscreen screen. A null result, from failure or from
                    // playback itself, shows the error label instead.
                    if (url != null) fullscreenUrl.value = url else playFailed.value = true
                }
            },
        contentAlignment = Alignment.Center
    ) {
        val previewUrl = playUrl.value
        if (previewUrl != null) {
            AsyncImage(
                model = previewUrl,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                onSuccess = { state ->
                    // Adopt the real frame proportions once the preview is known.
                    val size = state.painter.intrinsicSize
                    if (size.width > 0f && size.height > 0f) {
                        // A 1920 by 1080 preview gives a ratio of 1920 / 1080 ≈ 1.78. Zero sizes
                        // are ignored so the ratio never becomes zero or infinite.
                        aspectRatio.floatValue = size.width / size.height
                    }
                },
                contentScale = ContentScale.Crop
            )
        }
        // While the fetch runs, the spinner replaces the play icon.
        if (isLoading.value) {
            CircularProgressIndicator(
                modifier = Modifier.size(34.dp),
                color = Color.White,
                strokeWidth = 2.dp
            )
        } else {
            Icon(
                imageVector = Icons.Filled.PlayArrow,
                contentDescription = Localizer.localized("Смотреть", "Play"),
                modifier = Modifier.size(52.dp),
                tint = Color.White.copy(alpha = 0.92f)
            )
        }
        // The duration badge is drawn only when durationSeconds is known.
        val duration = video.durationSeconds
        if (duration != null) {
            Text(
                text = formatDuration(duration.toDouble()),
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(7.dp)
                    .clip(CircleShape)
                    .background(Color.Black.copy(alpha = 0.55f))
                    .padding(horizontal = 7.dp, vertical = 3.dp),
                color = Color.White,
                fontSize = 11.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
        // The error label stays until the next tap clears it at the start of a new fetch.
        if (playFailed.value) {
            Text(
                text = Localizer.localized("Не удалось воспроизвести", "Unable to play"),
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(8.dp),
                color = Color.White,
                fontSize = 12.sp
            )
        }
    }
    // The fullscreen screen is composed outside the player box. Closing it sets the URL back to
    // null, which removes it.
    val openUrl = fullscreenUrl.value
    if (openUrl != null) {
        TitledScreen(openUrl) { fullscreenUrl.value = null }
    }
}


/**
 * Runs block in its own coroutineScope, so a failure in any child the block starts cancels its
 * siblings and comes back out here. Returns the block's result, or null only for a
 * ScopeAbortException tagged with this block's hash code. Any other exception passes through
 * unchanged.
 */
suspend fun <T, R> runSafely(
    source: T, block: suspend (T) -> R
): R? {
    return try {
        // coroutineScope returns only after every child launched inside block has finished.
        coroutineScope { block(source) }
    } catch (abort: ScopeAbortException) {
        // Only the abort raised for this very block is swallowed; others belong to an outer caller.
        if (abort.ownerHash != block.hashCode()) throw abort
        null
    }
}


/**
 * Runs the request in a new Job whose parent is requestData.e. When the caller's coroutine has a
 * Job, the two jobs are linked through completion handlers. The function suspends until the async
 * result is ready and returns it, or rethrows the failure.
 */
@OptIn(InternalCoroutinesApi::class)
suspend fun awaitInCallJob(engine: Z4.e_2, requestData: i5.d_2): Any? {
    // The call job is a child of the request's job and is linked to the caller's job
    // through completion handlers.
    val callJob = Job(requestData.e)
    val callContext = engine.k + callJob + Y4.i_2.a
    // With no Job in the caller's context, no handlers are registered and callJob is tied only to
    // its parent.
    val userJob = coroutineContext[Job]
    if (userJob != null) {
        @Suppress("UNCHECKED_CAST")
        val cleanupHandle = userJob.invokeOnCompletion(true, true, E.U_2(5, callJob) as (Throwable?) -> Unit)
        @Suppress("UNCHECKED_CAST")
        callJob.invokeOnCompletion(E.U_2(4, cleanupHandle) as (Throwable?) -> Unit)
    }
    @Suppress("UNCHECKED_CAST")
    val request = Y4.b_2(engine, requestData, null) as suspend CoroutineScope.() -> Any?
    return engine.async(callContext + Y4.k_2(callContext), block = request).await()
}

/**
 * Passes a callback holding every Ref to modifier.a, then reads back whatever ended up in the
 * Refs. It then applies, in order, size, click action, corner radius, padding, content description
 * and visibility to the view viewInfo.a inside views.
 */
fun applyModifiersToView(
    viewContext: V1.Q0_2,
    views: RemoteViews,
    modifier: T1.o_2,
    viewInfo: V1.n0_2
) {
    val widthRef = Ref.ObjectRef<b2.u_2?>()
    val heightRef = Ref.ObjectRef<b2.n_2?>()
    val paddingRef = Ref.ObjectRef<b2.p_2?>()
    val cornerRadiusRef = Ref.ObjectRef<g2.g_2?>()
    val visibilityRef = Ref.ObjectRef<T1.t_2>()
    // Defaults to Visible, so a view with no visibility modifier is still shown explicitly.
    visibilityRef.element = T1.t_2.Visible
    val actionRef = Ref.ObjectRef<U1.c_2?>()
    val enabledRef = Ref.ObjectRef<V1.E_2?>()
    val unsupportedRef = Ref.ObjectRef<Any?>()
    val semanticsRef = Ref.ObjectRef<c2.b_2?>()
    val context: Context = viewContext.a
    modifier.a(
        V1.s_2(
            actionRef, widthRef, heightRef, context, views, viewInfo, paddingRef, visibilityRef,
            cornerRadiusRef, viewContext, unsupportedRef, enabledRef, semanticsRef
        ),
        Unit
    )
    val width = widthRef.element
    val height = heightRef.element
    val layoutId = viewInfo.b
    var visibility = View.VISIBLE
    val viewId = viewInfo.a
    // With a layoutId of -1, size goes straight onto the view through applyWidth and applyHeight,
    // and only when a width or height modifier exists.
    if (layoutId == -1) {
        if (width != null) {
            applyWidth(views, width, viewId)
        }
        if (height != null) {
            applyHeight(views, height, viewId)
        }
    } else {
        // The other branch is refused outright on API 31 and above.
        if (Build.VERSION.SDK_INT >= 31) {
            throw IllegalStateException("There is currently no valid use case where a complex view is used on Android S")
        }
        val widthDimension: g2.g_2? = width?.a
        val heightDimension: g2.g_2? = height?.a
        if (isLoadedState(widthDimension) || isLoadedState(heightDimension)) {
            // A dimension of type g2.e_2 or g2.d_2 counts as filling its axis. The two flags pick
            // one of four stub layouts: for example, filling width but not height selects
            // size_match_wrap.
            val fillWidth = widthDimension is g2.e_2 || widthDimension is g2.d_2
            val fillHeight = heightDimension is g2.e_2 || heightDimension is g2.d_2
            // Complex layouts get their size from an inflated size stub.
            val sizeViewId = T.c_2.P(
                views, viewContext, R.id.sizeViewStub,
                if (fillWidth && fillHeight) R.layout.size_match_match
                else if (fillWidth) R.layout.size_match_wrap
                else if (fillHeight) R.layout.size_wrap_match else R.layout.size_wrap_wrap,
                null
            )
            val sizeContext: Context = viewContext.a
            // A g2.c_2 dimension carries a dp value, which is converted to pixels and truncated.
            // For example, 48dp at a density of 2.0 becomes 96 pixels.
            if (widthDimension is g2.c_2) {
                views.setInt(
                    sizeViewId, "setWidth",
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, widthDimension.a, sizeContext.resources.displayMetrics
                    ).toInt()
                )
            } else if (!(widthDimension == g2.d_2.a || widthDimension == g2.e_2.a ||
                        widthDimension == g2.f_2.a || widthDimension == null)
            ) {
                // Any other dimension besides the three listed objects or null stops the update
                // with NoWhenBranchMatchedException.
                throw NoWhenBranchMatchedException()
            }
            if (heightDimension is g2.c_2) {
                views.setInt(
                    sizeViewId, "setHeight",
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, heightDimension.a, sizeContext.resources.displayMetrics
                    ).toInt()
                )
            } else if (!(heightDimension == g2.d_2.a || heightDimension == g2.e_2.a ||
                        heightDimension == g2.f_2.a || heightDimension == null)
            ) {
                throw NoWhenBranchMatchedException()
            }
        }
    }
    val actionModifier = actionRef.element
    if (actionModifier != null) {
        val action = actionModifier.a
        // viewContext.n, when it is not null, replaces viewId as the view that receives the click.
        val targetId: Int = viewContext.n ?: viewId
        try {
            // Chooses between setting a fill-in intent and setting a PendingIntent built with
            // FLAG_IMMUTABLE. Any throwable is only logged, so an action that cannot be handled
            // leaves the view without a click handler while the rest of the update goes on.
            if (viewContext.f) {
                views.setOnClickFillInIntent(targetId, W1.h_2.b(action, viewContext, targetId, W1.d_2.f))
            } else {
                views.setOnClickPendingIntent(
                    targetId,
                    W1.h_2.c(action, viewContext, targetId, W1.d_2.g, PendingIntent.FLAG_IMMUTABLE)
                )
            }
        } catch (e: Throwable) {
            Log.e("GlanceAppWidget", "Unrecognized Action: $action", e)
        }
    }
    val cornerRadius = cornerRadiusRef.element
    if (cornerRadius != null) {
        // Corner radius is applied only on API 31 and above. Older versions get a warning log and
        // keep square corners.
        if (Build.VERSION.SDK_INT >= 31) {
            V1.r_2.a.a(views, viewId, cornerRadius)
        } else {
            Log.w("GlanceAppWidget", "Cannot set the rounded corner of views before Api 31.")
        }
    }
    val padding = paddingRef.element
    if (padding != null) {
        val resources = context.resources
        // Each of the six sides adds N3.b_2.M of its .b part to its .a part, so left, right, start
        // and end are all kept separately until they are merged below.
        val left = N3.b_2.M(padding.a.b, resources) + padding.a.a
        val start = N3.b_2.M(padding.b.b, resources) + padding.b.a
        val top = N3.b_2.M(padding.c.b, resources) + padding.c.a
        val right = N3.b_2.M(padding.d.b, resources) + padding.d.a
        val end = N3.b_2.M(padding.e.b, resources) + padding.e.a
        val bottom = N3.b_2.M(padding.f.b, resources) + padding.f.a
        val isRtl = viewContext.c
        // Start and end are folded into absolute sides by text direction. For example, with
        // left-to-right text, left 0, start 8, right 2 and end 4, the result is absolute left 8
        // and absolute right 6.
        val absoluteLeft = left + (if (isRtl) end else start)
        val absoluteRight = right + (if (!isRtl) end else start)
        val displayMetrics = context.resources.displayMetrics
        // Each side is converted from dp to pixels and truncated, the same way as the stub sizes
        // above.
        val leftPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, absoluteLeft, displayMetrics).toInt()
        val topPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, top, displayMetrics).toInt()
        val rightPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, absoluteRight, displayMetrics).toInt()
        val bottomPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, bottom, displayMetrics).toInt()
        views.setViewPadding(viewInfo.a, leftPx, topPx, rightPx, bottomPx)
    }
    if (unsupportedRef.element != null) {
        throw ClassCastException()
    }
    val semantics = semanticsRef.element
    if (semantics != null) {
        val configuration = semantics.a
        // All content descriptions are joined into one string, separated by the default ", ".
        val descriptions = configuration.a.get(c2.c_2.a) as List<*>?
        if (descriptions != null) {
            views.setContentDescription(viewId, descriptions.joinToString())
        }
    }
    // Ordinal 0 keeps VISIBLE, 1 gives INVISIBLE and 2 gives GONE.
    when (visibilityRef.element.ordinal) {
        0 -> {}
        1 -> visibility = View.INVISIBLE
        2 -> visibility = View.GONE
        else -> throw NoWhenBranchMatchedException()
    }
    // Visibility is set even when it is VISIBLE, so a view hidden by an earlier update becomes
    // visible again.
    views.setViewVisibility(viewId, visibility)
}

/**
 * Below API 31 only g2.f_2.a, g2.e_2.a and g2.d_2.a are accepted; they set nothing here, and any
 * other height throws. On API 31 and 32, g2.f_2.a and g2.d_2.a are skipped. Every other case is
 * passed to V1.r_2.a.b.
 */
fun applyHeight(views: RemoteViews, heightModifier: b2.n_2, viewId: Int) {
    val height: g2.g_2 = heightModifier.a
    val sdk = Build.VERSION.SDK_INT
    if (sdk < 31) {
        if (!listOf<g2.g_2>(g2.f_2.a, g2.e_2.a, g2.d_2.a).contains(height)) {
            throw IllegalArgumentException("Using a height of $height requires a complex layout before API 31")
        }
        return
    }
    if (sdk < 33 && listOf<g2.g_2>(g2.f_2.a, g2.d_2.a).contains(height)) {
        return
    }
    V1.r_2.a.b(views, viewId, height)
}

/**
 * Follows the same API rules as applyHeight, but for width, and passes the remaining cases to
 * V1.r_2.a.c.
 */
fun applyWidth(views: RemoteViews, widthModifier: b2.u_2, viewId: Int) {
    val width: g2.g_2 = widthModifier.a
    val sdk = Build.VERSION.SDK_INT
    if (sdk < 31) {
        if (!listOf<g2.g_2>(g2.f_2.a, g2.e_2.a, g2.d_2.a).contains(width)) {
            throw IllegalArgumentException("Using a width of $width requires a complex layout before API 31")
        }
        return
    }
    if (sdk < 33 && listOf<g2.g_2>(g2.f_2.a, g2.d_2.a).contains(width)) {
        return
    }
    V1.r_2.a.c(views, viewId, width)
}

fun withAction(modifier: T1.o_2, action: T1.a_2): T1.o_2 {
    // Wraps action in T1.d_2 with the argument 2 and returns whatever modifier.d returns for it.
    return modifier.d(T1.d_2(action, 2))
}

/**
 * Returns an empty list unless writer.w is false and writer.p() is nonzero. Otherwise it works
 * like traceGroupPath: each group from group up to the root goes to trace.l with a key, and the
 * list is read back from trace.e.
 */
fun collectNodeKeys(writer: Z.M0, data: Any?, group: Int, parent: Int?): List<*> {
    if (!writer.w && writer.p() != 0) {
        val trace: k0.a_2 = k0.i_2(writer)
        var parentIndex: Int
        // An explicit parent wins. Otherwise writer.v is used, and only when that is negative is
        // the parent looked up with writer.D.
        if (parent != null) {
            parentIndex = parent
        } else {
            parentIndex = writer.v
            if (parentIndex < 0) {
                parentIndex = writer.D(writer.b, group)
            }
        }
        var key: Any? = data
        // With no data, the first key is a number: an offset read from the writer, plus the .b of
        // the entry found for group in writer.s, or 0 when there is none.
        if (key == null) {
            val offset = writer.i - writer.M(writer.b, writer.r(group))
            val map = writer.s
            val entry = map?.b(group) as k.F_2?
            key = offset + (entry?.b ?: 0)
        }
        var index = group
        // Walks from the group up through its parents.
        while (index >= 0) {
            trace.l(writer.N(index), key)
            // Every later entry is paired with writer.b of the group below it.
            key = writer.b(index)
            if (parentIndex >= 0) {
                val nextParent = writer.D(writer.b, parentIndex)
                index = parentIndex
                parentIndex = nextParent
                continue
            }
            index = parentIndex
        }
        return trace.e as ArrayList<*>
    }
    return emptyList<Any?>()
}

fun checkRadix(radix: Int) {
    // Accepts radix values from 2 to 36 inclusive. For example, 36 passes, while 1 and 37 throw
    // IllegalArgumentException.
    if (2 > radix || radix >= 37) {
        throw IllegalArgumentException(
            i3.g3_2.l(radix, "radix ", " was not in valid range ").append(W5.g_2(2, 36, 1)).toString()
        )
    }
}

/**
 * Shows the group send sheet for a given mode. Five item lists and a loading flag are kept and
 * handed to a GroupSendLoader, and a confirmation step is shown when confirmVisible is true. The
 * function works on the composer object directly and keeps per-parameter change flags in the
 * integer dirty, two or three bits per parameter.
 */
fun groupSendDialog(
    group: GroupSummary,
    mode: SendMode,
    onDismiss: () -> Unit,
    onSend: (Long) -> Unit,
    composer: Z.p_2,
    changed: Int
) {
    val composerImpl = composer as Z.u_2
    composerImpl.d0(1017724996)
    // Group uses bits 1 to 3. When the group bits of changed are zero, dirty gains 0b0100 or
    // 0b0010 depending on the check on group. For example, changed 0 with a true check gives dirty
    // 0b0100.
    var dirty = if (changed and 0b0110 == 0) (if (composerImpl.f(group)) 0b0100 else 0b0010) or changed else changed
    if (changed and 0x30 == 0) {
        // Mode uses bits 4 to 6. It gains 32 or 16 depending on the check on mode.ordinal, and the
        // bits already in changed are kept when they are set.
        dirty = dirty or if (composerImpl.d(mode.ordinal)) 32 else 16
    }
    if (changed and 0x180 == 0) {
        dirty = dirty or if (composerImpl.h(onDismiss)) 256 else 128
    }
    if (changed and 0xc00 == 0) {
        dirty = dirty or if (composerImpl.h(onSend)) 2048 else 1024
    }
    // 0x493 is 1170 plus bit 0. The test holds when bit 0 is clear and every parameter slot holds
    // its lower value (0b0010, 16, 128, 1024); only then, and when composerImpl.D() is true, is
    // composerImpl.U() called instead of the body.
    if ((dirty and 0x493) == 1170 && composerImpl.D()) {
        composerImpl.U()
    } else {
        val repository: ChurchRepository = getRepository(composerImpl)
        val empty = Z.o_2.a
        var rememberedScope = composerImpl.O()
        if (rememberedScope === empty) {
            rememberedScope = Z.c_2.o(composerImpl)
            composerImpl.m0(rememberedScope)
        }
        val scope = rememberedScope as app.dispatch3.B_2
        // True only when the mode slot of dirty is exactly 32.
        val modeChanged = (dirty and 0x70) == 32

        composerImpl.b0(5004770)
        var firstValue = composerImpl.O()
        // Each of the five lists starts empty, and all five are replaced with new empty lists
        // whenever mode changes, so switching modes drops any loaded items.
        if (modeChanged || firstValue === empty) {
            firstValue = Z.c_2.x(emptyList<Any?>())
            composerImpl.m0(firstValue)
        }
        val firstItems = firstValue as Z.e0_2
        composerImpl.p(false)

        composerImpl.b0(5004770)
        var secondValue = composerImpl.O()
        if (modeChanged || secondValue === empty) {
            secondValue = Z.c_2.x(emptyList<Any?>())
            composerImpl.m0(secondValue)
        }
        val secondItems = secondValue as Z.e0_2
        composerImpl.p(false)

        composerImpl.b0(5004770)
        var thirdValue = composerImpl.O()
        if (modeChanged || thirdValue === empty) {
            thirdValue = Z.c_2.x(emptyList<Any?>())
            composerImpl.m0(thirdValue)
        }
        val thirdItems = thirdValue as Z.e0_2
        composerImpl.p(false)

        composerImpl.b0(5004770)
        var fourthValue = composerImpl.O()
        if (modeChanged || fourthValue === empty) {
            fourthValue = Z.c_2.x(emptyList<Any?>())
            composerImpl.m0(fourthValue)
        }
        val fourthItems = fourthValue as Z.e0_2
        composerImpl.p(false)

        composerImpl.b0(5004770)
        var fifthValue = composerImpl.O()
        if (modeChanged || fifthValue === empty) {
            fifthValue = Z.c_2.x(emptyList<Any?>())
            composerImpl.m0(fifthValue)
        }
        val fifthItems = fifthValue as Z.e0_2
        composerImpl.p(false)

        composerImpl.b0(5004770)
        var loadingValue = composerImpl.O()
        // The loading flag is also recreated when mode changes.
        if (modeChanged || loadingValue === empty) {
            loadingValue = Z.c_2.x(false)
            composerImpl.m0(loadingValue)
        }
        val loading = loadingValue as Z.e0_2

        // The toggle and the confirmation flag are not tied to mode, so they keep their values
        // across a mode change.
        var toggleValue = V1.H_2.f(composerImpl, false, 1849434622)
        if (toggleValue === empty) {
            toggleValue = Z.c_2.x(false)
            composerImpl.m0(toggleValue)
        }
        val toggleState = toggleValue as Z.e0_2

        var confirmValue = V1.H_2.f(composerImpl, false, 1849434622)
        if (confirmValue === empty) {
            confirmValue = Z.c_2.x(false)
            composerImpl.m0(confirmValue)
        }
        val confirmVisible = confirmValue as Z.e0_2
        composerImpl.p(false)

        val groupId = group.id
        composerImpl.b0(-1224400529)
        // True only when the group slot of dirty is exactly 4.
        val groupChanged = (dirty and 0xe) == 4
        // The loader is rebuilt when mode, the repository, the group or any of the shared states
        // differs, so it never holds a stale list object.
        val loaderChanged = modeChanged or composerImpl.f(firstItems) or composerImpl.h(repository) or
                groupChanged or composerImpl.f(fourthItems) or composerImpl.f(fifthItems) or
                composerImpl.f(secondItems) or composerImpl.f(thirdItems) or composerImpl.f(loading)
        var loader = composerImpl.O()
        if (loaderChanged || loader === empty) {
            loader = GroupSendLoader(
                mode, repository, group, firstItems, fourthItems, fifthItems, secondItems, thirdItems, loading, null
            )
            composerImpl.m0(loader)
        }
        composerImpl.p(false)
        // groupId, mode and loader are handed together to Z.c_2.g.
        Z.c_2.g(groupId, mode, loader as Function2<*, *, *>, composerImpl)

        app.glass.I_2.b(
            onDismiss, null, null, f3.f_2.a(composerImpl), 0L, null, null,
            h0.d_2.e(
                -110739459,
                GroupSendSheetContent(
                    toggleState, group, onDismiss, mode, firstItems, onSend,
                    fourthItems, fifthItems, secondItems, thirdItems, confirmVisible, loading
                ),
                composerImpl
            ),
            composerImpl,
            dirty shr 6 and 0xe or 0xc00000,
            118
        )

        // The confirmation is composed only while confirmVisible is true. dismissAction is created
        // once, since it depends on confirmVisible alone.
        if (confirmVisible.value as Boolean) {
            composerImpl.b0(5004770)
            var dismissAction = composerImpl.O()
            if (dismissAction === empty) {
                dismissAction = StateLambdas(11, confirmVisible)
                composerImpl.m0(dismissAction)
            }
            composerImpl.p(false)
            composerImpl.b0(-1224400529)
            // (dirty and 0x1c00) == 2048 is true only when the onSend slot holds 2048. sendAction
            // is rebuilt when that, the scope, the repository or the group differs.
            val sendChanged = composerImpl.h(scope) or composerImpl.h(repository) or groupChanged or
                    ((dirty and 0x1c00) == 2048)
            var sendAction = composerImpl.O()
            if (sendChanged || sendAction === empty) {
                sendAction = ActionLambdas(scope, confirmVisible, repository, group, onSend, 8)
                composerImpl.m0(sendAction)
            }
            composerImpl.p(false)
            @Suppress("UNCHECKED_CAST")
            showScaffold(6, dismissAction as () -> Unit, sendAction as (Any) -> Unit, composerImpl)
        }
    }
    val restartScope = composerImpl.t()
    if (restartScope != null) {
        // The stored lambda calls this function again with the same arguments and with bit 0 of
        // changed set.
        restartScope.d = { nextComposer: Z.p_2, _: Int ->
            groupSendDialog(group, mode, onDismiss, onSend, nextComposer, changed or 0b0001)
        }
    }
}

@Composable
fun showUrlDialog(
    url: String,
    onDismissRequest: () -> Unit,
) {
    // The default DialogProperties let both the back press and a tap outside call
    // onDismissRequest.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(),
    ) {
        AlbumUrlDialogContent(url = url, onDismissRequest = onDismissRequest)
    }
}

@Composable
fun showContent(
    modifier: NodeModifier,
    contentAlignment: NodeAlignment,
    content: @Composable () -> Unit,
) {
    // The factory runs once per node. Each set block runs only when its value differs from the one
    // last applied, so unchanged modifiers and alignments cause no node update. The composer's
    // applier must be a NodeApplier, or ComposeNode fails.
    ComposeNode<BoxNode, NodeApplier>(
        factory = { BoxNode() },
        update = {
            set(modifier) { this.modifier = it }
            set(contentAlignment) { this.contentAlignment = it }
        },
        content = content,
    )
}

@Composable
fun showAlbumDialog(
    album: ChurchAlbum,
    onDismissRequest: () -> Unit,
) {
    // Reads serviceProvider from the application context cast to the app's Application class, so
    // any other Application type would fail with a ClassCastException.
    val context = LocalContext.current
    val repository = (context.applicationContext as FmcApplication).serviceProvider
    // All three states are keyed on album.key, so opening a different album resets its items, the
    // spinner and the open photo.
    val items = remember(album.key) { mutableStateOf<List<String>>(emptyList()) }
    val isLoading = remember(album.key) { mutableStateOf(false) }
    val selectedIndex = remember(album.key) { mutableStateOf<Int?>(null) }

    // runCatching keeps a failed load from crashing the screen. The earlier item list stays in
    // place and isLoading is still reset.
    LaunchedEffect(album.key) {
        isLoading.value = true
        runCatching { repository.getAlbumItems(album.key) }
            .onSuccess { items.value = it }
        isLoading.value = false
    }

    // Back closes the screen only while no photo is open.
    BackHandler(enabled = selectedIndex.value == null, onBack = onDismissRequest)

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
    ) {
        // Back in the header closes the whole screen even while a photo is open.
        ScreenHandler(
            title = album.name,
            onBack = onDismissRequest,
        )

        // GridCells.Adaptive(104.dp) fits as many columns of at least 104dp as the width allows.
        // For example, 360dp of width gives three columns.
        LazyVerticalGrid(
            columns = GridCells.Adaptive(104.dp),
            contentPadding = PaddingValues(
                bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding() + 40.dp,
            ),
            verticalArrangement = Arrangement.spacedBy(3.dp),
            horizontalArrangement = Arrangement.spacedBy(3.dp),
        ) {
            // The spinner shows only while a load runs and there are no items yet, so a reload
            // keeps showing the items already there.
            if (isLoading.value && items.value.isEmpty()) {
                item {
                    CircularProgressIndicator()
                }
            }
            // Keys join the album key and the position, so the same URL appearing twice in an
            // album still gets two distinct keys.
            itemsIndexed(items.value, key = { index, _ -> "${album.key}/$index" }) { index, item ->
                AlbumTabQuestionCard(item = item, onClick = { selectedIndex.value = index })
            }
        }
    }

    // The sheet stays open while selectedIndex is not null. Both the close button and
    // onItemDismiss clear it.
    SheetOverlay.Sheet(
        item = selectedIndex.value,
        onItemDismiss = { selectedIndex.value = null },
    ) { index ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background),
            contentAlignment = Alignment.Center,
        ) {
            // getOrNull keeps an index that is out of range for the current items from crashing;
            // the sheet then shows only the close button.
            items.value.getOrNull(index)?.let { url ->
                ComposableBlock(imageUrl = url)
            }
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(16.dp)
                    .background(Color.Black.copy(alpha = 0.6f), CircleShape)
                    .clickable { selectedIndex.value = null }
                    .padding(8.dp),
            ) {
                Icon(
                    Icons.Filled.Close,
                    contentDescription = "Close",
                    tint = Color.White,
                )
            }
        }
    }
}

@Composable
fun AlbumsScreen(
    role: SermonRequest
) {
    // The api is read from the application context, cast the same way as in showAlbumDialog.
    val context = LocalContext.current
    val api = (context.applicationContext as FmcApplication).api
    var albums by remember { mutableStateOf(emptyList<Album>()) }
    // The albums are fetched once per entry into composition, because the key is Unit.
    LaunchedEffect(Unit) {
        albums = api.albums()
    }
    // Nothing at all is drawn while the list is empty, whether it is still loading or there are no
    // albums.
    if (albums.isEmpty()) {
        return
    }
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Locale.ROOT keeps the uppercasing independent of the device language.
            Text(
                text = localized("\u0410\u043b\u044c\u0431\u043e\u043c\u044b", "Albums").uppercase(Locale.ROOT),
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f),
                fontSize = 11.sp,
                fontWeight = FontWeight.SemiBold,
                letterSpacing = 0.8.sp
            )
            SeeAllLink("https://band.example/band/10000000/album")
        }
        LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            items(albums) { album ->
                AlbumCard(album = album, role = role)
            }
        }
    }
}

fun occurrencesForDay(day: String, occurrences: List<Occurrence>): List<Any> {
    // startsAt begins with the yyyy-MM-dd date of the occurrence
    val sorted = occurrences
        .filter { it.startsAt.take(10) == day }
        .sortedWith(compareBy { it.startsAt })
    // Always returns a header, even with no matching occurrence: the header then has count 0 and
    // no rows follow. This differs from groupOccurrencesByDay, which emits no header for an empty
    // day.
    return listOf<Any>(DayHeaderItem(day, sorted.size)) + sorted.map { OccurrenceItem(it) }
}

/**
 * Keeps the visible card in sync with currentPage in both directions. A user drag writes the first
 * visible index back to the page, and a page change scrolls the row to the matching card. Indexes
 * are wrapped with (x % size + size) % size, so a page of -1 with four albums becomes 3.
 */
@Composable
fun CarouselPager(
    albums: List<Any>,
    youthState: HomeViewModel,
    loadingRevisions: Int,
    onOpen: (Any) -> Unit,
    onGive: (Any) -> Unit
) {
    val size = albums.size
    val currentPage = youthState.currentPage
    val listState = rememberLazyListState(
        initialFirstVisibleItemIndex = if (size <= 0) 0 else (currentPage.intValue % size + size) % size
    )
    // Tracks whether any scroll is running. The write-back below happens only then, so a change
    // that did not come from scrolling does not write the page back.
    var dragging by remember { mutableStateOf(false) }
    LaunchedEffect(listState) {
        snapshotFlow { listState.isScrollInProgress }.collect { dragging = it }
    }
    LaunchedEffect(listState, size) {
        snapshotFlow { listState.firstVisibleItemIndex }.collect { first ->
            if (dragging && size > 0) {
                // first is always below size, since the row has exactly size items, so the modulo
                // leaves it unchanged.
                youthState.currentPage.intValue = first % size
            }
        }
    }
    // Reruns whenever the page or the size changes, and animates only when the row is not already
    // on the target card.
    LaunchedEffect(currentPage.intValue, size) {
        if (size > 0) {
            val target = (youthState.currentPage.intValue % size + size) % size
            if (listState.firstVisibleItemIndex != target) {
                listState.animateScrollToItem(target)
            }
        }
    }
    BoxWithConstraints(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        LazyRow(state = listState, modifier = Modifier.fillMaxSize()) {
            items(size) { position ->
                val item = albums[position]
                // Each card takes the full width of the box, so one card fills the view at a time.
                CarouselCard(
                    item = item,
                    loadingRevisions = loadingRevisions,
                    modifier = Modifier.width(maxWidth),
                    onOpen = { onOpen(item) },
                    onGive = { onGive(item) }
                )
            }
        }
    }
}

/**
 * Shows one card at a time and moves by one page per finished horizontal drag. A total drag to the
 * left (negative) moves to the next page, and one to the right moves to the previous page,
 * whatever the distance. currentPage is not bounded; it is wrapped into range when the card is
 * chosen.
 */
@Composable
fun CarouselList(
    albums: List<Any>,
    youthState: HomeViewModel,
    loadingRevisions: Int,
    onOpen: (Any) -> Unit,
    onGive: (Any) -> Unit
) {
    val size = albums.size
    val offset = rememberPickerState(youthState, size)
    val haptics = rememberHaptics()
    val onStep = remember(haptics) { { haptics.swipe() } }
    BoxWithConstraints(
        Modifier.fillMaxSize().pointerInput(youthState) {
            // The running total is local to the pointerInput block and is reset after each drag,
            // so drags never add up across gestures.
            var total = 0f
            detectHorizontalDragGestures(
                onDragEnd = {
                    if (total < 0f) {
                        youthState.currentPage.intValue++
                    } else if (total > 0f) {
                        youthState.currentPage.intValue--
                    }
                    if (total != 0f) {
                        // Haptic feedback fires only when the page actually moved, that is, when
                        // the total was not exactly zero.
                        onStep()
                    }
                    total = 0f
                }
            ) { _, dragAmount -> total += dragAmount }
        },
        contentAlignment = Alignment.Center
    ) {
        if (size > 0) {
            // Wraps the unbounded page into range. For example, page 5 with three albums shows
            // item 2, and page -2 shows item 1.
            val item = albums[(youthState.currentPage.intValue % size + size) % size]
            CarouselCard(
                item = item,
                loadingRevisions = loadingRevisions,
                modifier = Modifier
                    .width(maxWidth)
                    .graphicsLayer { translationX = offset.value },
                onOpen = { onOpen(item) },
                onGive = { onGive(item) }
            )
        }
    }
}

/**
 * Works like CarouselList, but page steps use haptics.tick, and opening a card also ticks before
 * onOpen runs.
 */
@Composable
fun CarouselStack(
    albums: List<Any>,
    youthState: HomeViewModel,
    loadingRevisions: Int,
    onOpen: (Any) -> Unit,
    onGive: (Any) -> Unit
) {
    val size = albums.size
    val offset = rememberPickerState(youthState, size)
    val haptics = rememberHaptics()
    val onStep = remember(haptics) { { haptics.tick() } }
    BoxWithConstraints(
        Modifier.fillMaxSize().pointerInput(youthState) {
            var total = 0f
            detectHorizontalDragGestures(
                onDragEnd = {
                    if (total < 0f) {
                        youthState.currentPage.intValue++
                    } else if (total > 0f) {
                        youthState.currentPage.intValue--
                    }
                    if (total != 0f) {
                        onStep()
                    }
                    total = 0f
                }
            ) { _, dragAmount -> total += dragAmount }
        },
        contentAlignment = Alignment.Center
    ) {
        if (size > 0) {
            val item = albums[(youthState.currentPage.intValue % size + size) % size]
            CarouselCard(
                item = item,
                loadingRevisions = loadingRevisions,
                modifier = Modifier
                    .width(maxWidth)
                    .graphicsLayer { translationX = offset.value },
                onOpen = {
                    haptics.tick()
                    onOpen(item)
                },
                onGive = { onGive(item) }
            )
        }
    }
}

/**
 * Searches the groups in [start, end) depth-first and returns the first group with key 206 and
 * object key GroupKeys.reference whose holder refers to context. It descends only into groups
 * where containsMark is true, and skips every other subtree whole. Returns null when nothing
 * matches.
 */
fun findContextGroup(reader: SlotReader, context: ParentContext, start: Int, end: Int): Int? {
    var index = start
    while (index < end) {
        val groups = reader.groups
        // Each group takes five ints; the fourth holds the group's size
        val next = groups[index * 5 + 3] + index
        if (reader.hasObjectKey(index) && reader.groupKey(index) == 206 &&
            reader.objectKey(groups, index) == GroupKeys.reference
        ) {
            val holder = reader.groupGet(index, 0) as? ParentContextHolder
            if (holder != null && holder.ref == context) {
                return index
            }
        }
        if (reader.containsMark(index)) {
            // The child range starts right after the group and ends at its last descendant, so the
            // recursion never leaves the subtree.
            val found = findContextGroup(reader, context, index + 1, next)
            if (found != null) {
                return found
            }
        }
        index = next
    }
    return null
}

/**
 * Only Success counts as loaded. Idle, Loading, Error and null all give false.
 */
fun PhotoListenerStates?.isLoadedState(): Boolean = when (this) {
    is PhotoListenerStates.Success -> true
    PhotoListenerStates.Idle, PhotoListenerStates.Loading, PhotoListenerStates.Error, null -> false
}

@Composable
fun EventDetails(
    event: OpenApiEvent,
) {
    // The date and its icon are always drawn. The location part is added only when it has text.
    Row(
        modifier = Modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = EventTimeIcon,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = accentColor(),
        )
        Spacer(Modifier.width(6.dp))
        Text(
            text = formatEventDate(event.startsAt),
            color = accentColor(),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.labelMedium,
        )
        if (event.location.isNotBlank()) {
            Spacer(Modifier.width(10.dp))
            Icon(
                imageVector = LocationIcon,
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f),
            )
            Spacer(Modifier.width(4.dp))
            // The location takes a single line and is cut with an ellipsis, so a long place name
            // never wraps the row.
            Text(
                text = event.location,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.labelMedium,
            )
        }
    }
}

@Composable
fun FormCard(
    form: Form,
    isOpen: Boolean,
    onClick: () -> Unit,
) {
    // The whole card is one click target. Its parts come in a fixed order: thumbnail, title row,
    // optional description and status chips.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .cardSurface(20.dp, MaterialTheme.colorScheme.surface, cardBorderColor(), true)
            .clickable(onClick = onClick),
    ) {
        FormThumbnail(form.cover, 76.dp)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
        ) {
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Without a cover image the form gets an icon in front of its title
                if (!hasCover(form.cover)) {
                    Icon(
                        imageVector = FormIcon,
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                        tint = secondaryAccentColor(),
                    )
                    Spacer(Modifier.width(8.dp))
                }
                Text(
                    text = form.title,
                    modifier = Modifier.weight(1f),
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = MaterialTheme.typography.titleSmall,
                )
                Icon(
                    imageVector = ChevronIcon,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f),
                )
            }
            if (form.description.isNotBlank()) {
                Spacer(Modifier.height(4.dp))
                Text(
                    text = form.description,
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            // The isOpen parameter goes to the chips unchanged, and it can differ from
            // form.isOpen.
            FormStatusChips(form, isOpen)
        }
    }
}

@Composable
fun FormStatusChips(
    form: Form,
    isOpen: Boolean,
) {
    val accent = accentColor()
    val secondaryAccent = secondaryAccentColor()
    val tertiaryAccent = tertiaryAccentColor()
    val closedColor = MaterialTheme.colorScheme.onSurfaceVariant
    // Chips appear in a fixed order: Closed, then the caller's own submission count, then the
    // submission total, then Template.
    val chipList = buildList<Pair<String, Color>> {
        if (!form.isOpen) {
            add(localized("Закрыта", "Closed") to closedColor)
        }
        when {
            // One submission shows a check mark and several show a count: three give "Filled ×3".
            // Zero or negative counts add no chip.
            form.mySubmissionCount == 1 -> add(
                localized("Заполнена ✓", "Filled ✓") to accent,
            )
            form.mySubmissionCount > 1 -> add(
                localized("Заполнена ×${form.mySubmissionCount}", "Filled ×${form.mySubmissionCount}")
                    to accent,
            )
        }
        // Submission counts and the template mark are only shown when requested
        if (isOpen) {
            // No chip is added when submissionCount is null.
            form.submissionCount?.let { count ->
                add(localized("Ответов: $count", "$count submitted") to secondaryAccent)
            }
            if (form.isTemplate) {
                add(localized("Шаблон", "Template") to tertiaryAccent)
            }
        }
    }
    // With no chips, nothing is drawn, not even the spacer above them.
    if (chipList.isEmpty()) return
    Spacer(Modifier.height(6.dp))
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.Top,
    ) {
        chipList.forEach { (label, color) ->
            StatusChip(label, color)
        }
    }
}

/**
 * Lays out the cover, title, optional event and description, then the submit button or the closed
 * notice, then the caller's own submissions, and finally the optional extra content, all in one
 * scrolling column.
 */
@Composable
fun showFormDetails(
    form: GroupForm,
    submissions: List<GroupFormSubmission>,
    onSubmit: () -> Unit,
    extra: (@Composable () -> Unit)?,
) {
    val feedback = rememberFeedback()
    Column(
        Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(bottom = 28.dp)
    ) {
        FormCover(form.cover)
        Column(
            Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(form.title, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleLarge)
            form.event?.let { FormEventInfo(it) }
            if (!form.description.isBlank()) {
                Text(
                    form.description,
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.78f),
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            // Submitting is offered only while form.isOpen is true. feedback.click runs before
            // onSubmit.
            if (form.isOpen) {
                Button(
                    onClick = {
                        feedback.click()
                        onSubmit()
                    },
                    modifier = Modifier.fillMaxWidth().height(50.dp),
                ) { Text(Localizer.localized("Отправить", "Submit")) }
            } else {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        AppIcons.formClosed(),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                    )
                    Spacer(Modifier.width(8.dp))
                    Text(
                        Localizer.localized("\u0424\u043e\u0440\u043c\u0430 \u0437\u0430\u043a\u0440\u044b\u0442\u0430", "This form is closed"),
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
            // The heading and the cards appear only when at least one submission exists.
            if (submissions.isNotEmpty()) {
                Text(
                    Localizer.localized("\u041c\u043e\u0438 \u043e\u0442\u0432\u0435\u0442\u044b", "My submissions"),
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.titleSmall,
                )
                for (sub in submissions) {
                    Column(
                        ChurchTheme.cardBackground(
                            Modifier.fillMaxWidth(),
                            16.dp,
                            MaterialTheme.colorScheme.surfaceVariant,
                            ChurchTheme.cardShape(),
                            true,
                        ).padding(12.dp)
                    ) {
                        // Label a submission by its first answered field, else the signer, else the form title.
                        val label = form.fields
                            .firstOrNull { it.kind != "info" && !it.adminFilled }
                            ?.let { sub.answers[it.id] }
                            ?.takeIf { !it.isBlank() }
                            ?: sub.signedName.takeIf { !it.isBlank() }
                            ?: form.title
                        Text(label, fontWeight = FontWeight.Medium, style = MaterialTheme.typography.bodyMedium)
                        // The date line is left out when AutofillBridge.formatDate returns a blank
                        // string.
                        val date = AutofillBridge.formatDate(sub.createdAt)
                        if (!date.isBlank()) {
                            Text(
                                date,
                                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                                style = MaterialTheme.typography.labelMedium,
                            )
                        }
                    }
                }
            }
            extra?.invoke()
        }
    }
}

/**
 * Loads the form and the caller's submissions for id, then shows them in a bottom sheet that is
 * always fully expanded. The sheet switches between details and filling through the filling flag.
 * All state is keyed on id, so a new id starts over with nothing loaded and not filling.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showDialog(
    id: Int,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit = {},
    cancelable: Boolean = false,
    onCancel: () -> Unit = {},
) {
    val repository: ChurchRepository = AutofillBridge.rememberRepository()
    val form = remember(id) { mutableStateOf<GroupForm?>(null) }
    val loading = remember(id) { mutableStateOf(false) }
    val submissions = remember(id) { mutableStateOf<List<GroupFormSubmission>>(emptyList()) }
    val filling = remember(id) { mutableStateOf(false) }
    val selected = remember(id) { mutableStateOf<GroupFormSubmission?>(null) }
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The two loads run one after the other, and loading stays true until both are done.
    LaunchedEffect(id) {
        loading.value = true
        form.value = repository.getForm(id)
        submissions.value = repository.getMySubmissions(id)
        loading.value = false
    }
    ModalSheet(
        onDismiss = onDismiss,
        sheetState = sheetState,
        style = SheetStyle.rememberStyle(),
    ) {
        val current = form.value
        when {
            // A missing form shows a spinner while loading. Once loading has ended without a form,
            // the sheet is empty.
            current == null -> if (loading.value) CircularProgressIndicator(Modifier.padding(24.dp))
            // A null selected submission opens a blank fill. Submitting clears both flags before
            // onConfirm; cancelling leaves selected as it was and calls onCancel.
            filling.value -> FormFillSheet(
                form = current,
                submission = selected.value,
                cancelable = cancelable,
                onSubmitted = {
                    filling.value = false
                    selected.value = null
                    onConfirm()
                },
                onCancel = {
                    filling.value = false
                    onCancel()
                },
                onDismiss = onDismiss,
            )
            else -> showFormDetails(
                current,
                submissions.value,
                onSubmit = {
                    selected.value = null
                    filling.value = true
                },
                extra = null,
            )
        }
    }
}

// Splits a value into ','-separated items, each with optional ';'-separated key=value parameters.
fun parsePairs(value: String?): List<ParsedItem> {
    // A null value gives an empty list. The item and parameter lists are lazy, so input that
    // produces nothing allocates no list.
    var result: List<ParsedItem> = emptyList()
    if (value != null) {
        val items = lazy(LazyThreadSafetyMode.NONE) { ArrayList<ParsedItem>() }
        var index = 0
        // Each pass reads one item and leaves index just past the ',' that ended it. For example,
        // "a;q=1, b" gives item a with q=1, then item b with no parameters.
        while (index <= value.lastIndex) {
            val pairs = lazy(LazyThreadSafetyMode.NONE) { ArrayList<KeyValue>() }
            // Marks the first ';' of the item, so the item's name is the text before its
            // parameters, not the whole item.
            var pairEnd: Int? = null
            var i = index
            itemLoop@ while (true) {
                if (i <= value.lastIndex) {
                    when (value[i]) {
                        ',' -> {
                            // The item ends at a ','. Its name runs from index to pairEnd, or to
                            // the comma when it has no parameters.
                            items.value.add(ParsedItem(trimmedSubstring(index, value, pairEnd ?: i), if (pairs.isInitialized()) pairs.value else emptyList()))
                            i++
                        }
                        ';' -> {
                            if (pairEnd == null) pairEnd = i
                            i++
                            var keyEnd = i
                            while (true) {
                                if (keyEnd > value.lastIndex) {
                                    // A key with no '=' before the end of the input, a ',' or a
                                    // ';' is stored as a parameter with an empty value.
                                    addPair(pairs, value, i, keyEnd, "")
                                    break
                                }
                                val kc = value[keyEnd]
                                if (kc == ',' || kc == ';') {
                                    addPair(pairs, value, i, keyEnd, "")
                                    break
                                }
                                if (kc != '=') {
                                    keyEnd++
                                    continue
                                }
                                val valueStart = keyEnd + 1
                                val (nextKeyEnd, nextValue) = run {
                                    // An '=' as the last character gives an empty value.
                                    if (value.length == valueStart) {
                                        return@run valueStart to ""
                                    }
                                    // An unquoted value runs to the next ',' or ';' or to the end,
                                    // and is trimmed. For example, "q= 1 ;" gives "1".
                                    if (value[valueStart] != '"') {
                                        var endV = valueStart
                                        while (endV <= value.lastIndex) {
                                            val vc = value[endV]
                                            if (vc == ',' || vc == ';') {
                                                return@run endV to trimmedSubstring(valueStart, value, endV)
                                            }
                                            endV++
                                        }
                                        return@run endV to trimmedSubstring(valueStart, value, endV)
                                    }
                                    var endV = keyEnd + 2
                                    val vBuilder = StringBuilder()
                                    while (endV <= value.lastIndex) {
                                        val vc = value[endV]
                                        if (vc == '"') {
                                            // A quote closes the value only when followed by spaces and then ';' or the end
                                            var k2 = endV + 1
                                            while (k2 < value.length && value[k2] == ' ') k2++
                                            if (k2 == value.length || value[k2] == ';') {
                                                return@run (endV + 1) to vBuilder.toString()
                                            }
                                        }
                                        // A backslash adds the character after it literally and
                                        // skips both, so an escaped quote does not end the value.
                                        if (vc == '\\' && endV < value.lastIndex - 2) {
                                            vBuilder.append(value[endV + 1])
                                            endV += 2
                                            continue
                                        }
                                        vBuilder.append(vc)
                                        endV++
                                    }
                                    // Unterminated quote: keep the opening quote in the value
                                    endV to ("\"" + vBuilder.toString())
                                }
                                addPair(pairs, value, i, keyEnd, nextValue)
                                // Parsing goes on from the character after the value, which may be
                                // the ',' that ends the item.
                                i = nextKeyEnd
                                continue@itemLoop
                            }
                            i = keyEnd
                            continue@itemLoop
                        }
                        else -> {
                            i++
                            continue@itemLoop
                        }
                    }
                } else {
                    // The last item ends at the end of the input, with the same name rule as at a
                    // ','.
                    items.value.add(ParsedItem(trimmedSubstring(index, value, pairEnd ?: i), if (pairs.isInitialized()) pairs.value else emptyList()))
                }
                index = i
                break
            }
        }
        if (items.isInitialized()) {
            result = items.value
        }
    }
    return result
}

@Composable
fun showGroupForms(group: GroupSummary, expanded: Boolean) {
    val repo = rememberChurchRepository()
    var forms by remember(group.id) { mutableStateOf<List<GroupForm>>(emptyList()) }
    // isLoaded stays true during a refresh, so the old list remains shown until the new one
    // replaces it.
    var isLoaded by remember(group) { mutableStateOf(false) }
    var error by remember { mutableStateOf<Int?>(null) }
    var showAddGroupForm  by remember { mutableStateOf(false) }
    val refreshTrigger = remember { mutableIntStateOf(0) }
    // Reloads whenever the group id changes or refreshTrigger is incremented.
    LaunchedEffect(group.id, refreshTrigger.intValue) {
        forms = repo.getGroupForms(group.id)
        isLoaded = true
    }

    Column(Modifier.fillMaxSize()) {
        if (expanded) {
            z3_2.k({ showAddGroupForm = !showAddGroupForm }, Modifier.padding(horizontal = 8.dp)) {
                Text("➕ Add Group Form")
            }
        }
        when {
            !isLoaded -> LoadingIndicator()
            forms.isEmpty() -> showSectionHeader(EmptyMarker,
                title = localized("Пока нет форм", "No forms yet"),
                body = localized(
                    "Когда группа опубликует форму, она появится здесь.",
                    "When this group publishes a form, it will appear here."
                )
            )
            else -> LazyColumn(
                Modifier.fillMaxSize(),
                contentPadding = PaddingValues(12.dp, 8.dp, 12.dp, 8.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Tapping a card stores its form id, which is what opens the dialog below.
                items(forms) { form -> FormCard(form, expanded, onClick = { error = form.id }) }
            }
        }
    }
    error?.let {
        // Confirming closes the dialog and reloads the list. Cancelling reloads it while leaving
        // the dialog open.
        showDialog(
            it,
            { error = null },
            { error = null; refreshTrigger.intValue++ },
            expanded,
            { refreshTrigger.intValue++ }
        )
    }
    if (showAddGroupForm) {
        // The new form targets this group alone. A save reloads the list but does not close the
        // sheet.
        EditGroupFormSheet(existing = listOf(FormTarget(group.id, group.displayName)), onDismiss = { showAddGroupForm = false }, onSaved = { refreshTrigger.intValue++ })
    }
}

fun addPair(pairs: Lazy<ArrayList<KeyValue>>, value: String, start: Int, end: Int, paramValue: String) {
    // Keys are trimmed, and blank keys are dropped before pairs.value is read. So "a;" leaves the
    // pair list never created, and the item gets emptyList(). Duplicate keys are all kept, in
    // input order.
    val key = trimmedSubstring(start, value, end)
    if (key.isEmpty()) {
        return
    }
    pairs.value.add(KeyValue(key, paramValue))
}
