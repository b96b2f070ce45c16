/*
 * Edits one page's Russian and English names and, for each of its placements, the titles, the
 * hiding and, on home-door placements, the blurbs. The state holders are created here and passed
 * by reference to PageDetailLoader3, which fills them for the given id. PlacementSync, the Save
 * action, reads the edited values back from those same holders, and the fields only write into
 * them. Until detail holds a value, only the frame and any error are shown.
 */
package app.editor

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.pages.ManageFrame
import app.pages.PageDetailLoader3
import app.pages.PlacementSync
import app.pages.RouteStack
import app.theme.rememberFeedback
import com.bribero.church.data.Localizer
import com.bribero.church.data.PageDetail
import com.bribero.church.data.PagePlacement
import util.rememberChurchRepository

/** A page's name and its placements' titles, blurbs and hiding (job 140). */
@Composable
fun PageSettingsScreen(routeStack: RouteStack, id: String) {
    val repository = rememberChurchRepository()
    val scope = rememberCoroutineScope()
    val detail = remember { mutableStateOf<PageDetail?>(null) }
    val error = remember { mutableStateOf<String?>(null) }
    val saving = remember { mutableStateOf(false) }
    val nameRu = remember { mutableStateOf("") }
    val nameEn = remember { mutableStateOf("") }
    // A snapshot list, so replacing an element recomposes the fields that read it.
    val placements = remember { mutableStateListOf<PagePlacement>() }
    val haptics = rememberFeedback()
    // Keyed on id, so another id loads again into the same holders, which are remembered without a
    // key.
    LaunchedEffect(id) { PageDetailLoader3(repository, id, placements, detail, nameRu, nameEn, error).load() }
    val d = detail.value
    ManageFrame(Localizer.localized("Настройки страницы", "Page settings"), routeStack) {
        error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        // This leaves only the frame's content lambda, after any error text, so the form waits for
        // the loaded detail.
        if (d == null) return@ManageFrame
        OutlinedTextField(nameRu.value, { nameRu.value = it }, Modifier.fillMaxWidth(), label = { Text(Localizer.localized("Название (по-русски)", "Name (Russian)")) })
        OutlinedTextField(nameEn.value, { nameEn.value = it }, Modifier.fillMaxWidth(), label = { Text(Localizer.localized("Название (по-английски)", "Name (English)")) })
        placements.forEachIndexed { i, p ->
            Text(p.key, fontWeight = FontWeight.SemiBold, modifier = Modifier.padding(top = 16.dp))
            // Each edit reads placements[i] when it runs, not the p captured at composition, and
            // replaces it with a copy that changes one field, so earlier edits to that placement's
            // other fields are kept.
            OutlinedTextField(p.titleRu, { placements[i] = placements[i].copy(titleRu = it) }, Modifier.fillMaxWidth(), label = { Text(Localizer.localized("Заголовок (по-русски)", "Title (Russian)")) })
            OutlinedTextField(p.titleEn, { placements[i] = placements[i].copy(titleEn = it) }, Modifier.fillMaxWidth(), label = { Text(Localizer.localized("Заголовок (по-английски)", "Title (English)")) })
            // Only home-door placements have editable blurbs.
            if (p.isHomeDoor) {
                OutlinedTextField(p.blurbRu, { placements[i] = placements[i].copy(blurbRu = it) }, Modifier.fillMaxWidth(), label = { Text(Localizer.localized("Подпись (по-русски)", "Blurb (Russian)")) })
                OutlinedTextField(p.blurbEn, { placements[i] = placements[i].copy(blurbEn = it) }, Modifier.fillMaxWidth(), label = { Text(Localizer.localized("Подпись (по-английски)", "Blurb (English)")) })
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(Localizer.localized("Скрыть", "Hide"), Modifier.weight(1f))
                Switch(p.hidden, { placements[i] = placements[i].copy(hidden = it) })
            }
        }
        // The button is disabled while saving holds true, so a save that is still in progress
        // can't be started a second time.
        Button(
            enabled = !saving.value,
            // Only the names and placements changed here are sent.
            onClick = PlacementSync(placements, scope, detail, saving, nameRu as MutableState<String?>, nameEn as MutableState<String?>, repository, haptics, routeStack, error),
            modifier = Modifier.padding(top = 16.dp),
        ) { Text(Localizer.localized("Сохранить", "Save")) }
    }
}
