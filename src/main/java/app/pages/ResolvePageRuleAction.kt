/*
 * Runs a page-rule draft through k: the action wraps the draft in a SetPageRuleDryAction. It
 * passes that to k with the two values destructured from o(page.name).
 */
package app.pages

import com.bribero.church.data.AudienceInput
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.PageDetail
import com.bribero.church.data.PagePermission
import app.ui.compose.k
import app.ui.compose.o
import Z.k
import V.k
import V.o
import Z0.k

private class ResolvePageRuleAction(
    private val session: ChurchRepository,
    private val permission: PagePermission,
    private val page: PageDetail,
) {
    suspend operator fun invoke(draft: AudienceInput): Any? {
        val (title, error) = o(page.name)
        return k(SetPageRuleDryAction(session, page, permission, draft), title, error)
    }
}
