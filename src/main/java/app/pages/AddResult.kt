/*
 * Wraps an AddPersonResult as a RosterAction, so it can be pushed onto a RouteStack.
 */
package app.pages

import com.bribero.church.data.AddPersonResult

data class AddResult(
    val result: AddPersonResult,
) : RosterAction
