package app.pages

import com.bribero.church.data.MemberInvite

/** The screen of a just issued invite for [name], to share or copy (a route on the manage stack). */
data class InviteAction(
    val name: String,
    val invite: MemberInvite,
) : RosterAction
