/*
 * Records the approval mode chosen for one user as a roster action.
 */
package app.pages

import com.bribero.church.data.ApprovalMode

data class PersonExceptionPick(
    val userId: Int,
    val name: String?,
    val choice: ApprovalMode,
) : RosterAction
