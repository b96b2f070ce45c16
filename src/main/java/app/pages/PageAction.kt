package app.pages

/**
 * A page opened by its key, with the title the caller already shows for it (a managed page's
 * name, or a Home section's title): the page's screen, as [PageDetailRoute] opens it.
 */
data class PageAction(val key: String, val title: String) : RosterAction
