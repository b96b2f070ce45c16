/*
 * Suspend function object that, once invoked, calls setPageRuleDry with the page's key, the stored
 * rule and draft, and returns its Result. Nothing runs at construction.
 */
package app.pages

import com.bribero.church.data.AudienceInput
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.PageDetail
import com.bribero.church.data.PagePermission
import com.bribero.church.data.setPageRuleDry

class SetPageRuleDryAction(
    private val repository: ChurchRepository,
    private val page: PageDetail,
    private val rule: PagePermission,
    private val draft: AudienceInput,
) : suspend () -> kotlin.Result<Any?> {
    override suspend fun invoke(): kotlin.Result<Any?> = setPageRuleDry(repository, page.key, rule, draft)
}
