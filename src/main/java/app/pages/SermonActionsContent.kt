/*
 * Draws the add-sermon form over MutableStates owned by the caller, so the entered values outlive
 * recomposition and can be cleared by the caller. The fields only write their state; nothing is
 * sent until the button builds the tuple and passes it to onSubmit. The caller's `submitting` flag
 * disables the button while a send is in progress.
 */
package app.pages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bribero.church.data.Localizer

/**
 * The add-sermon sheet's form: title, speaker, video link, service date (YYYY-MM-DD) and summary
 * (series / passage). "Add" needs a title and a date and sends
 * (title, speaker, date, summary, link). [attachment] is not used by this form.
 */
@Composable
fun SermonActionsContent(
    onSubmit: (String, String, String, String, String) -> Unit,
    title: MutableState<String>,
    preacher: MutableState<String>,
    date: MutableState<String>,
    link: MutableState<String>,
    scripture: MutableState<String>,
    attachment: MutableState<String?>,
    submitting: MutableState<Boolean>,
) {
    Column(
        Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(start = 18.dp, end = 18.dp, bottom = 28.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Text(Localizer.localized("Добавить проповедь", "Add a sermon"), style = MaterialTheme.typography.titleLarge)
        OutlinedTextField(title.value, { title.value = it }, Modifier.fillMaxWidth(), label = { Text(Localizer.localized("Название", "Title")) }, singleLine = true)
        OutlinedTextField(preacher.value, { preacher.value = it }, Modifier.fillMaxWidth(), label = { Text(Localizer.localized("Проповедник", "Speaker")) }, singleLine = true)
        OutlinedTextField(link.value, { link.value = it }, Modifier.fillMaxWidth(), label = { Text(Localizer.localized("Ссылка на видео", "Video link")) }, singleLine = true)
        // The format in the label is only a hint. The form checks nothing but that the date is not
        // blank, so any non-blank text is passed on.
        OutlinedTextField(date.value, { date.value = it }, Modifier.fillMaxWidth(), label = { Text(Localizer.localized("Дата служения (ГГГГ-ММ-ДД)", "Service date (YYYY-MM-DD)")) }, singleLine = true)
        OutlinedTextField(scripture.value, { scripture.value = it }, Modifier.fillMaxWidth(), label = { Text(Localizer.localized("Кратко", "Summary")) }, minLines = 2)
        // The callback's argument order differs from the field order on screen: the link is shown
        // before the date but is passed last. Every value is trimmed, so a title of "  Hope " is
        // sent as "Hope".
        Button(
            onClick = { onSubmit(title.value.trim(), preacher.value.trim(), date.value.trim(), scripture.value.trim(), link.value.trim()) },
            modifier = Modifier.fillMaxWidth().height(48.dp),
            enabled = !submitting.value && title.value.isNotBlank() && date.value.isNotBlank(),
        ) {
            Text(Localizer.localized("Добавить", "Add"))
        }
    }
}
