package app.ui8

/** The deck's greeting card (greeting, name, streaks and the quick actions). */
data object ActionsSheetItem : DeckCard
