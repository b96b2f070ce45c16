package app.pages

import com.bribero.church.data.MyPages

/** Roster action that previews the app as the given pages see it. */
data class ViewAs(val pages: MyPages) : RosterAction
