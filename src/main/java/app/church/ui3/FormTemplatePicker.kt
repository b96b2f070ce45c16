/*
 * Second step of creating a form: offers a blank form and each loaded template. The choice is
 * reported wrapped in a GroupHolder. Templates are fetched by loadFormTemplates, which is given
 * the list and loaded states. Until the list is filled, only the blank card shows.
 */
package app.church.ui3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.bribero.church.FmcApplication
import com.bribero.church.data.GroupForm
import com.bribero.church.data.Localizer

/** Step 2 of a new form: a blank form or one of the church's templates ([loadFormTemplates]). */
@Composable
internal fun FormTemplatePicker(onSelect: (GroupHolder) -> Unit) {
    val app = LocalContext.current.applicationContext as FmcApplication
    val templates = remember { mutableStateOf<List<FormTemplate>>(emptyList()) }
    val loaded = remember { mutableStateOf(false) }
    // The Unit key means the load runs once while the picker stays in composition.
    LaunchedEffect(Unit) { loadFormTemplates(app.api, templates, loaded) }
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(Localizer.localized("Шаблон", "Template"), style = MaterialTheme.typography.titleSmall)
        // The blank choice is a GroupForm built from two zeros and an empty title. It takes the
        // same path as a picked template.
        Card(Modifier.fillMaxWidth().clickable { onSelect(GroupHolder(GroupForm(0, 0, ""))) }) {
            Text(Localizer.localized("Пустая форма", "Blank form"), Modifier.padding(14.dp))
        }
        templates.value.forEach { t ->
            Card(Modifier.fillMaxWidth().clickable { onSelect(GroupHolder(t)) }) { Text(t.title, Modifier.padding(14.dp)) }
        }
    }
}
