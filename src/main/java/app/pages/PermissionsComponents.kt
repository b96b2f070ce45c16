/*
 * Compose UI for a page's permissions table. A header row and one row per permission share two
 * fixed column widths followed by two equal weighted columns, so each header label lines up with
 * the cells beneath it. Each permission row shows the title, a check or cross for everyone, then
 * role and group names, then user names, using the shared name-list cell. The advanced section
 * loads its rules in an effect keyed on the page key and renders them inside a settings page.
 */
package app.pages

import app.session.rememberChurchRepository
import com.bribero.church.data.Audience
import com.bribero.church.data.Localizer
import com.bribero.church.data.Permission
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * Both values are in dp and are used by the header and by every card, e.g. 84 dp for the title and
 * 52 dp for the everyone column, so the first two columns stay aligned.
 */
private val firstColumnWidth = 84f
private val secondColumnWidth = 52f

@Composable
fun showNameList(list: List<String>, modifier: Modifier) {
    // An empty list shows a dash at 35% alpha rather than blank space. Non-empty lists are joined
    // with commas and cut off with an ellipsis after three lines.
    Text(
        text = if (list.isEmpty()) "—" else list.joinToString(", "),
        modifier = modifier,
        color = MaterialTheme.colorScheme.onSurface
            .copy(alpha = if (list.isEmpty()) 0.35f else 0.85f),
        style = MaterialTheme.typography.labelMedium,
        maxLines = 3,
        overflow = TextOverflow.Ellipsis
    )
}

@Composable
fun showAccessOptions() {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        // All four header labels use this one dimmed color.
        val dim = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f)
        Text(
            Localizer.localized(ru = "Право", en = "Can"),
            modifier = Modifier.width(firstColumnWidth.dp),
            style = MaterialTheme.typography.labelSmall,
            fontWeight = FontWeight.SemiBold,
            color = dim
        )
        Text(
            Localizer.localized(ru = "Все", en = "Everyone"),
            modifier = Modifier.width(secondColumnWidth.dp),
            style = MaterialTheme.typography.labelSmall,
            fontWeight = FontWeight.SemiBold,
            color = dim,
            textAlign = TextAlign.Center,
            maxLines = 1
        )
        // This column and the next both have weight 1f, so they split evenly the width left after
        // the fixed columns and the 6 dp gaps.
        Text(
            Localizer.localized(ru = "Роли", en = "Roles"),
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.labelSmall,
            fontWeight = FontWeight.SemiBold,
            color = dim
        )
        Text(
            Localizer.localized(ru = "Люди", en = "People"),
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.labelSmall,
            fontWeight = FontWeight.SemiBold,
            color = dim
        )
    }
}

@Composable
fun showPermissionCard(
    permission: Permission,
    audience: Audience,
    selected: Boolean,
    onClick: () -> Unit
) {
    // The row reacts to taps only while selected is true. Otherwise it is shown but inert.
    Row(
        modifier = Modifier.fillMaxWidth()
            .clickable(enabled = selected, role = Role.Button, onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.Top
    ) {
        Text(
            permission.title,
            modifier = Modifier.width(firstColumnWidth.dp),
            fontWeight = FontWeight.SemiBold,
            maxLines = 2,
            style = MaterialTheme.typography.bodyMedium
        )
        Box(
            modifier = Modifier.width(secondColumnWidth.dp),
            contentAlignment = Alignment.Center
        ) {
            // A primary-tinted check means everyone has the permission. Otherwise a faint cross is
            // shown.
            Icon(
                imageVector = if (audience.everyone) Icons.Default.Check else Icons.Default.Close,
                contentDescription = null,
                tint = if (audience.everyone) MaterialTheme.colorScheme.primary
                else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.3f),
                modifier = Modifier.size(20.dp)
            )
        }
        // When everyone is true, both name cells get empty lists and show the dash, even if roles
        // or users are set. Otherwise role names come first, followed by group display names.
        showNameList(
            list = if (audience.everyone) emptyList() else {
                val rolesList = audience.roles.map { it.name } +
                        audience.groups.map { it.displayName }
                rolesList
            },
            modifier = Modifier.weight(1f)
        )
        showNameList(
            list = if (audience.everyone) emptyList() else
                audience.users.map { it.displayName },
            modifier = Modifier.weight(1f)
        )
    }
}

@Composable
fun showAdvancedSection(
    nav: RouteStack,
    key: String
) {
    val church = rememberChurchRepository()
    // Both holders start as null before loadAdvancedRules writes into them. Because
    // advancedRuleItems reads the same holders, it recomposes when they change.
    val hasPendingReview = remember { mutableStateOf<Boolean?>(null) }
    val loading = remember { mutableStateOf<Boolean?>(null) }
    // Keyed on key, so a new page key cancels the running load and starts a new one.
    LaunchedEffect(key) {
        loadAdvancedRules(church, key, hasPendingReview, loading)
    }
    showSettingsPage(
        Localizer.localized(
            ru = "Расширенные права",
            en = "Advanced"
        ),
        nav
    ) {
        advancedRuleItems(hasPendingReview, loading, nav, church)
    }
}
