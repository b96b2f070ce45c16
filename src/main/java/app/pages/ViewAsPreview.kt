package app.pages

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.glance.appwidget.protobuf.a0_2
import com.bribero.church.data.Localizer
import com.bribero.church.data.Permission2
import com.bribero.church.data.ViewAsSession
import com.bribero.church.data.ViewAsStart
import com.bribero.church.data.myPages
import kotlinx.coroutines.launch
import util.rememberChurchRepository

/**
 * A read-only "view as" session (job 142): started with [start], it shows the pages the viewed
 * person or role gets and what they may do there; reads carry X-View-As (ViewAsHeaderInterceptor),
 * writes are refused on the device (ViewAsPolicy). Leaving the screen ends the session; a session
 * the server ended is closed here too.
 */
@Composable
fun ViewAsPreview(routeStack: RouteStack, name: String, start: suspend () -> Result<ViewAsStart>) {
    val repository = rememberChurchRepository()
    val scope = rememberCoroutineScope()
    val error = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(Unit) { start().onSuccess { ViewAsSession.begin(it, name) }.onFailure { error.value = errorMessage(it) } }
    DisposableEffect(Unit) { onDispose { ViewAsSession.end(repository) } }
    // The server refused a read with view_as:head_admin_only: the session is over.
    LaunchedEffect(ViewAsSession.endedByServer) { if (ViewAsSession.endedByServer) ViewAsSession.finish() }
    val active = ViewAsSession.active
    ManageFrame(Localizer.localized("Глазами: $name", "As $name"), routeStack) {
        error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        if (ViewAsSession.endedByServer) {
            Text(Localizer.localized("Сервер завершил просмотр.", "The server ended this view."), color = MaterialTheme.colorScheme.error)
            Button(onClick = { ViewAsSession.acknowledgeEnded(); routeStack.pop() }) { Text("OK") }
            return@ManageFrame
        }
        if (active == null) return@ManageFrame
        Text(Localizer.localized("Только просмотр: изменить ничего нельзя.", "Look only: nothing can be changed."))
        a0_2.n(Localizer.localized("Страницы", "Pages")) {
            active.pages.pages.filter { it.can.see }.forEach { page ->
                Column(Modifier.padding(horizontal = 14.dp, vertical = 8.dp)) {
                    Text(page.name, fontWeight = FontWeight.Medium)
                    Text(Permission2.entries.filter { page.can.get(it) }.joinToString(", ") { it.title }, style = MaterialTheme.typography.labelMedium)
                }
            }
        }
        OutlinedButton(onClick = {
            // A read under the session: the server answers as the viewed person, or ends the view.
            scope.launch { myPages(repository).onFailure { if (!ViewAsSession.endedByServer) error.value = errorMessage(it) } }
        }) { Text(Localizer.localized("Обновить", "Refresh")) }
        Button(onClick = { ViewAsSession.end(repository); routeStack.pop() }) { Text(Localizer.localized("Закончить просмотр", "Stop viewing")) }
    }
}
