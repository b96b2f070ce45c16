package app.ui8

/** One card of the youth page's deck; [YouthCardContent] draws each kind. */
sealed interface DeckCard
