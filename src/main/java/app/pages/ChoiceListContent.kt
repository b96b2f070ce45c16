/*
 * Renders a column of toggle rows for either ministry roles (kind 0) or groups (any other kind).
 * Both branches read the current selection from the shared StateHolder. Each row gets a
 * StateAction built from the navigation host, the row's selected flag, the holder and the item, so
 * toggling is handled by that action rather than here. While the source list is empty, a localized
 * loading caption is shown instead.
 */
package app.pages

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bribero.church.data.Localizer
import app.theme.NavigationHost
import app.ui7.StateAction

/** Выбор служения (0) или группы (иначе). */
class ChoiceListContent(
    private val choiceState: StateHolder,
    private val kind: Int,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(columnScope: ColumnScope, composer: Composer, changed: Int) {
        if (kind == 0) {
            // Служение: назначаемые роли из RoleState, кроме master.
            val host = NavigationHost.current(composer)
            // Only roles that are assignable and not master are offered. The index comes from this
            // filtered list, so spacing follows the visible rows.
            val roles = RoleState.getRoles().filter { it.canAssign && !it.isMaster }
            for ((index, role) in roles.withIndex()) {
                // A 16 dp spacer goes between rows but not before the first one, so three rows
                // give two spacers.
                if (index > 0) Spacer(Modifier.height(16.dp), composer, 0)
                // The selected value is read once per composition and passed into both the row and
                // its StateAction.
                val selected = choiceState.selectedRoleIds.value.contains(role.id)
                settingsToggleRow(
                    label = role.name,
                    on = selected,
                    onToggle = StateAction(host, selected, choiceState, role, 5),
                    composer = composer,
                    i = 0,
                )
            }
            if (roles.isEmpty())
                captionText(Localizer.localized("Загрузка…", "Loading…"), composer, 0)
        } else {
            // Группа.
            val host = NavigationHost.current(composer)
            for ((index, group) in choiceState.groups.value.withIndex()) {
                if (index > 0) Spacer(Modifier.height(16.dp), composer, 0)
                val selected = choiceState.selectedGroupIds.value.contains(group.id)
                settingsToggleRow(
                    label = group.displayName,
                    on = selected,
                    onToggle = StateAction(host, selected, choiceState, group, 6),
                    composer = composer,
                    i = 0,
                )
            }
            if (choiceState.groups.value.isEmpty()) {
                captionText(Localizer.localized("Загрузка…", "Loading…"), composer, 0)
            }
        }
    }
}
