package app.pages

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Groups
import androidx.compose.material.icons.rounded.HowToReg
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.bribero.church.data.Localizer

/** The "Members" section of Manage church: who waits for approval, and the groups. */
@Composable
fun MembersLinks(onOpenWaiting: () -> Unit, onOpenGroups: () -> Unit, canMembers: Boolean, canGroups: Boolean) {
    if (canMembers) {
        HomePageUi.SettingRow(
            content = { Icon(Icons.Rounded.HowToReg, contentDescription = null) },
            title = Localizer.localized("Ожидают одобрения", "Waiting members"), subtitle = "",
            checked = false, enabled = false, showDivider = false, showBadge = false,
            onClick = {}, onLongClick = {}, onToggle = onOpenWaiting,
        )
    }
    if (canGroups) {
        HomePageUi.SettingRow(
            content = { Icon(Icons.Rounded.Groups, contentDescription = null) },
            title = Localizer.localized("Группы", "Groups"), subtitle = "",
            checked = false, enabled = false, showDivider = false, showBadge = false,
            onClick = {}, onLongClick = {}, onToggle = onOpenGroups,
        )
    }
}
