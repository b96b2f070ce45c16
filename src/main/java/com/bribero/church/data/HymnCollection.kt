/*
 * Groups hymns under an id; title picks titleRU or titleEN through HymnText.hymnLocalized.
 */
package com.bribero.church.data

data class HymnCollection(
    val id: String,
    val titleEN: String,
    val titleRU: String,
    val hymns: List<Hymn>
) {
    val title: String get() = HymnText.hymnLocalized(titleRU, titleEN)
}
