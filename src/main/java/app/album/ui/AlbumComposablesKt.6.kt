package app.album.ui

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.image.ImageLoaderHolder
import app.layout.BoxNode
import app.layout.NodeAlignment
import app.pullrefresh.SheetOverlay
import app.ui7.ComposableBlock
import coil3.ImageLoader
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.placeholder
import com.bribero.church.FmcApplication
import com.bribero.church.data.ChurchAlbum
import java.util.ArrayDeque

/**
 * Joins chunks from the front of the deque into one array of exactly targetSize bytes. An empty
 * deque gives an empty array whatever targetSize is. If the chunks run out before targetSize is
 * reached, removeFirst throws NoSuchElementException.
 */
fun drainBytes(remaining: ArrayDeque<ByteArray>, targetSize: Int): ByteArray {
    if (remaining.isEmpty()) {
        return ByteArray(0)
    }
    val first = remaining.removeFirst()
    // A first chunk of exactly the right size is returned as is, with no copy.
    if (first.size == targetSize) {
        return first
    }
    // copyOf pads with zeros or truncates to targetSize. If the first chunk is longer than
    // targetSize, filled starts past targetSize, so the loop is skipped and the extra bytes are
    // dropped.
    val result = first.copyOf(targetSize)
    var filled = first.size
    // For chunks of 3 and 4 bytes and a targetSize of 5: 3 bytes come from the first chunk, take =
    // min(2, 4) = 2, and filled reaches 5.
    while (filled < targetSize) {
        val next = remaining.removeFirst()
        // Bytes of this chunk beyond take are not put back on the deque.
        val take = minOf(targetSize - filled, next.size)
        System.arraycopy(next, 0, result, filled, take)
        filled += take
    }
    return result
}

@Composable
fun showUrlDialog(
    url: String,
    onDismissRequest: () -> Unit,
) {
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(),
    ) {
        AlbumUrlDialogContent(url = url, onDismissRequest = onDismissRequest)
    }
}

// Reads a length-prefixed field: null when its size is zero, otherwise the value,
// after which the parcel is moved to the end of the field.
fun readBundle(
    parcel: Parcel,
    lengthFieldPosition: Int,
): Bundle? {
    // headerEnd is taken after the length header, so the skip below is measured from the start of
    // the field's payload.
    val totalLength = readHeaderInt(parcel, lengthFieldPosition)
    val headerEnd = parcel.dataPosition()
    // On a zero length nothing more is read, and the parcel stays at headerEnd.
    return if (totalLength == 0) {
        null
    } else {
        parcel.readBundle().also {
            // Jumps to the end of the field whatever the reader consumed, so the next field starts
            // at its recorded place.
            parcel.setDataPosition(headerEnd + totalLength)
        }
    }
}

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
        // With a null url only the background box is drawn.
        if (url != null) {
            // Keyed on url and errorImage, so the request is rebuilt only when one of them
            // changes.
            val request = remember(url, errorImage) {
                ImageRequest.Builder(context)
                    .data(url)
                    .apply {
                        // errorImage is used as the placeholder while the image loads.
                        errorImage?.let { placeholder(it) }
                    }
                    .build()
            }
            // Shared image loader, built once from the application context.
            val imageLoader = ImageLoaderHolder.imageLoader ?: synchronized(ImageLoaderHolder) {
                // Checked again inside the lock, so two callers racing past the first null check
                // still build only one loader.
                ImageLoaderHolder.imageLoader
                    ?: ImageLoader.Builder(context.applicationContext).build().also {
                        ImageLoaderHolder.imageLoader = it
                    }
            }
            AsyncImage(
                model = request,
                contentDescription = null,
                imageLoader = imageLoader,
                modifier = Modifier.fillMaxSize(),
                contentScale = if (isAvatar) ContentScale.Fit else ContentScale.Crop,
            )
        }
    }
}

fun Parcel.readByteArray(lengthFieldPosition: Int): ByteArray? {
    // Same layout as readBundle: a zero length gives null, otherwise the value is read and the
    // position moves to headerEnd + totalLength.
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

@Composable
fun showContent(
    modifier: NodeModifier,
    contentAlignment: NodeAlignment,
    content: @Composable () -> Unit,
) {
    // set() assigns a property only when its value differs from the last composition.
    ComposeNode<BoxNode, NodeApplier>(
        factory = { BoxNode() },
        update = {
            set(modifier) { this.modifier = it }
            set(contentAlignment) { this.contentAlignment = it }
        },
        content = content,
    )
}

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
        // A blank subtitle drops both the text and the spacer above it.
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

@Composable
fun showAlbumDialog(
    album: ChurchAlbum,
    onDismissRequest: () -> Unit,
) {
    val context = LocalContext.current
    val repository = (context.applicationContext as FmcApplication).serviceProvider
    // All state is keyed on album.key, so opening another album resets the items, loading flag and
    // selection.
    val items = remember(album.key) { mutableStateOf<List<String>>(emptyList()) }
    val isLoading = remember(album.key) { mutableStateOf(false) }
    val selectedIndex = remember(album.key) { mutableStateOf<Int?>(null) }

    LaunchedEffect(album.key) {
        isLoading.value = true
        // A failed load leaves items unchanged, and isLoading is cleared whether or not the call
        // succeeded.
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
        ScreenHandler(
            title = album.name,
            onBack = onDismissRequest,
        )

        LazyVerticalGrid(
            columns = GridCells.Adaptive(104.dp),
            contentPadding = PaddingValues(
                bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding() + 40.dp,
            ),
            verticalArrangement = Arrangement.spacedBy(3.dp),
            horizontalArrangement = Arrangement.spacedBy(3.dp),
        ) {
            // The spinner shows only while loading with nothing to display yet.
            if (isLoading.value && items.value.isEmpty()) {
                item {
                    CircularProgressIndicator()
                }
            }
            // Keys combine the album key and the position, so they stay unique even when URLs
            // repeat.
            itemsIndexed(items.value, key = { index, _ -> "${album.key}/$index" }) { index, item ->
                AlbumTabQuestionCard(item = item, onClick = { selectedIndex.value = index })
            }
        }
    }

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
            // getOrNull leaves the sheet without an image when the selected index is outside the
            // current list.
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
