/*
 * Shows the serving roles and the applications, both loaded from the API, and switches to a form
 * page while the user applies for a role. Loading runs in one LaunchedEffect keyed on a reload
 * counter and the manage permission. A submitted form, a closed role or a deleted role bumps that
 * counter, which reloads both lists. The loaders and actions write straight into this screen's
 * states, and the body only reads them. Failed single actions put their message in one error line
 * at the bottom.
 */
package app.serving

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.church.ui3.FormFillSheet
import app.theme.rememberFeedback
import com.bribero.church.FmcApplication
import com.bribero.church.data.AccessRules
import com.bribero.church.data.Destinations
import com.bribero.church.data.GroupForm
import com.bribero.church.data.Localizer
import com.bribero.church.data.OfflinePageCache
import com.bribero.church.data.Permission2
import com.bribero.church.data.ServingApplication
import com.bribero.church.data.ServingRole
import com.bribero.church.data.formDetail
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.coroutines.launch

/**
 * Serving (section "serving"): the ministries with my status for each ([ServingRoleLoader]),
 * "Apply and sign" opens the role's form, the applications ([ServingApplicationsLoader]) with a
 * leader's approve / decline ([DecideServingRole]); a leader (who may manage the serving section, as
 * the Forms page decides) sees the counts, closes or deletes a role.
 */
@Composable
fun ServingRolesScreen(app: FmcApplication) {
    val api = app.api
    val scope = rememberCoroutineScope()
    val haptics = rememberFeedback()
    // Each increment restarts the LaunchedEffect and so reloads roles, counts and applications.
    val reload = remember { mutableIntStateOf(0) }
    // The roles saved by the last good load (ServingRoleLoader) show until the server answers.
    val roles = remember { mutableStateOf(OfflinePageCache.load("serving", ListSerializer(ServingRole.serializer()))) }
    // Set only through the roles loader; decisions report through decideFailed instead.
    val failed = remember { mutableStateOf(false) }
    // Application counts keyed by role id. While this is null, or while a role has no entry, that
    // role's count line is hidden.
    val counts = remember { mutableStateOf<Map<Int, Int>?>(null) }
    // Null means not loaded yet. In that case neither the list nor the "No applications" text
    // shows.
    val applications = remember { mutableStateOf<List<ServingApplication>?>(null) }
    // A non-null form replaces the whole screen with FormFillSheet.
    val applying = remember { mutableStateOf<GroupForm?>(null) }
    // Set when a decision starts and handed to DecideServingRole with the list and decideFailed.
    val pending = remember { mutableStateOf<ServingApplication?>(null) }
    val decideFailed = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    // If the permission changes, the effect's key changes and everything reloads with the new
    // value.
    val canManage = AccessRules.can(Destinations.SERVING, Permission2.Manage)
    LaunchedEffect(reload.intValue, canManage) {
        // Both loaders run in the same coroutine, so the applications load only after the roles
        // loader returns.
        ServingRoleLoader(api, canManage, roles, failed, counts).load()
        ServingApplicationsLoader(applications, api).load()
    }
    val form = applying.value
    // The early return skips the list entirely. Submitting or cancelling clears applying, and only
    // submitting also reloads.
    if (form != null) {
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            FormFillSheet(api, form, onSubmitted = { applying.value = null; reload.intValue++ }, onCancel = { applying.value = null })
        }
        return
    }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Text(Localizer.localized("Служение", "Serving"), style = MaterialTheme.typography.titleLarge)
        if (failed.value) Text(Localizer.localized("Не удалось загрузить", "Couldn't load"))
        // An empty list says there are no roles. A null list (nothing cached and no answer yet)
        // shows nothing.
        roles.value?.let { if (it.isEmpty()) Text(Localizer.localized("Сейчас нет открытых служений", "No open ministries right now")) }
        roles.value?.forEach { role ->
            Card(Modifier.fillMaxWidth()) {
                Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    Text(role.title, fontWeight = FontWeight.SemiBold)
                    if (role.description.isNotBlank()) Text(role.description, style = MaterialTheme.typography.bodyMedium)
                    // Any status other than these three shows no status line.
                    when (role.myStatus) {
                        "pending" -> Text(Localizer.localized("Заявка на рассмотрении", "Application pending"))
                        "approved" -> Text(Localizer.localized("Вы служите", "You serve here"))
                        "rejected" -> Text(Localizer.localized("Заявка отклонена", "Application declined"))
                    }
                    // Apply is offered for every status except pending and approved, so a declined
                    // member can apply again.
                    if (role.myStatus != "pending" && role.myStatus != "approved") {
                        // On failure the message goes to error and applying is set to null, so the
                        // screen stays on the list.
                        Button(onClick = { scope.launch { applying.value = api.formDetail(role.id).getOrElse { error.value = it.message; null } } }, content = DialogButtonContent.applyButton)
                    }
                    counts.value?.get(role.id)?.let { Text(Localizer.localized("Заявок: $it", "Applications: $it"), style = MaterialTheme.typography.labelMedium) }
                    // The server refuses these to anyone but the role's leaders (403, shown below).
                    if (canManage) Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // Success gives a haptic confirmation and reloads. Failure only shows the
                        // message, so the list stays as it was.
                        OutlinedButton(onClick = { scope.launch { CloseServingRole(api, role).run().onSuccess { haptics.confirm(); reload.intValue++ }.onFailure { error.value = it.message } } }) {
                            Text(Localizer.localized("Закрыть набор", "Close role"))
                        }
                        OutlinedButton(onClick = { scope.launch { DeleteServingRole(api, role).run().onSuccess { haptics.confirm(); reload.intValue++ }.onFailure { error.value = it.message } } }) {
                            Text(Localizer.localized("Удалить", "Delete"))
                        }
                    }
                }
            }
        }
        Text(Localizer.localized("Заявки", "Applications"), fontWeight = FontWeight.Medium)
        applications.value?.let { if (it.isEmpty()) Text(Localizer.localized("Заявок нет", "No applications")) }
        applications.value?.forEach { a ->
            Card(Modifier.fillMaxWidth()) {
                Column(Modifier.padding(12.dp)) {
                    Text(a.formTitle, fontWeight = FontWeight.SemiBold)
                    // The signed name is added in brackets only when it is not blank, as in
                    // "Member (Signed name)".
                    Text(a.memberName + (if (a.signedName.isNotBlank()) " (" + a.signedName + ")" else ""))
                    if (canManage) Row {
                        // pending is set before the launch, so the application being decided is
                        // marked at once. Approve passes true and decline passes false.
                        TextButton(onClick = { pending.value = a; scope.launch { DecideServingRole(api, a, true, haptics, applications, decideFailed, pending).decide() } }, content = DialogButtonContent.approveButton)
                        TextButton(onClick = { pending.value = a; scope.launch { DecideServingRole(api, a, false, haptics, applications, decideFailed, pending).decide() } }, content = DialogButtonContent.declineButton)
                    }
                }
            }
        }
        // This line reports only decisions. Apply, close and delete failures go to the error line
        // below.
        if (decideFailed.value) Text(Localizer.localized("Не удалось сохранить решение", "Couldn't save the decision"), color = MaterialTheme.colorScheme.error)
        error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
    }
}
