/*
 * Loads the view-as picker once and lists its roles and people as tappable rows; a tap pushes the
 * matching role or person route, whose screen starts the preview. While the picker is null, only
 * the error line shows.
 */
package app.pages

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.glance.appwidget.protobuf.a0_2
import com.bribero.church.data.Localizer
import com.bribero.church.data.ViewAsApi
import com.bribero.church.data.ViewAsPicker
import util.rememberChurchRepository

/** "View as…" (job 142): the roles and people a head admin can look at the app as. */
@Composable
fun ViewAsScreen(routeStack: RouteStack) {
    val repository = rememberChurchRepository()
    val picker = remember { mutableStateOf<ViewAsPicker?>(null) }
    val error = remember { mutableStateOf<String?>(null) }
    // Runs once per entry into the composition (key Unit); each call sets either the picker or the
    // error text.
    LaunchedEffect(Unit) { ViewAsApi.viewAsPicker(repository, "").onSuccess { picker.value = it }.onFailure { error.value = errorMessage(it) } }
    ManageFrame(Localizer.localized("Посмотреть как…", "View as…"), routeStack) {
        error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        // Nothing below the error is drawn until the picker arrives.
        val p = picker.value ?: return@ManageFrame
        // The roles part is composed only when there are roles; the people part has no such check.
        if (p.asRoles.isNotEmpty()) a0_2.n(Localizer.localized("Роли", "Roles")) {
            p.asRoles.forEach { role ->
                PickRow(role.name.text, role.note.text) { routeStack.smartPush(ViewAsRoleRoute(role.key, role.name.text)) }
            }
        }
        // People sort by their index in p.recent, with absent ids taking Int.MAX_VALUE; sortedBy
        // is stable, so recent [7, 3] gives person 7, then 3, then the rest in list order.
        a0_2.n(Localizer.localized("Люди", "People")) {
            // Recently viewed people first.
            p.people.sortedBy { person -> p.recent.indexOf(person.id).let { if (it < 0) Int.MAX_VALUE else it } }.forEach { person ->
                PickRow(person.displayName, person.rolesLine) { routeStack.smartPush(ViewAsPersonRoute(person.id, person.displayName)) }
            }
        }
    }
}

@Composable
internal fun PickRow(title: String, subtitle: String, onClick: () -> Unit) {
    // clickable comes before padding, so the whole padded row takes the tap.
    Column(Modifier.fillMaxWidth().clickable(role = Role.Button, onClick = onClick).padding(horizontal = 14.dp, vertical = 10.dp)) {
        Text(title, fontWeight = FontWeight.Medium)
        if (subtitle.isNotEmpty()) Text(subtitle, style = MaterialTheme.typography.labelMedium)
    }
}
