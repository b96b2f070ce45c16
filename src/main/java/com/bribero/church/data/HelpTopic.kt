package com.bribero.church.data

/**
 * A single Help answer: the keywords it matches, the answer text in English and
 * Russian, its labels and weight, and the English and Russian question texts.
 */
class HelpTopic(
    val keywords: List<String>,
    val en: String,
    val ru: String,
    /** Tab id this topic belongs to, or null. */
    val tab: String?,
    val labelEn: String,
    val labelRu: String,
    val weight: Int,
    /** Section id to highlight, or null. */
    val highlight: String?,
    val experimental: Boolean,
    val askEn: String,
    val askRu: String
)
