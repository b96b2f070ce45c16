/*
 * Route data for an audience-picking screen: display options, an optional check that may return a
 * confirmation question, and the save step.
 */
package app.pages

import com.bribero.church.data.Audience
import com.bribero.church.data.AudienceInput

data class AudiencePickRoute(
    val title: String,
    val initial: Audience,
    val allowsEveryone: Boolean = true,
    val footer: String?,
    val youthPage: Boolean = false,
    val check: (suspend (AudienceInput) -> ConfirmationQuestion?)? = null,
    val save: suspend (AudienceInput) -> Unit,
) : RosterAction
