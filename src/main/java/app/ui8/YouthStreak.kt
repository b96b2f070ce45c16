package app.ui8

import com.bribero.church.data.YouthStreaks

/** The deck's streak card (Bible-reading days and youth nights). */
data class YouthStreak(val item: YouthStreaks) : DeckCard
