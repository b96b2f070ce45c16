/*
 * Saves the receiver audience as a page's access rule and then refreshes the cached access rules;
 * the Manage permission goes through a separate managers call instead of the per-permission rule
 * call.
 */
package app.pages

import com.bribero.church.data.AccessRules
import com.bribero.church.data.AudienceInput
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.PageDetail
import com.bribero.church.data.Permission
import com.bribero.church.data.setPageManagers
import com.bribero.church.data.setPageRule

internal suspend fun AudienceInput.updatePageRule(
    role: Permission,
    church: ChurchRepository,
    member: PageDetail
) {
    // Both branches call getOrThrow, so a failed save propagates out and the refresh below is
    // skipped.
    if (role != Permission.Manage) {
        setPageRule(church, member.key, role, this).getOrThrow()
    } else {
        setPageManagers(church, member.key, this).getOrThrow()
    }
    AccessRules.refreshNow()
}
