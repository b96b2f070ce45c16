/*
 * Builds the lazy list for the general manage screen from the editable groups and people lists and
 * shared Compose state. An optional everyone section comes first. The roles, groups and people
 * sections appear only while hasLoaded is false, and the everyone screen's auto-edit callback sets
 * hasLoaded back to false. Tapping a role stores it in selectedRole, and people rows are handed to
 * PersonRowContent along with selectedPerson.
 */
package app.pages

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.bribero.church.data.AdminUser
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.ChurchRole
import com.bribero.church.data.localized

/** Content of the manage screen: who, roles, groups, people and any error. */
class ManageScreenContent(val showEveryone: Boolean, val groups: EditableFieldList, val people: EditableFieldList, val adminSettings: AudiencePickRoute, val hasLoaded: MutableState<Boolean>, val selectedRole: MutableState<ChurchRole?>, val repository: ChurchRepository, val selectedPerson: MutableState<AdminUser?>, val errorMessage: MutableState<String?>) : (LazyListScope) -> Unit {
    override fun invoke(lazyscope: LazyListScope) {
    if (showEveryone) {
        addHeader(lazyscope, localized("Кто", "Who"), localized("Все одобренные участники церкви.", "Every approved member of the church."), tag = "everyone") {
            // Finishing an auto edit sets hasLoaded to false, which makes the role, group and
            // people sections appear on the next build.
            ChurchScreen(title = localized("Кто", "Who"), canManage = true, onAutoEditInfoDone = { hasLoaded.value = false })
        }
    }

    // The people section always ends with an extra null row keyed "invite". Its footer uses the
    // head-admin text when adminSettings.footer is null and appends the youth note when youthPage
    // is set.
    if (!hasLoaded.value) {
        // Roles; tapping one selects it.
        if (RoleState.roles.isEmpty()) {
            // With no roles the header still shows, with an empty body, so the section stays
            // visible.
            addHeader(lazyscope, localized("Роли", "Roles"), tag = "roles-empty") { }
        } else {
            // Rows are keyed by role id, so each row keeps its identity as RoleState.roles
            // changes.
            addItems(lazyscope, localized("Роли", "Roles"), RoleState.roles, key = { it.id }, footer = null) { role ->
                Tile(TileStyle(spacing = 0.dp)) {
                    // The whole row is clickable, and a tap only sets selectedRole; whatever
                    // observes that state acts on it.
                    FittedRow(modifier = Modifier.fillMaxWidth().clickable { selectedRole.value = role }) {
                        // This column takes the remaining width, so the member count stays at the
                        // row's end.
                        Column(modifier = Modifier.weight(1f)) {
                            Text(role.name, fontWeight = FontWeight.SemiBold)
                            if (role.description.isNotEmpty()) { Text(role.description, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant) }
                        }
                        // The Russian label adds a unit after the count, while the English one
                        // shows only the number, e.g. "3" for three members.
                        Text(localized("${role.members.size} чел.", "${role.members.size}"), style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                    }
                }
            }
        }

        // An empty groups list skips the section; otherwise the items come from a snapshot, keyed
        // by each entry's key.
        if (!groups.isEmpty()) {
            addItems(lazyscope, localized("Группы", "Groups"), groups.snapshot().items, key = { it.key }, footer = null) { entry ->
                KeyedFieldCard(entry)
            }
        }
        // The trailing null entry is the extra row after the people.
        addItems(
            lazyscope,
            localized("Люди", "People"),
            people.snapshot().items + listOf(null),
            key = { it?.key ?: "invite" },
            footer = (adminSettings.footer ?: localized("Главные администраторы могут всё всегда.", "Head admins can always do everything.")) +
                (if (adminSettings.youthPage) "\n\n" + localized("Страницы молодёжи — только для молодёжи, её лидеров и главных администраторов. Нужен ещё взрослый? Сделайте его лидером молодёжи — это решает главный администратор.", "Youth pages are only for Youth, Youth Leaders and head admins. Need another adult here? Make them a Youth Leader — a head admin decides that.") else ""),
        ) { entry ->
            PersonRowContent(
                entry = entry,
                people = people,
                repository = repository,
                selectedPerson = selectedPerson,
            )
        }
    }

    // This is outside the hasLoaded check, so an error shows in every case.
    errorMessage.value?.let { message ->
        addContent(lazyscope, "problem") { InfoDialog(message) }
    }
    }
}
