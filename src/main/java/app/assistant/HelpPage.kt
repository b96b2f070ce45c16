package app.assistant

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.Localizer

/**
 * The help assistant as the "help" section shows it: [HelpContent] with the turns kept in memory
 * while the section is open. Answers come from the server's help chat, else from the offline
 * topics (experimental ones for an admin only); [onOpenTab] gets an answer's tab key ("home",
 * "bible", "psalms", "groups", "me").
 */
@Composable
fun HelpPage(repository: ChurchRepository, isAdmin: Boolean, onOpenTab: (String) -> Unit, onDismiss: () -> Unit) {
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    val messages = remember { mutableStateListOf<ChatMessage>() }
    val loading = remember { mutableStateOf(false) }
    val input = remember { mutableStateOf("") }
    Column(Modifier.fillMaxSize()) {
        HelpContent(listState, onOpenTab, onDismiss, scope, !Localizer.isEnglish(), repository, true, isAdmin, messages, loading, input)
    }
}
