package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Одна запись размещения страницы.
 *
 * Это «паспорт» экрана: где он живёт, включён ли, какая версия его картинки,
 * тексты двух языков, скрыт ли, какой order.
 *
 * Снимок может прийти частичным: отсутствующие поля (кроме key) берут
 * значения по умолчанию (position — 1000, в конец).
 */
@Serializable
data class PagePlacement(
    /** Id страницы. */
    val key: String,
    /** *Где* живёт дверь: "home" — главная. */
    @SerialName("where") val place: String = "",
    /** Переключатель: дверь рисуется/работает. */
    val live: Boolean = false,
    /** Версия картинки. */
    @SerialName("picture_version") val pictureVersion: Int = 0,
    /** Тексты двух языков. */
    @SerialName("title_ru") val titleRu: String = "",
    @SerialName("title_en") val titleEn: String = "",
    @SerialName("blurb_ru") val blurbRu: String = "",
    @SerialName("blurb_en") val blurbEn: String = "",
    /** Не рисовать. */
    val hidden: Boolean = false,
    /** Порядок (меньше — раньше). */
    val position: Int = 1000,
) {
    /**
     * Exact, case-sensitive match on "home". A snapshot missing "where" gets the default "", so it
     * is never a home door. The live and hidden flags are not consulted here, so a hidden or
     * switched-off entry still counts.
     */
    val isHomeDoor: Boolean get() = place == "home"
}
