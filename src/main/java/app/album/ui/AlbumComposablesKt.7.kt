package app.album.ui

import android.os.Parcel
import android.os.Parcelable
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.feed.SermonRequest
import app.haptics.rememberHaptics
import app.home.AlbumCard
import app.home.CarouselCard
import app.home.SeeAllLink
import app.schedule.DayHeaderItem
import app.schedule.OccurrenceItem
import app.youth.HomeViewModel
import coil.compose.AsyncImage
import com.bribero.church.FmcApplication
import com.bribero.church.data.Album
import com.bribero.church.data.Occurrence
import com.bribero.church.data.localized
import common.ParcelParseException
import runtime.GroupKeys
import runtime.ParentContext
import runtime.ParentContextHolder
import runtime.SlotReader
import java.util.Locale

@Composable
fun PhotoViewer(
    photos: List<String>,
    startIndex: Int,
    onClose: () -> Unit
) {
    BackHandler(onBack = onClose)
    // The page count is read through the lambda, so the pager follows the current size of photos.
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
 * Returns null for a zero size. Otherwise it always ends at the start position plus the size taken
 * from header, however many bytes the creator used, so trailing data inside that size is skipped.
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

@Composable
fun AlbumsScreen(
    role: SermonRequest
) {
    val context = LocalContext.current
    val api = (context.applicationContext as FmcApplication).api
    var albums by remember { mutableStateOf(emptyList<Album>()) }
    LaunchedEffect(Unit) {
        albums = api.albums()
    }
    // Nothing is drawn until the list loads, and nothing at all when it is empty.
    if (albums.isEmpty()) {
        return
    }
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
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
    // The header always comes first and carries the number of matches, so a day with no
    // occurrences still yields a header with count 0.
    return listOf<Any>(DayHeaderItem(day, sorted.size)) + sorted.map { OccurrenceItem(it) }
}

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
 * Throws when the position is before end as well as past it, so a short read also fails.
 */
fun ensureAtEnd(parcel: Parcel, end: Int) {
    if (parcel.dataPosition() != end) {
        throw ParcelParseException("Overread allowed size end=$end", parcel)
    }
}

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
    // The page is wrapped into 0 until size, so negative pages work: page -1 with 4 albums gives
    // (-1 % 4 + 4) % 4 = 3. With no albums it starts at 0.
    val listState = rememberLazyListState(
        initialFirstVisibleItemIndex = if (size <= 0) 0 else (currentPage.intValue % size + size) % size
    )
    var dragging by remember { mutableStateOf(false) }
    LaunchedEffect(listState) {
        snapshotFlow { listState.isScrollInProgress }.collect { dragging = it }
    }
    LaunchedEffect(listState, size) {
        snapshotFlow { listState.firstVisibleItemIndex }.collect { first ->
            if (dragging && size > 0) {
                // The page is only written back while a scroll is in progress, so setting the
                // list's first index without a scroll does not change the page.
                youthState.currentPage.intValue = first % size
            }
        }
    }
    // Restarts whenever the page or the album count changes. It only scrolls when the list is not
    // already on the wrapped target.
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

fun charsEqual(first: Char, second: Char, ignoreCase: Boolean): Boolean {
    if (first == second) {
        return true
    }
    if (!ignoreCase) {
        return false
    }
    val upperFirst = first.uppercaseChar()
    val upperSecond = second.uppercaseChar()
    // Comparing the uppercase forms alone misses some characters, so the lowercase forms of those
    // uppercase values are compared as well.
    return upperFirst == upperSecond || upperFirst.lowercaseChar() == upperSecond.lowercaseChar()
}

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
    // Keyed on haptics so the same step lambda is reused across recompositions.
    val onStep = remember(haptics) { { haptics.swipe() } }
    BoxWithConstraints(
        Modifier.fillMaxSize().pointerInput(youthState) {
            // Drag amounts are added up over one gesture, and only the sign of the total counts. A
            // net left drag goes to the next page, a net right drag to the previous one, and a
            // total of zero leaves the page alone.
            var total = 0f
            detectHorizontalDragGestures(
                onDragEnd = {
                    if (total < 0f) {
                        // The page is not bounded here and can run past size or below zero. Reads
                        // wrap it with the same modulo.
                        youthState.currentPage.intValue++
                    } else if (total > 0f) {
                        youthState.currentPage.intValue--
                    }
                    if (total != 0f) {
                        // Haptic feedback fires only when the drag actually moved the page.
                        onStep()
                    }
                    total = 0f
                }
            ) { _, dragAmount -> total += dragAmount }
        },
        contentAlignment = Alignment.Center
    ) {
        // Guards the modulo below, because an Int taken modulo zero throws.
        if (size > 0) {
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

fun intsEqual(first: Int, second: Int): Boolean {
    return first == second
}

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
    // This variant ticks both on a page step and when a card is opened.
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
 * Searches the groups from start up to end for the one whose holder refers to context, and returns
 * its index, or null when no group matches.
 */
fun findContextGroup(reader: SlotReader, context: ParentContext, start: Int, end: Int): Int? {
    var index = start
    while (index < end) {
        val groups = reader.groups
        // Each group takes five ints; the fourth holds the group's size
        val next = groups[index * 5 + 3] + index
        // A group must have an object key, group key 206 and object key GroupKeys.reference before
        // its first slot is read as a holder.
        if (reader.hasObjectKey(index) && reader.groupKey(index) == 206 &&
            reader.objectKey(groups, index) == GroupKeys.reference
        ) {
            val holder = reader.groupGet(index, 0) as? ParentContextHolder
            if (holder != null && holder.ref == context) {
                return index
            }
        }
        // Only groups that contain a mark are searched inside, from index + 1 to that group's end,
        // so subtrees without one are skipped.
        if (reader.containsMark(index)) {
            val found = findContextGroup(reader, context, index + 1, next)
            if (found != null) {
                return found
            }
        }
        // Jumps past the whole group, children included, because next is this index plus the
        // group's size.
        index = next
    }
    return null
}
