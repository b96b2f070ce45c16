/*
 * Renders the BAND section of Settings from UiState's bandStatus and bands, and hands each user
 * action to an action object (LoadBands, bandConnector, SelectBandAction, BandSyncer,
 * BandDisconnectContinuation) launched in the view model's scope. The composable itself only reads
 * state, so each change comes back through uiState and redraws the section. Which block shows is
 * chosen in order: not configured, then not connected, then connected. bandRowValue derives the
 * short text for the same status, falling back from the band's name to "Setup required" to
 * "Connect".
 */
package app.ui4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import app.ui7.ComposableSingletons2
import app.youth.BandDisconnectContinuation
import app.youth.BandSyncer
import app.youth.ChurchViewModel
import app.youth.LoadBands
import app.youth.SelectBandAction
import app.youth.UiState
import app.youth.bandConnector
import com.bribero.church.data.BandStatus
import com.bribero.church.data.Localizer
import kotlinx.coroutines.launch

/** The Settings BAND row's value (as SettingsCardContent): the band's name, "Setup required" or "Connect". */
fun bandRowValue(status: BandStatus?): String =
    status?.bandName?.takeIf(String::isNotBlank)
        ?: if (status?.configured == false) Localizer.localized("Требуется настройка", "Setup required")
        else Localizer.localized("Подключить", "Connect")

/**
 * The church's BAND connection (job 144): connect (the server's authorize link opens in the browser),
 * the band to sync, a sync, its status, disconnect. The status is read again each time the app comes
 * back to the front (as from the browser after BAND's sign-in).
 */
@Composable
fun BandSettings(churchViewModel: ChurchViewModel, uiState: UiState) {
    // The view model's scope: a sync (or a connect) goes on, and clears busy, when the page is left.
    val scope = churchViewModel.scope
    // Captured here for the connect button's lambda, which runs outside composition and passes the
    // address it receives to host.openUrl.
    val host = LocalContext.current
    // Fires on each ON_RESUME, including the first time the page reaches resumed, so the status is
    // also loaded on first show. The launch is in the view model's scope, not tied to this
    // composable.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { scope.launch { LoadBands(churchViewModel).run() } }
    Text("BAND", style = MaterialTheme.typography.titleLarge)
    // Until a status exists only the title shows; the early return skips every other element.
    val status = uiState.bandStatus ?: return
    // The order of the branches matters: configured is tested first, so a server without BAND set
    // up never shows Connect, whatever connected holds.
    when {
        !status.configured -> Text(Localizer.localized("BAND ещё не настроен на сервере церкви.", "BAND is not set up on the church server yet."))
        !status.connected -> {
            Text(Localizer.localized("BAND не подключён.", "BAND is not connected."))
            // Disabled while uiState.busy, so a second connect is not launched over a running one.
            OutlinedButton(enabled = !uiState.busy, onClick = { scope.launch { bandConnector(churchViewModel) { host.openUrl(it) } } }, modifier = Modifier.fillMaxWidth()) {
                Text(Localizer.localized("Подключить BAND", "Connect BAND"))
            }
        }
        else -> {
            // profileName may be null; orEmpty makes the line read "Connected as " rather than
            // printing null.
            Text(Localizer.localized("Подключён: ${status.profileName.orEmpty()}", "Connected as ${status.profileName.orEmpty()}"))
            status.lastSyncedAt?.let { Text(Localizer.localized("Последняя синхронизация: $it", "Last sync: $it"), style = MaterialTheme.typography.bodyMedium) }
            Text(Localizer.localized("Группа BAND для синхронизации", "Band to sync"), style = MaterialTheme.typography.titleSmall)
            // Each entry destructures to its key and display name; a radio is selected when its
            // key equals status.bandKey, so only the stored band is marked.
            uiState.bands.forEach { (key, name) ->
                val choose = { scope.launch { SelectBandAction(churchViewModel, key, name)() }; Unit }
                // The row and its radio share the same choose lambda, so a tap anywhere on the row
                // picks that band. choose ends in Unit so it fits both onClick types instead of
                // returning the launched Job.
                Row(Modifier.fillMaxWidth().clickable(onClick = choose).padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                    RadioButton(selected = key == status.bandKey, onClick = choose)
                    Text(name, style = MaterialTheme.typography.bodyLarge)
                }
            }
            // Sync needs a chosen band: with bandKey null, for example before any band is picked,
            // the button stays disabled, as it does while busy.
            OutlinedButton(enabled = status.bandKey != null && !uiState.busy, onClick = { scope.launch { BandSyncer(churchViewModel)() } }, modifier = Modifier.fillMaxWidth()) {
                Text(Localizer.localized("Синхронизировать", "Sync now"))
            }
            uiState.lastSyncMessage?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
            // Remembered inside the connected branch, so the flag is dropped whenever that branch
            // leaves composition, for example once a disconnect changes the status.
            var disconnecting by remember { mutableStateOf(false) }
            TextButton(onClick = { disconnecting = true }) {
                Text(Localizer.localized("Отключить BAND", "Disconnect BAND"), color = MaterialTheme.colorScheme.error)
            }
            // Disconnecting is asked first, under the first commit's title and text (ComposableSingletons2).
            if (disconnecting) AlertDialog(
                onDismissRequest = { disconnecting = false },
                title = { ComposableSingletons2.errorContent.invoke(currentComposer, 0) },
                text = { ComposableSingletons2.trailingContent.invoke(currentComposer, 0) },
                confirmButton = { TextButton({ disconnecting = false; scope.launch { BandDisconnectContinuation(churchViewModel).run() } }) { ComposableSingletons2.labelContent.invoke(this, currentComposer, 0) } },
                dismissButton = { TextButton({ disconnecting = false }) { ComposableSingletons2.helperContent.invoke(this, currentComposer, 0) } },
            )
        }
    }
}
