package app.ui8

/** One verse of the read prompt: its reference and its English and Russian text. */
data class Verse(val ref: String, val en: String, val ru: String)
