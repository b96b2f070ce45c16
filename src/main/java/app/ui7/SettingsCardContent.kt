/*
 * Lays out the rows of a settings card, each followed by a gap. Tapping a row does one of three
 * things. It can write a sheet key into the shared `sheet` state before calling onOpenSheet. It
 * can set a dialog flag such as contactChurch, onNotifications or onPrivacy. Or it can call a
 * callback passed in directly. Some rows appear only under conditions: the waiting-members row
 * needs the members Manage permission, the BAND row needs an experimental church, and the server
 * row needs admin rights. Subtitles are derived from the passed state when the card is composed.
 */
package app.ui7

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CloudSync
import androidx.compose.material.icons.rounded.ConnectWithoutContact
import androidx.compose.material.icons.rounded.HowToReg
import androidx.compose.material.icons.rounded.Notifications
import androidx.compose.material.icons.rounded.Security
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalContext
import androidx.core.app.NotificationManagerCompat
import com.bribero.church.data.Account
import com.bribero.church.data.AccessRules
import com.bribero.church.data.BandStatus
import com.bribero.church.data.NotificationPrefs
import com.bribero.church.data.Permission2
import com.bribero.church.data.UiPreferences
import com.bribero.church.data.localized

@Composable
private fun ColumnScope.SettingsCardContent(
    church: Account?,
    onOpenChurch: (Account) -> Unit,
    onOpenSheet: () -> Unit,
    sheet: MutableState<String>,
    onSave: () -> Unit,
    showWaitingMembers: Boolean,
    waitingMembers: List<*>,
    contactChurch: MutableState<Boolean>,
    notificationPrefs: NotificationPrefs,
    onNotifications: MutableState<Boolean>,
    onPrivacy: MutableState<Boolean>,
    bandStatus: BandStatus?,
    onBand: () -> Unit,
    serverHost: String,
) {
    val admin = AccessRules.isAdmin
    ChurchSettingsCard(church, admin, onOpenChurch)
    SettingsGap()
    // The key is written before onOpenSheet, so the sheet sees "name" when it opens.
    NameCard({ sheet.value = "name"; onOpenSheet() }, onSave)
    if (AccessRules.can("members", Permission2.Manage)) {
        // Subtitle cases: showWaitingMembers true with an empty list shows an empty string. An
        // empty list otherwise shows "None". Three waiting members show "3".
        SettingsRow(
            Icons.Rounded.HowToReg,
            "Ожидают одобрения" localized "Waiting members",
            if (showWaitingMembers && waitingMembers.isEmpty()) "" else if (waitingMembers.isEmpty()) "Никого" localized "None" else waitingMembers.size.toString()
        ) { sheet.value = "waiting"; onOpenSheet() }
        SettingsGap()
    }
    DonationSettingsRow()
    SettingsGap()
    SettingsRow(Icons.Rounded.ConnectWithoutContact, "Связаться с церковью" localized "Contact the church", action = { contactChurch.value = true })
    SettingsGap()
    val eventReminders = UiPreferences.eventReminders
    // "On" only when the system allows notifications and at least one category is enabled.
    val notificationsEnabled = NotificationManagerCompat.from(LocalContext.current).areNotificationsEnabled()
    // For example, if the system allows notifications and every category is off except event
    // reminders, the subtitle still reads "On".
    val alertsOn = notificationsEnabled && (
        notificationPrefs.posts ||
            notificationPrefs.comments ||
            notificationPrefs.groupMessages ||
            notificationPrefs.directMessages ||
            eventReminders
        )
    SettingsRow(
        Icons.Rounded.Notifications,
        "Уведомления" localized "Notifications",
        if (alertsOn) "Включены" localized "On" else "Выключены" localized "Off"
    ) { onNotifications.value = true }
    SettingsGap()
    SettingsRow(
        Icons.Rounded.Security,
        "Конфиденциальность" localized "Privacy",
        "Участники церкви" localized "Church members"
    ) { onPrivacy.value = true }
    if (church?.experimental == true) {
        SettingsGap()
        // A non-blank band name wins. Otherwise configured == false shows "Setup required". A null
        // status, or one where configured is true, shows "Connect".
        SettingsRow(
            Icons.Rounded.CloudSync,
            "BAND",
            bandStatus?.bandName?.takeIf(String::isNotBlank)
                ?: if (bandStatus?.configured == false) "Требуется настройка" localized "Setup required"
                else "Подключить" localized "Connect",
            onBand
        )
    }
    if (AccessRules.isAdmin) {
        SettingsGap()
        AdminServerSetting("Сервер" localized "Server", serverHost.removePrefix("https://"))
    }
}
