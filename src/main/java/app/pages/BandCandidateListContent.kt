/*
 * Draws the list of band roles as selectable choice rows inside a column, and shows a loading
 * placeholder when the list is empty. Each row takes its hint, group subtitle and highlight from
 * the selection state. Its click handler is a ButtonWithLabel2 kept in the composition and rebuilt
 * only when its key inputs change.
 */
package app.pages

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.glance.appwidget.protobuf.a0_2
import com.bribero.church.data.AccessRules
import com.bribero.church.data.AdminUser
import com.bribero.church.data.Api
import com.bribero.church.data.ChurchRole
import com.bribero.church.data.GroupNamesKt
import com.bribero.church.data.Localizer
import kotlinx.coroutines.CoroutineScope

class BandCandidateListContent(
    val candidates: ArrayList<ChurchRole>,
    val selectedIds: Set<Int>,
    val currentMember: AdminUser,
    val restrictAdmins: Boolean,
    val showHint: Boolean,
    val scope: CoroutineScope,
    val api: Api,
    val selectedCandidateId: MutableState<Int?>,
    val pendingState: MutableState<*>,
    val errorState: MutableState<*>,
    val busyState: MutableState<*>,
    val retryState: MutableState<*>
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(
        columnScope: ColumnScope,
        composer: Composer,
        changedFlags: Int
    ) {
        // When the caller's flags report no changes and the composer allows skipping, the whole
        // body is skipped and the previous rows stay.
        if (changedFlags and 17 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceableGroup(-648151468)
            candidates.forEachIndexed { index, candidate ->
                composer.startReplaceableGroup(-648150789)
                if (index > 0) {
                    a0_2.p(16f, composer, 6, 0)
                }
                composer.endReplaceableGroup()
                // A row is selected when its id is in selectedIds. Under the rule below, a role
                // with canAssign and isAdmins gives false when the current member's id equals
                // AccessRules.userId or restrictAdmins is set, while a non-admin role needs only
                // canAssign.
                val selected = candidate.id in selectedIds
                // Admin roles may only be assigned to other members, and not while admin roles are restricted
                val hasMember = candidate.canAssign &&
                    (!candidate.isAdmins || (currentMember.id != AccessRules.userId && !restrictAdmins))
                val name = candidate.name
                val groupName = candidate.groupName
                // The subtitle is null when the role has no group or groupDisplayName yields null;
                // otherwise it is a localized Group label wrapping the display name.
                val groupSubtitle = groupName?.let { displayName ->
                    GroupNamesKt.groupDisplayName(displayName)?.let {
                        Localizer.localized("Группа «$it»", "Group \"$it\"")
                    } }
                // The trailing hint appears only on assignable rows, while no candidate has been
                // picked yet and showHint is on. Once selectedCandidateId is set, firstCard marks
                // just the row with that id.
                val showTrailing = hasMember && selectedCandidateId.value == null && showHint
                val firstCard = selectedCandidateId.value == candidate.id
                composer.startReplaceableGroup(-1224400529)
                val changed = composer.changedInstance(candidate) or composer.changed(selected) or composer.changedInstance(scope)
                val changed2 = changed or composer.changedInstance(api) or composer.changed(currentMember)
                var invokeFn = composer.rememberedValue()
                // The handler is rebuilt when the candidate, its selected flag, the scope, api or
                // current member change, or on first composition; otherwise the remembered
                // instance is reused.
                if (changed2 || invokeFn === Composer.Empty) {
                    invokeFn = ButtonWithLabel2(candidate, selected, pendingState, scope, selectedCandidateId, api, currentMember, errorState, busyState, retryState)
                    composer.updateRememberedValue(invokeFn)
                }
                composer.endReplaceableGroup()
                @Suppress("UNCHECKED_CAST")
                ButtonWithLabel.choiceRow(name, selected, groupSubtitle, showTrailing, firstCard, invokeFn as () -> Unit, composer, 0, 0)
            }
            composer.endReplaceableGroup()
            if (candidates.isEmpty()) {
                ButtonWithLabel.placeholderText(Localizer.localized("Загрузка…",
                    "Loading…"
                ), composer, 0)
            }
        }
    }
}
