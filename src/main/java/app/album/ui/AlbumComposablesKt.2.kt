package app.album.ui

import android.view.inputmethod.ExtractedText
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.bribero.church.data.AccessRules
import com.bribero.church.data.MessageReaction
import com.bribero.church.data.MessageUtils
import com.bribero.church.data.Localizer
import com.bribero.church.data.Prayer
import icons.addIcon
import theme.accentColor
import java.io.IOException
import java.util.ArrayDeque
import java.util.Locale

/**
 * start and end index the untrimmed text; the substring call throws if they are out of range.
 */
fun trimmedSubstring(start: Int, text: String, end: Int): String {
    val part = text.substring(start, end)
    return part.trim()
}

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
    // The add dialog is not restored after recreation; the answered toggle is.
    var showAddDialog by remember { mutableStateOf(false) }
    var showAnsweredDialog by rememberSaveable { mutableStateOf(false) }
    // A prayer counts as answered once answeredAt is set.
    val openPrayers = prayers.filter { it.answeredAt == null }
    val answered = prayers.filter { it.answeredAt != null }
    Box(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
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
                items(openPrayers) { prayer ->
                    prayerRow(
                        prayer = prayer,
                        onPray = { onPray(prayer) },
                        onEdit = { onEdit?.invoke(prayer) },
                        onAnswered = { onAnswered(prayer) },
                        onDelete = { onDelete(prayer) },
                    )
                }
                // Answered prayers are only listed after the open ones, and only while this flag
                // is set.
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
        if (!AccessRules.lookOnly) {
            FloatingActionButton(
                onClick = { showAddDialog = true },
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(end = 18.dp, bottom = contentPadding.calculateBottomPadding() + 14.dp),
            ) {
                Icon(addIcon(), contentDescription = null)
            }
        }
    }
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

fun capitalizeChar(char: Char, locale: Locale): String {
    val s = char.toString()
    val capitalized = s.uppercase(locale)
    // Some characters uppercase to several chars, e.g. 'ß' to "SS", which becomes "Ss"; 'ŉ' keeps
    // its full uppercase form.
    return if (capitalized.length > 1) {
        if (char != 'ŉ') capitalized[0] + capitalized.substring(1).lowercase() else capitalized
    } else {
        // The no-argument uppercase() is locale-invariant, so a difference means a locale rule
        // applies (Turkish 'i' gives 'İ'); otherwise title case is used, so 'ǆ' gives 'ǅ'.
        if (capitalized != char.toString().uppercase()) {
            capitalized
        } else {
            Character.toTitleCase(char).toString()
        }
    }
}

@Throws(IOException::class)
fun readStreamBytes(inputStream: com.google.firebase.messaging.d_2): ByteArray {
    val buffers = ArrayDeque<ByteArray>(20)
    // highestOneBit(0) is 0, so the first chunk is always 128 bytes.
    var bufferSize = minOf(8192, maxOf(128, Integer.highestOneBit(0) * 2))
    var totalRead = 0

    while (totalRead < Integer.MAX_VALUE - 8) {
        val maxSize = Integer.MAX_VALUE - 8
        // Caps the chunk so the total never passes Integer.MAX_VALUE - 8, the largest array size
        // used here.
        val i = minOf(bufferSize, maxSize - totalRead)
        val bytes = ByteArray(i)
        buffers.add(bytes)
        var offset = 0

        while (offset < i) {
            val read = inputStream.read(bytes, offset, i - offset)
            if (read == -1) {
                // The last chunk may be only partly filled, so totalRead, not the summed chunk
                // sizes, gives the byte count.
                return drainBytes(buffers, totalRead)
            }
            offset += read
            totalRead += read
        }

        // Grow the next chunk, clamped to the Int range.
        val prev = bufferSize.toLong()
        // Chunks grow 128, 512, 2048, 8192, then double: 16384, 32768, and so on.
        val next = prev * (if (bufferSize < 4096) 4 else 2)
        bufferSize = if (next > Int.MAX_VALUE) Int.MAX_VALUE else if (next < Int.MIN_VALUE) Int.MIN_VALUE else next.toInt()
    }

    // The cap was reached exactly; a single extra byte means the stream cannot fit in one array.
    if (inputStream.read() != -1) {
        throw OutOfMemoryError("input is too large to fit in a byte array")
    }
    return drainBytes(buffers, Integer.MAX_VALUE - 8)
}

@Composable
fun authorPreview(author: String, preview: String, showTime: Boolean) {
    // Min intrinsic height lets the bar's fillMaxHeight match the text column instead of the
    // parent.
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

fun TextFieldValue.toExtractedText(): ExtractedText {
    val extractedText = ExtractedText()
    val text2 = this.annotatedString.text
    extractedText.text = text2
    extractedText.startOffset = 0
    extractedText.partialEndOffset = text2.length
    // -1 marks the whole text as sent, not a partial change.
    extractedText.partialStartOffset = -1
    // min and max order a backwards selection from start to end.
    extractedText.selectionStart = this.selection.min
    extractedText.selectionEnd = this.selection.max
    // 1 marks the text as single-line.
    extractedText.flags = if (!this.annotatedString.text.contains('\n')) 1 else 0
    return extractedText
}
