package app.pages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.ScreenHeader
import app.theme.rememberFeedback
import com.bribero.church.data.Localizer
import util.rememberChurchRepository

/** Creates a role from its Russian and English names; back to the roles once the server has it. */
@Composable
fun NewRoleScreen(routeStack: RouteStack) {
    val repository = rememberChurchRepository()
    val scope = rememberCoroutineScope()
    val nameRu = remember { mutableStateOf("") }
    val nameEn = remember { mutableStateOf("") }
    // A plain role: not tied to a group.
    val linked = remember { mutableStateOf(false) }
    val groupId = remember { mutableStateOf<Int?>(null) }
    val error = remember { mutableStateOf<String?>(null) }
    val saving = remember { mutableStateOf(false) }
    val feedback = rememberFeedback()
    Column(Modifier.fillMaxSize()) {
        ScreenHeader(Localizer.localized("Новая роль", "New role"), routeStack::pop)
        Column(Modifier.padding(horizontal = 18.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            OutlinedTextField(nameRu.value, { nameRu.value = it }, Modifier.fillMaxWidth(), label = { Text(Localizer.localized("Название по-русски", "Name in Russian")) }, singleLine = true)
            OutlinedTextField(nameEn.value, { nameEn.value = it }, Modifier.fillMaxWidth(), label = { Text(Localizer.localized("Название по-английски", "Name in English")) }, singleLine = true)
            error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            Button(
                enabled = !saving.value && (nameRu.value.isNotBlank() || nameEn.value.isNotBlank()),
                onClick = {
                    error.value = null
                    // Saving is set and the role sent; once created, a confirm haptic and back.
                    SetFlagAndLaunchAction(true, scope, saving, repository, nameRu, nameEn, linked, groupId, feedback, routeStack, error)()
                },
            ) { Text(Localizer.localized("Создать", "Create")) }
        }
    }
}
