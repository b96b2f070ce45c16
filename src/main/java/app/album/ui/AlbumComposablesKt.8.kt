package app.album.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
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
import com.bribero.church.data.localized
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.util.Locale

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
                // The weight gives the placeholder and the text field all width left over after
                // the trailing content, so a trailing icon keeps its size. Both sit in one Box, so
                // the cursor draws over the placeholder.
                Box(modifier = Modifier.weight(1f)) {
                    // The placeholder shows only for an empty string. A value holding just spaces
                    // hides it.
                    if (value.isEmpty()) {
                        Text(
                            text = placeholder,
                            color = textColor.copy(alpha = 0.5f),
                        )
                    }
                    innerTextField()
                }
                trailing?.invoke()
            }
        },
    )
}

/**
 * Only Success counts as loaded. Null is treated like Idle, Loading or Error. The when has no else
 * branch, so a new state must be handled here before it compiles.
 */
fun PhotoListenerStates?.isLoadedState(): Boolean = when (this) {
    is PhotoListenerStates.Success -> true
    PhotoListenerStates.Idle, PhotoListenerStates.Loading, PhotoListenerStates.Error, null -> false
}

@Composable
fun EventDetails(
    event: OpenApiEvent,
) {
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
        // A blank location drops its spacer and icon along with the text, so no stray gap follows
        // the date.
        if (event.location.isNotBlank()) {
            Spacer(Modifier.width(10.dp))
            Icon(
                imageVector = LocationIcon,
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f),
            )
            Spacer(Modifier.width(4.dp))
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

/** Проверяет, является ли символ пробельным (пробел, перевод строки и т.п.). */
fun Char.isWhitespaceOrSpace(): Boolean = Character.isWhitespace(this) || Character.isSpaceChar(this)

@Composable
fun FormCard(
    form: Form,
    isOpen: Boolean,
    onClick: () -> Unit,
) {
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
            // A blank description also skips its 4dp spacer.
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
    // Chips appear in this order: closed, own submissions, total submissions, template.
    val chipList = buildList<Pair<String, Color>> {
        // This reads the form's own isOpen, not the isOpen parameter. A closed form gets the
        // Closed chip either way.
        if (!form.isOpen) {
            add(localized("Закрыта", "Closed") to closedColor)
        }
        when {
            // A mySubmissionCount of zero or below adds no chip. A count of 3 shows "Filled ×3".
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
            // A null count adds no chip, but zero still shows "0 submitted".
            form.submissionCount?.let { count ->
                add(localized("Ответов: $count", "$count submitted") to secondaryAccent)
            }
            if (form.isTemplate) {
                add(localized("Шаблон", "Template") to tertiaryAccent)
            }
        }
    }
    // Returning before the spacer means a form with no chips leaves no empty 6dp gap.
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
 * Tries three ISO shapes in turn and returns null only when all fail. A string with an offset
 * keeps its own offset. A local date-time or a bare date is read in the device's default zone, so
 * the result depends on where the app runs.
 */
fun parseIsoToEpochMillis(iso: String): Long? {
    return runCatching { OffsetDateTime.parse(iso).toInstant().toEpochMilli() }.getOrNull()
        ?: runCatching {
            // Only the first 19 characters, "yyyy-MM-ddTHH:mm:ss", are parsed. Fractional seconds
            // and any trailing zone text are dropped, so "…T10:00:00.5Z[x]" becomes 10:00:00
            // local.
            LocalDateTime.parse(iso.take(19)).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        }.getOrNull()
        ?: runCatching {
            // Last resort for a date without a time. The first 10 characters, "yyyy-MM-dd", give
            // local midnight of that day.
            LocalDate.parse(iso.take(10)).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        }.getOrNull()
}

/**
 * English maps to Locale.US. Every other language setting falls back to Russian.
 */
fun appLocale(): Locale =
    if (AppLanguage.isEnglish) Locale.US else Locale.forLanguageTag("ru-RU")
