/*
 * Builds the view-as preview for a set of pages: the home sections and together tabs the rules
 * expose, then one expandable card per person page and per group page. viewAsScreen derives these
 * lists from PageAccessRules and HomeCardStore and passes each page entry to showPageCard, which
 * reads the entry's can permissions and reason text. The only state is each card's expanded flag
 * and the screen's showGroups flag, both held with remember.
 */
package app.pages

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import base.CommonIcons
import com.bribero.church.data.HomeCardStore
import com.bribero.church.data.Localizer
import com.bribero.church.data.MyPages
import com.bribero.church.data.PageAccessRules
import com.bribero.church.data.PageEntry
import com.bribero.church.data.Permission2
import app.feed2.EventKind
import icons.AccessIcons
import app.dm.sync.ResourceUtils
import shared.CollectionUtils
import shared.SharedIcons

/**
 * Candidate home sections; their keys are passed to the access rules, and the store decides the
 * final order.
 */
val sections = listOf(
    EventKind.Sermons,
    EventKind.ThisWeek,
    EventKind.Together,
    EventKind.Serving,
    EventKind.Giving,
    EventKind.Youth,
    EventKind.YouthFeed,
)

@Composable
fun showPageCard(page: PageEntry) {
    // Each card has its own flag, so expanding one card leaves the others collapsed.
    var expanded by remember { mutableStateOf(false) }
    // Tint for denied icons in the collapsed row; the expanded rows use a lighter 45% alpha
    // instead.
    val dimmed = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.25f)
    Column(Modifier.fillMaxWidth()) {
        // Collapsed row: the page name and one icon per main permission; tapping toggles the details.
        Row(
            Modifier
                .fillMaxWidth()
                .heightIn(min = 48.dp)
                .clickable(role = Role.Button) { expanded = !expanded }
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A page that cannot see is drawn at half opacity, but it is still listed and can
            // still be tapped.
            Text(
                page.name,
                Modifier.weight(1f),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = if (page.can.see) 1f else 0.5f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodyLarge
            )
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                // The collapsed row shows only these four permissions, in this fixed order; the
                // full set appears in the expanded details.
                listOf(Permission2.See, Permission2.Post, Permission2.Comment, Permission2.Manage).forEach { permission ->
                    val granted = page.can[permission]
                    val icon = when (permission) {
                        Permission2.See -> AccessIcons.seeIcon()
                        Permission2.Post -> ResourceUtils.postIcon()
                        Permission2.Comment -> CommonIcons.commentIcon()
                        Permission2.Manage -> CollectionUtils.manageIcon()
                        else -> SharedIcons.extraIcon()
                    }
                    Icon(
                        imageVector = icon,
                        contentDescription = "${permission.title}: ${Localizer.localized(if (granted) "да" else "нет", if (granted) "yes" else "no")}",
                        modifier = Modifier.size(16.dp),
                        tint = if (granted) MaterialTheme.colorScheme.primary else dimmed
                    )
                }
            }
        }
        // Expanded details: every permission with its state and the reason behind it.
        if (expanded) {
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, bottom = 10.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Unlike the collapsed row, this loop covers every Permission2 entry.
                Permission2.entries.forEach { permission ->
                    val granted = page.can[permission]
                    Row(verticalAlignment = Alignment.Top) {
                        Icon(
                            imageVector = if (granted) SharedIcons.grantedIcon() else AccessIcons.deniedIcon(),
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                            tint = if (granted) {
                                MaterialTheme.colorScheme.primary
                            } else {
                                MaterialTheme.colorScheme.onSurface.copy(alpha = 0.45f)
                            }
                        )
                        Spacer(Modifier.width(10.dp))
                        Column {
                            Text(
                                permission.title,
                                fontWeight = FontWeight.Medium,
                                style = MaterialTheme.typography.bodyMedium
                            )
                            // When the page gives no reason, only the permission title is shown.
                            val reason = page.reason(permission)
                            if (reason != null) {
                                Text(
                                    reason,
                                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                                    style = MaterialTheme.typography.labelMedium
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun viewAsScreen(nav: RouteStack, page: MyPages) {
    // The rules object is built from the pages passed in.
    val rules = PageAccessRules(page)
    // Keys come back in the store's order, and any key with no matching EventKind is dropped by
    // the mapNotNull below.
    val keys = HomeCardStore.ordered(rules.homeDoorKeys(sections.map { it.key }))
        .mapNotNull { key -> EventKind.entries.firstOrNull { it.key == key } }
    // The posts tab is always kept; any other tab is kept only when shows returns exactly true, so
    // a null result hides it.
    val tabs = HomePageUi.tabIds.filter { it == "posts" || rules.shows("together.$it") == true }
    // Person pages are all listed, whether or not they can see.
    val people = page.pages.filterNot { it.isGroup }
    var showGroups by remember { mutableStateOf(false) }
    // Until showGroups is set, groups that cannot see are left out; for example, with three groups
    // of which one cannot see, two cards show until the button is tapped.
    val groups = page.pages.filter { it.isGroup && (showGroups || it.can.see) }
    val title = Localizer.localized("Как видит ${page.displayName}", "As ${page.displayName} sees it")
    RouteContent(title, nav) {
        // Section keys and tab ids are shown as raw text, with no localized labels.
        items(keys) { kind -> Text(kind.key, Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) }
        items(tabs) { tab -> Text(tab, Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) }
        items(people) { entry -> showPageCard(entry) }
        items(groups) { entry -> showPageCard(entry) }
        // The button only sets the flag and never clears it, so once tapped it disappears and all
        // groups stay visible.
        if (!showGroups) {
            item {
                TextButton(onClick = { showGroups = true }) {
                    Text(Localizer.localized("Показать все группы", "Show all groups"))
                }
            }
        }
    }
}
