/*
 * Renders the member at a given index as a row for a lazy list. Single selection compares the
 * member's id, as text, with selectedId, and multi-selection checks selectedIds. Edit and delete
 * are bound to that member. onSelect is passed through as is.
 */
package app.church.ui3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui3.MemberRow
import com.bribero.church.data.Member

internal class PersonListItem(
    private val items: List<Member>,
    private val selectedId: String,
    private val selectedIds: Set<Int>,
    private val onSelect: Function2<Member, Boolean, Unit>,
    private val onEdit: Function1<Member, Unit>,
    private val onDelete: Function1<Member, Unit>
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(items: LazyItemScope, index: Int) {
        // index must lie within the list, or this throws.
        val member: Member = this.items[index]
        val selected: Boolean = member.id.toString() == selectedId
        val multiSelected: Boolean = selectedIds.contains(member.id)
        MemberRow(
            member = member,
            selected = selected,
            multiSelected = multiSelected,
            onSelect = onSelect,
            onEdit = { onEdit(member) },
            onDelete = { onDelete(member) }
        )
    }
}
