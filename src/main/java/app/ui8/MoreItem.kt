package app.ui8

/** The deck's quiz card: the first quiz of the youth page. */
data object MoreItem : DeckCard
