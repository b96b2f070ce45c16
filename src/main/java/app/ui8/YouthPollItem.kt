package app.ui8

import com.bribero.church.data.YouthPoll

/** A youth poll's card in the deck. */
data class YouthPollItem(val poll: YouthPoll) : DeckCard
