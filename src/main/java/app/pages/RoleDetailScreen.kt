/*
 * Shows one role and lets the user change it, with every write gated by flags on the role record.
 * The role record comes from the shared RoleState list, looked up by id on each composition. The
 * names, members and per-page rows are local state that LoadRolePagesJob fills when the screen
 * opens. Each write (adding or removing a person, stepping a page's level, changing assigners,
 * renaming, deleting) runs in the screen's coroutine scope. Its failure message goes to the shared
 * error state, shown at the top of the body. Adding someone to the head admins' role and deleting
 * the role each need a confirming dialog first; the dialogs sit outside the frame.
 */
package app.pages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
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
import androidx.compose.ui.unit.dp
import androidx.glance.appwidget.protobuf.a0_2
import app.theme.rememberFeedback
import com.bribero.church.data.AccessRules
import com.bribero.church.data.AdminUser
import com.bribero.church.data.AudienceInput
import com.bribero.church.data.Involvement
import com.bribero.church.data.Localizer
import com.bribero.church.data.RoleMember
import com.bribero.church.data.RolePageRow
import com.bribero.church.data.setRoleMember
import kotlinx.coroutines.launch
import util.rememberChurchRepository

/** One role: its people (add, remove), what it gets on each page, who may assign it, its names and deleting it. */
@Composable
fun RoleDetailScreen(routeStack: RouteStack, roleId: Int, title: String) {
    val repository = rememberChurchRepository()
    val scope = rememberCoroutineScope()
    val feedback = rememberFeedback()
    val nameRu = remember { mutableStateOf("") }
    val nameEn = remember { mutableStateOf("") }
    val members = remember { mutableStateOf<List<RoleMember>>(emptyList()) }
    val pages = remember { mutableStateOf<List<RolePageRow>?>(null) }
    val error = remember { mutableStateOf<String?>(null) }
    val saving = remember { mutableStateOf(false) }
    val picking = remember { mutableStateOf<List<AdminUser>?>(null) }
    val confirmDelete = remember { mutableStateOf(false) }
    val makeMaster = remember { mutableStateOf<AdminUser?>(null) }
    // Keyed on roleId, so the load runs once when the screen opens and again only if the id
    // changes. It fills the two name fields, the member list and the page rows.
    LaunchedEffect(roleId) { LoadRolePagesJob(repository, roleId, nameRu, nameEn, members, pages)() }
    // Null until RoleState has loaded a role with this id. While it is null, the body below shows
    // only the error line or a loading text.
    val role = RoleState.getRoles().firstOrNull { it.id == roleId }
    // Adds one person, then reloads the members and the catalog's counts (Take out runs RemovePageAction).
    fun addMember(userId: Int) {
        // The reloads run after the write whether it succeeded or failed. On success the picker
        // list is also cleared, so it closes.
        scope.launch {
            setRoleMember(repository, roleId, userId, true)
                .onSuccess { picking.value = null; error.value = null }
                .onFailure { error.value = errorMessage(it) }
            // Refreshes this screen's members and names; the following RoleState.loadRoles call
            // refreshes the shared role list, whose member counts RolesScreen shows.
            ActionsSheet.loadRoleMembers(repository, roleId, nameRu, nameEn, members)
            RoleState.loadRoles(repository)
        }
    }
    // Until the role is found, the header uses the title passed in with the route.
    ManageFrame(role?.name ?: title, routeStack) {
        error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        if (role == null) {
            // When RoleState holds an error, the loading text is left out, so only the error is
            // shown.
            if (RoleState.error.value == null) Text(Localizer.localized("Загрузка…", "Loading…"))
            // Ends the frame's body early, because every section below reads fields of a non-null
            // role.
            return@ManageFrame
        }
        a0_2.n(Localizer.localized("Люди · ${members.value.size}", "People · ${members.value.size}")) {
            members.value.forEach { member ->
                Row(Modifier.fillMaxWidth().padding(start = 14.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(member.displayName, modifier = Modifier.weight(1f))
                    // A null `removable` counts as removable; only an explicit false hides the
                    // button. The button also needs canAddMembers.
                    if (role.canAddMembers && member.removable != false) TextButton(onClick = { RemovePageAction(member, scope, error, repository, roleId, feedback, nameRu, nameEn, members)() }) { Text(Localizer.localized("Убрать", "Take out")) }
                }
            }
            if (role.canAddMembers) {
                // Loads the church's people into `picking`, whose non-null value lists the
                // candidates below.
                TextButton(onClick = { scope.launch { churchPeopleLoader(repository).onSuccess { picking.value = it }.onFailure { error.value = errorMessage(it) } } }) {
                    Text(Localizer.localized("Добавить человека", "Add a person"))
                }
                // People already in the role are left out of the candidates, so nobody can be
                // added twice from here.
                picking.value?.filter { p -> members.value.none { it.id == p.id } }?.forEach { person ->
                    TextButton(onClick = { if (role.isMaster) makeMaster.value = person else addMember(person.id) }) { Text(person.displayName.ifEmpty { person.email }) }
                }
            } else Text(
                Localizer.localized("Добавлять людей в эту роль вам не разрешено.", "You aren't allowed to add people to this role."),
                style = MaterialTheme.typography.labelMedium,
            )
        }
        // A tap moves the page on: Not there · Sees · Takes part · Manages.
        pages.value?.takeIf { it.isNotEmpty() }?.let { rows ->
            a0_2.n(Localizer.localized("Что даёт эта роль", "What this role gets")) {
                rows.forEach { row ->
                    HomePageUi.SettingRow(
                        content = null, title = row.name.text.ifEmpty { row.key },
                        subtitle = row.lockedWords ?: row.roleValue.title,
                        checked = false, enabled = false, showDivider = false, showBadge = false,
                        onClick = {}, onLongClick = {},
                        onToggle = {
                            if (row.canChange) {
                                // Steps to the next Involvement in declaration order. From the
                                // last entry, the modulo wraps back to ordinal 0. For example,
                                // with four entries, ordinal 3 gives (3 + 1) % 4 = 0.
                                val next = Involvement.entries[(row.roleValue.ordinal + 1) % Involvement.entries.size]
                                // The job receives `pages`, the same state this list reads from.
                                scope.launch { SetRolePageJob(repository, roleId, row, next, feedback, pages, error)() }
                            }
                        },
                    )
                }
            }
        }
        // A youth-protected role carries the youth policy (the first commit's Protection header, whose
        // CacheKeys slot wraps this notice; a slot over a compiled composable lambda can't take a scope).
        if (role.youthProtected) a0_2.n(Localizer.localized("Защита", "Protection")) { AdminScreenContent.youthPolicyNotice(this) }
        // The head admins' role has no assigners; only head admins change them, never on a built-in role.
        if (!role.isMaster) a0_2.n(Localizer.localized("Назначение", "Assigning")) {
            // The current assigners are shown to everyone who sees this section; only the switches
            // below depend on the user being a head admin.
            Text(
                Localizer.localized("Назначают: ", "Who may assign: ") + role.assign.summary,
                style = MaterialTheme.typography.labelMedium, modifier = Modifier.padding(start = 14.dp),
            )
            // Offers every other role as a possible assigner, except the head admins' role and
            // this role itself.
            if (AccessRules.isMaster && !role.builtIn) RoleState.getRoles().filter { !it.isMaster && it.id != roleId }.forEach { other ->
                val on = role.assign.roles.any { it.id == other.id }
                AssignerRow(other.name, on) {
                    // The new set is built from the role's current input: a role is removed if it
                    // is on and added if it is off. The everyone, users and groups parts are
                    // passed through unchanged.
                    val current = role.assign.input
                    val next = if (on) current.roles - other.id else current.roles + other.id
                    scope.launch {
                        // runCatching turns a thrown exception into the error message. No local
                        // state is changed here, so the switch shows the new value only after
                        // `role.assign` changes in the role record.
                        runCatching { SetRoleAssignersAction(repository, role)(AudienceInput(current.everyone, next, current.users, current.groups)) }
                            .onFailure { error.value = errorMessage(it) }
                    }
                }
            }
        }
        // Renaming and deleting need canEdit and are never offered for a built-in role.
        if (role.canEdit && !role.builtIn) a0_2.n(Localizer.localized("Роль", "Role")) {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedTextField(nameRu.value, { nameRu.value = it }, Modifier.fillMaxWidth(), label = { Text(Localizer.localized("Название по-русски", "Name in Russian")) }, singleLine = true)
                OutlinedTextField(nameEn.value, { nameEn.value = it }, Modifier.fillMaxWidth(), label = { Text(Localizer.localized("Название по-английски", "Name in English")) }, singleLine = true)
                // The busy flag is set before the launch, so a second tap can't start another
                // rename. The flag is handed to RenameRoleAction along with the name states.
                Button(enabled = !saving.value, onClick = {
                    saving.value = true
                    scope.launch { RenameRoleAction(repository, roleId, nameRu, nameEn, routeStack, error, saving)() }
                }) { Text(Localizer.localized("Сохранить", "Save")) }
                // Only opens the confirming dialog; the delete itself runs from that dialog's
                // confirm button.
                TextButton(onClick = { confirmDelete.value = true }) {
                    Text(Localizer.localized("Удалить роль", "Delete role"), color = MaterialTheme.colorScheme.error)
                }
            }
        }
    }
    // Adding someone to the head admins is asked first, as on the person's page (the first commit's SettingsSheetLambda).
    makeMaster.value?.let { person ->
        val who = person.displayName.ifEmpty { person.email }
        // Dismissing or cancelling only clears the stored person. Confirming clears it first, then
        // adds the person through the same addMember path as any other role.
        AlertDialog(
            onDismissRequest = { makeMaster.value = null },
            title = { Text(Localizer.localized("Сделать $who главным администратором?", "Make $who a head admin?")) },
            text = { AppSingletons.appLambdaE(currentComposer, 0) },
            confirmButton = {
                TextButton(onClick = {
                    makeMaster.value = null
                    addMember(person.id)
                }) { Text(Localizer.localized("Сделать", "Make head admin")) }
            },
            dismissButton = { TextButton(onClick = { makeMaster.value = null }) { Text(Localizer.localized("Отмена", "Cancel")) } },
        )
    }
    // Confirming closes the dialog before DeleteRoleAction starts. DeleteRoleAction gets the route
    // stack and the error state.
    if (confirmDelete.value) {
        AlertDialog(
            onDismissRequest = { confirmDelete.value = false },
            title = { Text(Localizer.localized("Удалить роль «${role?.name}»?", "Delete the role “${role?.name}”?")) },
            text = { AppSingletons.appLambdaI(currentComposer, 0) },
            confirmButton = {
                TextButton(onClick = {
                    confirmDelete.value = false
                    scope.launch { DeleteRoleAction(repository, roleId, routeStack, error)() }
                }) { Text(Localizer.localized("Удалить", "Delete")) }
            },
            dismissButton = { TextButton(onClick = { confirmDelete.value = false }) { Text(Localizer.localized("Отмена", "Cancel")) } },
        )
    }
}

/**
 * The whole row is the toggleable target, marked with the switch role. The Switch gets a null
 * onCheckedChange, so it only draws the state and a tap anywhere on the row calls onToggle once.
 */
@Composable
private fun AssignerRow(title: String, checked: Boolean, onToggle: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().toggleable(checked, role = Role.Switch) { onToggle() }.padding(start = 14.dp, end = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(title, modifier = Modifier.weight(1f))
        Switch(checked = checked, onCheckedChange = null)
    }
}
