package app.pages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.bribero.church.data.HomeCardSetting
import com.bribero.church.data.HomeCardStore
import com.bribero.church.data.Localizer
import kotlinx.coroutines.launch
import util.rememberChurchRepository

/**
 * The edit sheet of a Church Life tab (job 143): its name in both languages and whether the tab
 * shows (the posts tab always does), saved with saveHomeCardAction under the tab's key.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TabEditSheet(key: String, title: String, onDismiss: () -> Unit) {
    val repository = rememberChurchRepository()
    val scope = rememberCoroutineScope()
    val card = remember(key) { mutableStateOf(HomeCardStore.cards[key] ?: HomeCardSetting()) }
    val error = remember { mutableStateOf<String?>(null) }
    val saving = remember { mutableStateOf(false) }
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column(
            Modifier.fillMaxWidth().padding(horizontal = 20.dp).padding(bottom = 32.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(title, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.SemiBold)
            val c = card.value
            listOf(
                Localizer.localized("Название (по-русски)", "Name (Russian)") to c.titleRu,
                Localizer.localized("Название (по-английски)", "Name (English)") to c.titleEn,
            ).forEachIndexed { pick, (label, value) ->
                OutlinedTextField(
                    value, HomeCardFieldUpdater({ card.value = it }, c, pick), Modifier.fillMaxWidth(),
                    label = { Text(label) }, singleLine = true,
                )
            }
            HomePageUi.HintText(
                Localizer.localized("Пусто — стандартное название: «$title».", "Leave blank for the standard name: \"$title\".")
            )
            // The posts tab cannot be hidden.
            if (key != "together.posts") {
                Row(
                    Modifier.fillMaxWidth().toggleable(!c.hidden, role = Role.Switch) { shown -> card.value = card.value.copy(hidden = !shown) },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(Localizer.localized("Показывать вкладку", "Show this tab"), Modifier.weight(1f))
                    Switch(!c.hidden, null)
                }
                HomePageUi.HintText(Localizer.localized("Скрытая вкладка исчезает у всех.", "A hidden tab disappears for everyone."))
            }
            error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            Button({
                saving.value = true
                error.value = null
                scope.launch { saveHomeCardAction(repository, key, card, onDismiss, error, saving) }
            }, Modifier.fillMaxWidth(), enabled = !saving.value) {
                Text(Localizer.localized("Сохранить", "Save"))
            }
        }
    }
}
