/*
 * Draws the help sheet's chat UI and turns typed or suggested text into questions. HelpContent
 * shows a header, a scrolling message list, an input row and a note that questions are saved. The
 * keyboard Send action, the send button and the suggestion buttons all go through sendQuestion.
 * sendQuestion copies the earlier messages as history, appends the question, clears the input,
 * sets loading and launches AnswerLoader in the given scope. AnswerLoader later clears loading and
 * appends its answer to the same messages list, which the caller owns along with input and
 * loading.
 */
package app.assistant

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.Send
import androidx.compose.material.icons.rounded.HelpOutline
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.Localizer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Content of the help sheet: header, message list, input row and a note about saved questions. */
@Composable
internal fun ColumnScope.HelpContent(
    listState: LazyListState,
    onOpenTab: (String) -> Unit,
    onDismiss: () -> Unit,
    scope: CoroutineScope,
    useRussian: Boolean,
    repository: ChurchRepository,
    useChat: Boolean,
    hadNoAnswer: Boolean,
    messages: SnapshotStateList<ChatMessage>,
    loading: MutableState<Boolean>,
    input: MutableState<String>,
) {
    // imePadding lifts the whole column above the on-screen keyboard so the input row stays
    // visible while typing.
    Column(Modifier.fillMaxWidth().imePadding().padding(bottom = 16.dp)) {
        Row(
            Modifier.padding(horizontal = 18.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                Icons.Rounded.HelpOutline, null, tint = MaterialTheme.colorScheme.primary,
                modifier = Modifier.size(20.dp),
            )
            Spacer(Modifier.size(8.dp))
            Text(
                Localizer.localized("Помощь", "Help"),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleLarge,
            )
        }
        // heightIn keeps the list between 160 and 420 dp, so it scrolls once the messages grow
        // taller than 420 dp.
        LazyColumn(
            Modifier.fillMaxWidth().heightIn(160.dp, 420.dp),
            state = listState,
            contentPadding = PaddingValues(14.dp, 10.dp, 14.dp, 10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // Questions and answers use the same layout; which buttons appear depends only on the
            // fields each message carries.
            items(messages) { message ->
                Column(Modifier.fillMaxWidth()) {
                    Text(message.answer, style = MaterialTheme.typography.bodyMedium)
                    val tab = message.tab
                    val actionLabel = message.actionLabel
                    // The open-tab button needs both tab and actionLabel; tapping it switches tabs
                    // through onOpenTab and then closes the sheet.
                    if (tab != null && actionLabel != null) {
                        TextButton(onClick = {
                            onOpenTab(tab)
                            onDismiss()
                        }) { Text(actionLabel) }
                    }
                    // A suggestion is first written into input because sendQuestion reads its text
                    // from there; if an answer is still loading, the send is ignored but the
                    // suggestion stays in the field.
                    message.suggestions.forEach { suggestion ->
                        TextButton(onClick = {
                            input.value = suggestion
                            sendQuestion(input, loading, scope, repository, messages, useRussian, useChat, hadNoAnswer)
                        }) { Text(suggestion) }
                    }
                }
            }
            // A spinner is shown as the last list item while an answer is pending and disappears
            // when AnswerLoader sets loading to false.
            if (loading.value) {
                item { CircularProgressIndicator(Modifier.size(20.dp)) }
            }
        }
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The keyboard Send action is never disabled, so sendQuestion's own blank and loading
            // check is what stops empty or overlapping sends from here.
            OutlinedTextField(
                value = input.value,
                onValueChange = { input.value = it },
                modifier = Modifier.weight(1f),
                placeholder = { Text(Localizer.localized("Ваш вопрос", "Your question")) },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Send),
                keyboardActions = KeyboardActions(onSend = {
                    sendQuestion(input, loading, scope, repository, messages, useRussian, useChat, hadNoAnswer)
                }),
                singleLine = true,
                shape = CircleShape,
            )
            Spacer(Modifier.size(8.dp))
            // This condition matches sendQuestion's guard; for example, "   " is blank, so the
            // button is disabled and trim would also reject it.
            IconButton(
                onClick = {
                    sendQuestion(input, loading, scope, repository, messages, useRussian, useChat, hadNoAnswer)
                },
                enabled = !input.value.isBlank() && !loading.value,
                colors = IconButtonDefaults.filledIconButtonColors(),
            ) {
                Icon(Icons.AutoMirrored.Rounded.Send, null)
            }
        }
        Text(
            Localizer.localized(
                "Вопросы сохраняются, чтобы церковь могла улучшать помощника.",
                "Questions are saved so the church can improve this assistant.",
            ),
            Modifier.fillMaxWidth().padding(horizontal = 24.dp),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}

/** Adds the typed question to the list and resolves the answer in the background. */
private fun sendQuestion(
    input: MutableState<String>,
    loading: MutableState<Boolean>,
    scope: CoroutineScope,
    repository: ChurchRepository,
    messages: SnapshotStateList<ChatMessage>,
    useRussian: Boolean,
    useChat: Boolean,
    hadNoAnswer: Boolean,
) {
    // Surrounding spaces are dropped, so "  hi " is sent and shown as "hi".
    val question = input.value.trim()
    // While loading is true no second AnswerLoader is started from here.
    if (question.isEmpty() || loading.value) return
    // History is copied before the new question is added, so it holds only earlier turns and later
    // additions to messages do not change it.
    val history = ArrayList(messages)
    // A question carries no tab, label or suggestions, so no buttons appear under it.
    messages.add(ChatMessage(true, question, null, null, emptyList()))
    input.value = ""
    // Loading is set before the launch so the send button disables and further sends are rejected
    // right away.
    loading.value = true
    scope.launch {
        AnswerLoader(question, useRussian, hadNoAnswer, useChat, repository, history, messages, loading).load()
    }
}
