package app.pages

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.foundation.selection.toggleable
import androidx.compose.ui.unit.dp
import androidx.glance.appwidget.protobuf.a0_2
import com.bribero.church.data.AdminUser
import com.bribero.church.data.ApprovalMode
import com.bribero.church.data.ChurchRole
import com.bribero.church.data.Localizer
import com.bribero.church.data.OfflinePageCache
import com.bribero.church.data.Permission
import com.bribero.church.data.PersonSummary
import com.bribero.church.data.setException
import com.bribero.church.data.PageEntry
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import util.rememberChurchRepository

/** One person: their roles, their admin right, their page exceptions, and removing them from the church. */
@Composable
fun PersonScreen(routeStack: RouteStack, id: Int) {
    val repository = rememberChurchRepository()
    val scope = rememberCoroutineScope()
    // The People list keeps its rows in the offline cache; the person's page needs only the id.
    val person = remember(id) {
        OfflinePageCache.load("admin-users", ListSerializer(AdminUser.serializer()))?.firstOrNull { it.id == id } ?: AdminUser(id)
    }
    val summary = remember { mutableStateOf<PersonSummary?>(null) }
    val error = remember { mutableStateOf<String?>(null) }
    val loading = remember { mutableStateOf(true) }
    val busy = remember { mutableStateOf<Boolean?>(null) }
    val confirmRemove = remember { mutableStateOf(false) }
    val pendingException = remember { mutableStateOf<String?>(null) }
    val makeMaster = remember { mutableStateOf<ChurchRole?>(null) }
    LaunchedEffect(id) {
        if (RoleState.getRoles().isEmpty()) RolesPrefetch(repository).run()
        loadPersonState(repository, person, summary, error, loading)
    }
    val name = summary.value?.displayName ?: person.displayName
    ManageFrame(name.ifEmpty { Localizer.localized("Человек", "Person") }, routeStack) {
        error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        val s = summary.value
        if (s == null) {
            if (loading.value) Text(Localizer.localized("Загрузка…", "Loading…"))
            return@ManageFrame
        }
        // Every role with a switch: on when the person holds it; only roles the viewer may assign can change.
        a0_2.n(Localizer.localized("Роли", "Roles")) {
            RoleState.getRoles().forEach { role ->
                val holds = s.roles.any { it.id == role.id }
                SwitchRow(role.name, holds, enabled = role.canAddMembers && busy.value == null) {
                    ChurchSelectionAction(role, holds, makeMaster, scope, busy, repository, person, summary, error, loading).invoke()
                }
            }
        }
        a0_2.n(Localizer.localized("Права", "Rights")) {
            SwitchRow(Localizer.localized("Администратор", "Administrator"), s.isAdmin, enabled = !s.isMaster && busy.value == null) {
                busy.value = true
                scope.launch {
                    SetGrantAction(repository, Permission.Manage, person, !s.isAdmin, summary, error, loading)()
                    busy.value = null
                }
            }
        }
        a0_2.n(Localizer.localized("Исключения на страницах", "Page exceptions")) {
            s.exceptions.forEach { page ->
                Row(Modifier.fillMaxWidth().padding(start = 14.dp), verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        Text(page.name.text.ifEmpty { page.key })
                        Text(
                            when (ApprovalMode.of(page.choice)) {
                                ApprovalMode.LetIn -> Localizer.localized("Впущен(а)", "Let in")
                                ApprovalMode.KeepOff -> Localizer.localized("Не допущен(а)", "Kept off")
                                else -> ""
                            },
                            style = MaterialTheme.typography.labelMedium,
                        )
                    }
                    TextButton(enabled = pendingException.value == null, onClick = {
                        RemoveExceptionHandler(scope, pendingException, repository, person, summary, error, loading)(page.key)
                    }) { Text(Localizer.localized("Убрать", "Remove")) }
                }
            }
            // After the page list, the cards that add one (PageButtonsContent): kind 0 lets in, 1 keeps off.
            TextButton(onClick = { SendPlacementAction(person.id, 0, name, routeStack).invoke() }) { Text(Localizer.localized("Открыть страницу лично", "Let into a page")) }
            TextButton(onClick = { SendPlacementAction(person.id, 1, name, routeStack).invoke() }) { Text(Localizer.localized("Закрыть страницу лично", "Keep off a page")) }
        }
        if (s.youCan.remove) {
            TextButton(onClick = { confirmRemove.value = true }, modifier = Modifier.padding(top = 16.dp)) {
                Text(Localizer.localized("Удалить из церкви", "Remove from the church"), color = MaterialTheme.colorScheme.error)
            }
        }
    }
    // Making someone a head admin is asked first (ChurchSelectionAction holds the role here).
    makeMaster.value?.let { role ->
        AlertDialog(
            onDismissRequest = { makeMaster.value = null },
            title = { Text(Localizer.localized("Сделать $name главным администратором?", "Make $name a head admin?")) },
            text = { RoleSingletons.roleLambdaF(currentComposer, 0) },
            confirmButton = {
                TextButton(onClick = {
                    makeMaster.value = null
                    busy.value = true
                    scope.launch { setRoleMemberAction(repository, role, person, true, summary, error, loading, busy) }
                }) { Text(Localizer.localized("Сделать", "Make head admin")) }
            },
            dismissButton = { TextButton(onClick = { makeMaster.value = null }) { Text(Localizer.localized("Отмена", "Cancel")) } },
        )
    }
    if (confirmRemove.value) {
        AlertDialog(
            onDismissRequest = { confirmRemove.value = false },
            title = { Text(Localizer.localized("Удалить $name из церкви?", "Remove $name from the church?")) },
            text = { Text(Localizer.localized("Вход закроется. Вернуть можно в списке «Люди».", "They can no longer sign in. You can restore them from People.")) },
            confirmButton = {
                TextButton(onClick = {
                    confirmRemove.value = false
                    loading.value = true
                    scope.launch { removeFromChurchAction(repository, person, routeStack, loading, error) }
                }) { Text(Localizer.localized("Удалить", "Remove")) }
            },
            dismissButton = { TextButton(onClick = { confirmRemove.value = false }) { Text(Localizer.localized("Отмена", "Cancel")) } },
        )
    }
}

/** Picks the page [pick]'s person is let into or kept off (PUT /api/pages/{key}/exceptions/{id}), then goes back to them. */
@Composable
fun PersonExceptionScreen(routeStack: RouteStack, pick: PersonExceptionPick) {
    val repository = rememberChurchRepository()
    val scope = rememberCoroutineScope()
    val pages = remember { mutableStateOf<List<PageEntry>>(emptyList()) }
    val loading = remember { mutableStateOf(true) }
    val error = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(Unit) { managePagesRefresher(pages, loading, repository, error) }
    val title = if (pick.choice == ApprovalMode.LetIn) Localizer.localized("Открыть страницу лично", "Let into a page")
        else Localizer.localized("Закрыть страницу лично", "Keep off a page")
    ManageFrame(title, routeStack) {
        error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        pages.value.forEach { page ->
            TextButton(onClick = {
                scope.launch { setException(repository, page.key, pick.userId, pick.choice).onSuccess { routeStack.pop() }.onFailure { error.value = localizedErrorMessage(it) } }
            }) { Text(page.name) }
        }
    }
}

@Composable
private fun SwitchRow(title: String, checked: Boolean, enabled: Boolean, onToggle: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().toggleable(checked, enabled = enabled, role = Role.Switch) { onToggle() }.padding(start = 14.dp, end = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(title, modifier = Modifier.weight(1f))
        Switch(checked = checked, onCheckedChange = null, enabled = enabled)
    }
}
