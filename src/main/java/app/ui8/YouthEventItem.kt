package app.ui8

import com.bribero.church.data.YouthEvent

/** A youth event's card in the deck. */
data class YouthEventItem(val event: YouthEvent) : DeckCard
