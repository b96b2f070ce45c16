/*
 * Shows the permission audit log. A single load when the screen enters composition fills the list.
 * Each row offers Undo where the server allows it, and a Show more button asks for the next part.
 * All state lives in remembered holders that the screen hands to undoAuditRefresher and
 * loadMorePages, which update them from their coroutines.
 */
package app.pages

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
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
import androidx.compose.ui.unit.dp
import app.theme.rememberFeedback
import com.bribero.church.data.AuditEntry
import com.bribero.church.data.Localizer
import com.bribero.church.data.permissionAudit
import kotlinx.coroutines.launch
import util.rememberChurchRepository

/** "Who changed which rights" (job 141): the permission audit, newest first, with undo and more. */
@Composable
fun ActivityScreen(routeStack: RouteStack) {
    val repository = rememberChurchRepository()
    val scope = rememberCoroutineScope()
    val haptics = rememberFeedback()
    val entries = remember { mutableStateOf<List<AuditEntry>>(emptyList()) }
    val hasMore = remember { mutableStateOf(false) }
    // Starts true, so the loading text shows until the first call ends, whether it succeeds or
    // fails.
    val loading = remember { mutableStateOf(true) }
    // One flag serves all rows: while it is true, every Undo button is disabled; null and false
    // both leave them enabled.
    val undoing = remember { mutableStateOf<Boolean?>(null) }
    val error = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(Unit) {
        permissionAudit(repository)
            .onSuccess { entries.value = it; hasMore.value = it.size >= 100; error.value = null }
            .onFailure { error.value = errorMessage(it) }
        loading.value = false
    }
    ManageFrame(Localizer.localized("Изменения", "Activity"), routeStack) {
        error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        if (loading.value) Text(Localizer.localized("Загрузка…", "Loading…"))
        else if (entries.value.isEmpty()) Text(Localizer.localized("Пока никто ничего не менял.", "No one has changed any rights yet."))
        entries.value.forEach { entry ->
            Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text(entry.text?.text ?: "${entry.actorName}: ${entry.action}")
                    // Keeps the first 16 characters of an ISO timestamp, the date plus hours and
                    // minutes, and puts a space where the T was.
                    Text(entry.at.take(16).replace('T', ' '), style = MaterialTheme.typography.labelMedium)
                    // An undone entry shows Undone; otherwise a reason shows only when an undo
                    // block exists and says the undo is not possible.
                    if (entry.undoneBy != null) Text(Localizer.localized("Отменено", "Undone"), style = MaterialTheme.typography.labelMedium)
                    else entry.undo?.takeIf { !it.possible }?.reason?.let { Text(it, style = MaterialTheme.typography.labelMedium) }
                }
                if (entry.undo?.possible == true) TextButton(
                    enabled = undoing.value != true,
                    onClick = {
                        undoing.value = true
                        scope.launch { undoAuditRefresher(repository, entry, haptics, entries, hasMore, error, undoing) }
                    },
                ) { Text(Localizer.localized("Отменить", "Undo")) }
            }
            HorizontalDivider()
        }
        // The last shown entry is passed to loadMorePages as the point to continue after; setting
        // loading first disables the button and brings back the loading text above the list.
        if (hasMore.value) TextButton(
            enabled = !loading.value,
            onClick = {
                loading.value = true
                scope.launch { loadMorePages(repository, entries.value.last(), entries, hasMore, loading) }
            },
        ) { Text(Localizer.localized("Показать ещё", "Show more")) }
    }
}
