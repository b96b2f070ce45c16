package app.ui3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.bribero.church.data.Localizer
import com.bribero.church.data.Member

/**
 * A person in a manage list (PersonListItem): the tick for picking several, the name (bold when it
 * is the opened one) with the ministry role, and the edit and delete buttons. A tap on the row
 * or the tick flips the person's pick through [onSelect].
 */
@Composable
fun MemberRow(
    member: Member,
    selected: Boolean,
    multiSelected: Boolean,
    onSelect: (Member, Boolean) -> Unit,
    onEdit: () -> Unit,
    onDelete: () -> Unit,
) {
    Row(
        Modifier.fillMaxWidth().clickable { onSelect(member, !multiSelected) }.padding(horizontal = 8.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Checkbox(multiSelected, { onSelect(member, it) })
        Column(Modifier.weight(1f)) {
            Text(member.displayName, fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal)
            member.ministryRole?.takeIf { it.isNotBlank() }?.let { Text(it, style = MaterialTheme.typography.labelMedium) }
        }
        IconButton(onEdit) { Icon(Icons.Filled.Edit, Localizer.localized("Изменить", "Edit")) }
        IconButton(onDelete) { Icon(Icons.Filled.Delete, Localizer.localized("Удалить", "Delete")) }
    }
}
