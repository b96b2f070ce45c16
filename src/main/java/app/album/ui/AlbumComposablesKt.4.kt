package app.album.ui

import abort.ScopeAbortException
import android.os.Parcel
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.church.ui3.ContentKind
import coil.compose.AsyncImage
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.FormApi
import com.bribero.church.data.Group
import com.bribero.church.data.GroupForm
import com.bribero.church.data.Localizer
import com.bribero.church.data.VideoAttachment
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import java.util.Locale
import kotlin.math.abs

@Composable
fun videoPlayer(
    video: VideoAttachment,
    playback: suspend (VideoAttachment) -> String?,
    modifier: Modifier = Modifier,
    mutedPreview: Boolean = true,
    cornerRadius: Float = 14f,
) {
    val scope = rememberCoroutineScope()
    // All per-video state is keyed on video.id, so switching videos resets it instead of carrying
    // over a stale URL or failure.
    val playUrl = remember(video.id) { mutableStateOf<String?>(null) }
    // Roughly 16:9 until the preview reports its real size.
    val aspectRatio = remember(video.id) { mutableFloatStateOf(1.78f) }
    val isLoading = remember(video.id) { mutableStateOf(false) }
    val fullscreenUrl = remember(video.id) { mutableStateOf<String?>(null) }
    val playFailed = remember(video.id) { mutableStateOf(false) }

    LaunchedEffect(video.id) {
        playUrl.value = playback(video)
    }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(aspectRatio.floatValue)
            .clip(RoundedCornerShape(cornerRadius.dp))
            .background(Color.Black.copy(alpha = 0.85f))
            .clickable(enabled = !isLoading.value) {
                scope.launch {
                    isLoading.value = true
                    playFailed.value = false
                    // A thrown error is treated like a null URL and shows the failure text.
                    val url = runCatching { playback(video) }.getOrNull()
                    isLoading.value = false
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
                        // For example, 1920x1080 gives about 1.78.
                        aspectRatio.floatValue = size.width / size.height
                    }
                },
                contentScale = ContentScale.Crop
            )
        }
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
    // Shown outside the Box; clearing the URL closes it.
    val openUrl = fullscreenUrl.value
    if (openUrl != null) {
        TitledScreen(openUrl) { fullscreenUrl.value = null }
    }
}

fun formatDuration(seconds: Double): String {
    // Rounds to whole seconds and clamps negatives to zero. For example, 3725.4 gives "1:02:05",
    // 59.6 gives "1:00" and -3 gives "0:00". Locale.US keeps ASCII digits.
    val total = Math.round(seconds).toInt().coerceAtLeast(0)
    return if (total >= 3600) String.format(Locale.US, "%d:%02d:%02d", total / 3600, total % 3600 / 60, total % 60)
    else String.format(Locale.US, "%d:%02d", total / 60, total % 60)
}

suspend fun loadFormDetails(
    repo: ChurchRepository,
    formId: Int,
    detail: MutableState<GroupForm?>,
    loadFailed: MutableState<Boolean>,
    submissions: MutableState<List<*>>
) {
    val loaded = FormApi.formDetail(repo, formId)
    loaded.onSuccess { detail.value = it }.onFailure {
        // A failed reload keeps an already loaded detail on screen; the error flag is set only
        // when nothing was loaded yet.
        loadFailed.value = detail.value == null
    }
    // Submissions load whatever happened to the detail, and a failure leaves the previous list
    // untouched.
    FormApi.formSubmissions(repo, formId).onSuccess { submissions.value = it }
}

/**
 * Returns null only when the abort carries this block's hash; any other exception, including
 * another block's abort, propagates. coroutineScope makes the block's child coroutines finish or
 * fail before this returns.
 */
suspend fun <T, R> runSafely(
    source: T, block: suspend (T) -> R
): R? {
    return try {
        coroutineScope { block(source) }
    } catch (abort: ScopeAbortException) {
        // Only the abort raised for this very block is swallowed; others belong to an outer caller.
        if (abort.ownerHash != block.hashCode()) throw abort
        null
    }
}

suspend fun loadGroupForms(repo: ChurchRepository, group: Group, forms: MutableState<List<GroupForm>?>, loaded: MutableState<Boolean>) {
    val result = FormApi.groupForms(repo, group.id)
    val previousForms = forms.value
    // On failure the previous value stays, which may still be null.
    forms.value = result.getOrElse { previousForms }
    // Set even when the request failed, so callers can tell "done" from "still loading".
    loaded.value = true
}

fun checkSize(parcel: Parcel, size: Int, expectedSize: Int) {
    if (size != expectedSize) {
        // Reports the size in decimal and hex, for example 255 as "0xff".
        throw SafeParcelReader.ParseException(
            "Expected size $expectedSize got $size (0x${Integer.toHexString(size)})", parcel
        )
    }
}

fun readAndCheckSize(parcel: Parcel, header: Int, expectedSize: Int) {
    // Same check as checkSize, but the size is first read from the header.
    val size = readSize(parcel, header)
    if (size != expectedSize) {
        throw SafeParcelReader.ParseException(
            "Expected size $expectedSize got $size (0x${Integer.toHexString(size)})", parcel
        )
    }
}

fun findNearestToCenter(listState: LazyListState): Int? {
    val layoutInfo = listState.layoutInfo
    val viewportCenter = (layoutInfo.viewportStartOffset + layoutInfo.viewportEndOffset) / 2
    var bestItem: LazyListItemInfo? = null
    var bestDistance = Int.MAX_VALUE
    for (i in layoutInfo.visibleItemsInfo) {
        val itemCenter = i.offset + i.size / 2
        val distance = abs(itemCenter - viewportCenter)
        // The strict comparison keeps the earlier item on ties. With no visible items the result
        // is null. For example, a viewport from 0 to 1000 has center 500, and an item at offset
        // 400 with size 300 has center 550, distance 50.
        if (bestItem == null || distance < bestDistance) {
            bestItem = i
            bestDistance = distance
        }
    }
    return bestItem?.index
}

/**
 * The when is an expression, so every ContentKind needs its own branch here.
 */
fun emptyStateMessage(kind: ContentKind): String = when (kind) {
    ContentKind.Events  -> Localizer.localized("Событий пока нет.", "No events yet.")
    ContentKind.Polls   -> Localizer.localized("Опросов пока нет. Создайте первый кнопкой «Новый».", "No polls yet. Create the first one with New.")
    ContentKind.Forms   -> Localizer.localized("Форм пока нет. Их создают на странице форм.", "No forms yet. They are created on the Forms page.")
    ContentKind.Prayers -> Localizer.localized("Молитв пока нет. Создайте первую кнопкой «Новый».", "No prayer requests yet. Create the first one with New.")
}
