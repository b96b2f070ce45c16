/*
 * A roster action that carries a page's key, its display name and its approval choice.
 */
package app.pages

import com.bribero.church.data.ApprovalMode

data class PageExceptions(
    val key: String,
    val pageName: String,
    val choice: ApprovalMode,
) : RosterAction
