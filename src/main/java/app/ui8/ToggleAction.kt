package app.ui8

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bribero.church.data.Localizer
import com.bribero.church.data.YouthRailData

/**
 * The youth page's rail: chips that open the prayers, the people here now, the question box and the
 * new-task box, and one that reloads the page. Each chip sets its state to true; [railItem]
 * hears which one.
 */
@Composable
fun ToggleAction(showQuestions: Boolean, onRetry: () -> Unit, onRefresh: () -> Unit, story: YouthRailData, railItem: (Any?) -> Unit, prayersState: MutableState<Any?>, peopleState: MutableState<Any?>, questionsState: MutableState<Any?>, tasksState: MutableState<Any?>) {
    Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 10.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        AssistChip(onClick = { prayersState.value = true; railItem("prayers") }, label = { Text(Localizer.localized("Молитвы · ${story.prayers}", "Prayers · ${story.prayers}")) })
        AssistChip(onClick = { peopleState.value = true; railItem("people") }, label = { Text(Localizer.localized("Кто здесь · ${story.here}", "Who's here · ${story.here}")) })
        AssistChip(onClick = { questionsState.value = true; railItem("questions") }, label = { Text(Localizer.localized("Задать вопрос", "Ask a question")) })
        AssistChip(onClick = { tasksState.value = true; railItem("tasks") }, label = { Text(Localizer.localized("Новое задание", "New task")) })
        AssistChip(onClick = { railItem("rides") }, label = { Text(Localizer.localized("Поездки", "Rides")) })
        AssistChip(onClick = onRefresh, label = { Text(Localizer.localized("Обновить", "Refresh")) })
    }
}
