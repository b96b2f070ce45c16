/*
 * Builds reusable Compose content for the people screens, with each piece held as a composable
 * lambda so callers can drop it into a card column or a list row. Every tap goes through the
 * shared RouteStack handler: the two item groups push a Route, while the person, page and role
 * rows call addPerson, openPage or openRole with the item they were built for. Each visible text
 * passes a Russian and an English string to Localizer.localized. Because the lambdas are vals,
 * each instance creates them once and reuses them on every recomposition.
 */
package app.pages

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.AddCircleOutline
import androidx.compose.material.icons.rounded.PersonAddAlt1
import androidx.compose.material.icons.rounded.PersonOff
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.glance.appwidget.protobuf.a0_2
import com.bribero.church.data.ChurchRole
import com.bribero.church.data.Localizer
import com.bribero.church.data.PageEntry
import com.bribero.church.data.Person

/** Composable card and row content used by the people management screens. */
class PeopleCardContent(private val handler: RouteStack) {

    /** Card items for adding someone new or taking them from the church BAND. */
    val newPersonItems: @Composable ColumnScope.() -> Unit = {
        TextRowPlaceholder(
            icon = Icons.Rounded.PersonAddAlt1,
            title = Localizer.localized("Новый человек", "Someone new"),
            subtitle = Localizer.localized(
                "Имя и телефон или почта",
                "Name and phone or email",
            ),
            onClick = { handler.push(Route.AddManual) },
        )
        a0_2.p()
        TextRowPlaceholder(
            icon = bandImportIcon(),
            title = Localizer.localized("Из BAND церкви", "From the church BAND"),
            subtitle = Localizer.localized(
                "Участники BAND без аккаунта в приложении",
                "BAND members with no app account",
            ),
            onClick = { handler.push(Route.BandImport) },
        )
    }

    /** A person row with an avatar, the name and an add button. */
    val addablePersonRow: @Composable (Person) -> Unit = { person ->
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 56.dp)
                .clickable(role = Role.Button, onClick = { handler.addPerson(person) })
                .padding(horizontal = 14.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The clickable modifier sits on the whole Row, so tapping the avatar, the name or the
            // trailing icon all call handler.addPerson(person). The row keeps at least 56.dp of
            // height from heightIn, even when its content is shorter.
            PersonAvatar(person, 36)
            // A fixed 12.dp gap keeps the name apart from the avatar, whatever the name's length.
            Spacer(Modifier.width(12.dp))
            // Modifier.weight(1f) gives the name all the width left after the avatar, the spacer
            // and the icon. This holds the add icon at the trailing edge, so a short name does not
            // pull it inward.
            Text(
                text = person.name,
                modifier = Modifier.weight(1f),
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.bodyLarge,
            )
            // The icon has its own click handler, so it only marks the row as an add action. Its
            // localized contentDescription gives accessibility services a label next to the row's
            // Button role.
            Icon(
                imageVector = Icons.Rounded.AddCircleOutline,
                contentDescription = Localizer.localized("Добавить", "Add"),
                tint = MaterialTheme.colorScheme.primary,
            )
        }
    }

    /** A row for a single page. */
    val pageRow: @Composable (PageEntry) -> Unit = { page ->
        PageRow(page, onClick = { handler.openPage(page) })
    }

    /** Card items for adding people and for the removed ones. */
    val manageItems: @Composable ColumnScope.() -> Unit = {
        TextRowPlaceholder(
            icon = addPersonIcon(),
            title = Localizer.localized("Добавить человека", "Add person"),
            subtitle = Localizer.localized(
                "Новый человек или из BAND церкви · приглашения",
                "Someone new or from the church BAND · invites",
            ),
            onClick = { handler.push(Route.AddPerson) },
        )
        a0_2.p()
        TextRowPlaceholder(
            icon = Icons.Rounded.PersonOff,
            title = Localizer.localized("Удалённые", "Removed"),
            subtitle = Localizer.localized(
                "Кого удалили из церкви · восстановить",
                "People removed from the church · restore",
            ),
            onClick = { handler.push(Route.RemovedPeople) },
        )
    }

    /** A role row with its member count as the trailing text. */
    val roleRow: @Composable (ChurchRole) -> Unit = { role ->
        TextRowPlaceholder(
            icon = roleIcon(role),
            title = role.name,
            subtitle = roleSubtitle(role),
            trailing = role.memberCount.toString(),
            onClick = { handler.openRole(role) },
        )
    }
}
