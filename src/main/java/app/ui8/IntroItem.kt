package app.ui8

/** The deck's attendance card: the next youth event and who is coming. */
data object IntroItem : DeckCard
