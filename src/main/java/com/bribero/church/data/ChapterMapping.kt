package com.bribero.church.data

/**
 * Converts Psalm chapter numbers between the Hebrew and the Synodal numbering.
 * Other books, and two translations with the same numbering, keep the number unchanged.
 */
object ChapterMapping {
    /**
     * Example: chapter(23, "PSA", any non-Synodal translation, "russyn") gives 22.
     */
    fun chapter(number: Int, bookCode: String, from: String, to: String): Int =
        if (bookCode == "PSA" && isSynodal(from) != isSynodal(to))
            if (isSynodal(to)) toSynodal(number) else toHebrew(number)
        else number

    fun isSynodal(translation: String) = translation == "russyn"

    fun toHebrew(number: Int): Int = when (number) {     // Synodal → Hebrew numbering
        9 -> 9
        in 10..112 -> number + 1
        113 -> 114
        // Synodal 114 and 115 both form Hebrew 116.
        114, 115 -> 116
        in 116..145 -> number + 1
        146, 147 -> 147
        else -> number
    }

    fun toSynodal(number: Int): Int = when (number) {    // Hebrew → Synodal numbering
        // Hebrew 9 and 10 are one Synodal psalm, 9.
        9, 10 -> 9
        in 11..113 -> number - 1
        114, 115 -> 113
        116 -> 114
        in 117..146 -> number - 1
        147 -> 146
        else -> number
    }
}
