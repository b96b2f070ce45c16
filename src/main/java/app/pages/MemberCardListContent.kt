/*
 * Fills a card column with either page links or role rows, chosen by kind. Kind 0 treats the items
 * as PageEntry values and draws PageItem rows. Any other kind treats them as ChurchRole values and
 * draws a row with icon, subtitle and member count. Every row gets a click action bound to host
 * and kept in the composition. Rows after the first are preceded by an a0_2.p call.
 */
package app.pages

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.glance.appwidget.protobuf.a0_2
import com.bribero.church.data.ChurchRole
import com.bribero.church.data.PageEntry

class MemberCardListContent(
    val items: ArrayList<*>,
    val host: ManageNav,
    val kind: Int
) : Function3<ColumnScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(manageCard: ColumnScope, composer: Composer, flags: Int) {
        when (kind) {
            0 -> {
                // The whole list is skipped when the caller reports no changes and the composer is
                // skipping.
                if (flags and 0x11 == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    items.forEachIndexed { index, item ->
                        val page = item as PageEntry
                        composer.startReplaceableGroup(1176885859)
                        if (index > 0) {
                            a0_2.p(72f, composer, 6, 0)
                        }
                        composer.endReplaceableGroup()
                        composer.startReplaceableGroup(-1633490746)
                        val changed = composer.changed(host) or composer.changedInstance(page)
                        var pageItemAction = composer.rememberedValue()
                        // PageItemAction is rebuilt only when the host or this page change, or on
                        // first composition, so unchanged rows keep the same action instance.
                        if (changed || pageItemAction === Composer.Empty) {
                            pageItemAction = PageItemAction(host, page, 0)
                            composer.updateRememberedValue(pageItemAction)
                        }
                        composer.endReplaceableGroup()
                        PageItem(page, pageItemAction as () -> Unit, composer, 0)
                    }
                }
                return
            }
            else -> {
                if (flags and 0x11 == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                items.forEachIndexed { index, item ->
                    val role = item as ChurchRole
                    composer.startReplaceableGroup(966976981)
                    if (index > 0) {
                        a0_2.p(0.0f, composer, 0, 1)
                    }
                    composer.endReplaceableGroup()
                    val icon = RoleDisplay.roleIcon(role)
                    val name = role.name
                    val subtitle = RoleDisplay.roleSubtitle(role)
                    // The member count is passed as text, so 12 becomes "12".
                    val count = role.memberCount.toString()
                    composer.startReplaceableGroup(-1633490746)
                    val changed = composer.changed(host) or composer.changedInstance(role)
                    var roleAction = composer.rememberedValue()
                    // This uses the same remember pattern as the page rows, keyed on host and
                    // role.
                    if (changed || roleAction === Composer.Empty) {
                        roleAction = RoleAction(host, role, 0)
                        composer.updateRememberedValue(roleAction)
                    }
                    composer.endReplaceableGroup()
                    ButtonWithLabel.roleCountLabel(icon, name, subtitle, count, false, false, 0L, roleAction as () -> Unit, composer, 0, 112)
                }
                return
            }
        }
    }
}
