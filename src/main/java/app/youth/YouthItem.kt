package app.youth

/** A youth prayer, as the prayer loaders name it. */
typealias YouthItem = com.bribero.church.data.YouthPrayer
