package app.pages

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material.icons.rounded.Lock
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.glance.appwidget.protobuf.a0_2
import app.ui.compose.ChurchComposables
import com.bribero.church.data.AudienceInput
import com.bribero.church.data.Localizer
import com.bribero.church.data.PageDetail
import com.bribero.church.data.Permission2
import com.bribero.church.data.Visibility
import kotlinx.coroutines.launch
import util.rememberChurchRepository

/**
 * One managed page (job 140): its preset (who it's for, with a dry run and a confirmation when
 * people would lose it), every right with who holds it (managers included), and its settings.
 */
@Composable
fun PageDetailScreen(routeStack: RouteStack, id: String) {
    val repository = rememberChurchRepository()
    val scope = rememberCoroutineScope()
    val detail = remember { mutableStateOf<PageDetail?>(null) }
    val error = remember { mutableStateOf<String?>(null) }
    val busy = remember { mutableStateOf(false) }
    val presetFor = remember { mutableStateOf<Visibility?>(null) }
    val ruleFor = remember { mutableStateOf<Permission2?>(null) }
    val question = remember { mutableStateOf<Pair<GuardQuestion, () -> Unit>?>(null) }
    val load = PageDetailLoader(repository, id, detail, error)
    LaunchedEffect(id) { load() }

    fun apply(preset: Visibility, audience: AudienceInput) {
        scope.launch {
            busy.value = true
            runCatching { ApplyPresetAndRefresh(repository, id, preset)(audience) }
                .onSuccess { load() }.onFailure { error.value = errorMessage(it) }
            busy.value = false
        }
    }
    // The dry run first: a refusal shows its reason, a loss asks before the preset is applied.
    fun tryPreset(page: PageDetail, preset: Visibility, audience: AudienceInput) {
        scope.launch {
            busy.value = true
            ApplyPresetDryAction(repository, id, preset, audience)()
                .onSuccess { dry ->
                    val refused = dry.refused
                    when {
                        refused != null -> error.value = refused.detail
                        // The question and its button are the first commit's audience labels.
                        dry.needsConfirm -> ChurchComposables.createAudienceLabels(page.name).let { (ask, change) ->
                            question.value = GuardQuestion(
                                ask,
                                Localizer.localized(
                                    "Перестанут видеть страницу: ${dry.lose}. Отменить можно в «Изменениях».",
                                    "${dry.lose} ${if (dry.lose == 1) "person" else "people"} will stop seeing this page. You can undo this in Activity.",
                                ),
                                change,
                            ) to { apply(preset, audience) }
                        }
                        else -> apply(preset, audience)
                    }
                }
                .onFailure { error.value = errorMessage(it) }
            busy.value = false
        }
    }

    val page = detail.value
    ManageFrame(page?.name ?: Localizer.localized("Страница", "Page"), routeStack) {
        error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        if (page == null) {
            if (error.value == null) Text(Localizer.localized("Загрузка…", "Loading…"))
            return@ManageFrame
        }
        a0_2.n(Localizer.localized("Для кого", "Who it's for")) {
            Visibility.entries.forEach { preset ->
                val locked = page.isLocked(preset)
                val enabled = page.canEditLevel && !locked && !busy.value && (page.preset != preset.key || preset.chooses != null)
                Row(
                    Modifier.fillMaxWidth().clickable(enabled = enabled, role = Role.Button) {
                        if (preset.chooses == null) tryPreset(page, preset, AudienceInput.NOBODY) else presetFor.value = preset
                    }.padding(horizontal = 14.dp, vertical = 10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(Modifier.weight(1f)) {
                        Text(preset.title, fontWeight = FontWeight.Medium)
                        Text(preset.explanation, style = MaterialTheme.typography.labelMedium)
                        if (page.preset == preset.key) preset.chooses?.let { chooses ->
                            val cap = if (preset == Visibility.Announce) Permission2.Post else Permission2.See
                            Text("$chooses: ${page.rule(cap).summary}", style = MaterialTheme.typography.labelMedium)
                        }
                    }
                    if (locked) Icon(Icons.Rounded.Lock, contentDescription = Localizer.localized("Закрыто", "Locked"))
                    else if (page.preset == preset.key) Icon(Icons.Rounded.Check, contentDescription = Localizer.localized("Выбрано", "Selected"))
                }
            }
        }
        if (page.preset == "custom") Text(Localizer.localized("Сейчас — особые права.", "Right now it uses custom rules."), style = MaterialTheme.typography.labelMedium)
        if (page.lockedPresets.isNotEmpty()) Text(
            Localizer.localized(
                "«Открытая» и «Объявления» недоступны: страницы молодёжи — только для молодёжи, её лидеров и главных администраторов.",
                "Open and Announce are locked: youth pages are only for Youth, Youth Leaders and head admins.",
            ),
            style = MaterialTheme.typography.labelMedium,
        )
        a0_2.n(Localizer.localized("Все права", "All rights")) {
            Permission2.entries.forEach { cap ->
                val audience = if (cap == Permission2.Manage) page.managers else page.rule(cap)
                Column(
                    Modifier.fillMaxWidth().clickable(enabled = page.canEditLevel && !busy.value, role = Role.Button) { ruleFor.value = cap }
                        .padding(horizontal = 14.dp, vertical = 10.dp),
                ) {
                    Text(cap.title, fontWeight = FontWeight.Medium)
                    Text(audience.summary, style = MaterialTheme.typography.labelMedium)
                }
            }
        }
        if (page.canEditSettings) TextButton(onClick = { routeStack.smartPush(PageSettingsRoute(id)) }) {
            Text(Localizer.localized("Название и размещение", "Name and placements"))
        }
    }

    presetFor.value?.let { preset ->
        if (page != null) AudienceDialog(
            "${preset.title} · ${preset.chooses ?: ""}",
            if (page.preset == preset.key) page.rule(if (preset == Visibility.Announce) Permission2.Post else Permission2.See) else com.bribero.church.data.Audience(),
            allowsEveryone = false, footer = preset.explanation, onDismiss = { presetFor.value = null },
        ) { audience -> presetFor.value = null; tryPreset(page, preset, audience) }
    }
    ruleFor.value?.let { cap ->
        if (page != null) AudienceDialog(
            cap.title, if (cap == Permission2.Manage) page.managers else page.rule(cap),
            allowsEveryone = cap != Permission2.Manage, footer = cap.explanation, onDismiss = { ruleFor.value = null },
        ) { audience ->
            ruleFor.value = null
            scope.launch {
                busy.value = true
                runCatching { audience.updatePageRule(cap, repository, page) }
                    .onSuccess { load() }.onFailure { error.value = errorMessage(it) }
                busy.value = false
            }
        }
    }
    question.value?.let { (q, go) ->
        AlertDialog(
            onDismissRequest = { question.value = null },
            title = { q.title?.let { Text(it) } },
            text = { Text(q.body) },
            confirmButton = { TextButton(onClick = { question.value = null; go() }) { Text(q.confirm ?: "OK") } },
            dismissButton = { TextButton(onClick = { question.value = null }) { Text(Localizer.localized("Отмена", "Cancel")) } },
        )
    }
}
