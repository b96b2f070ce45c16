package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Запись о странице с правами доступа к ней. */
@Serializable
data class PageEntry(
    val key: String,
    val kind: String = "",
    @SerialName("group_id") val groupId: Int? = null,
    @SerialName("name_ru") val nameRu: String = "",
    @SerialName("name_en") val nameEn: String = "",
    val preset: String = "custom",
    val hidden: Boolean = false,
    val placements: List<PagePlacement> = emptyList(),

    val can: PageCaps = PageCaps(),
    /** Причины запретов по ключу права. */
    val why: Map<String, LocalizedText>? = null,
    @SerialName("can_edit") val canEdit: Boolean? = null,
    @SerialName("youth_protected") val youthProtected: Boolean = false,
    val exception: String? = null,

    @SerialName("for_word") val forWord: LocalizedText? = null,
    @SerialName("can_edit_level") val canEditLevelFlag: Boolean? = null,
) {
    /** Флаг уровня, а если его нет — canEdit. */
    val canEditLevel: Boolean? get() = canEditLevelFlag ?: canEdit

    /**
     * Computed on every access; either name is empty when its field is absent from the serialized
     * data.
     */
    val name: String get() = LocalizedText(nameEn, nameRu).text

    /**
     * Any group id, zero included, marks the page as a group; only a missing group_id, which
     * leaves null, does not.
     */
    val isGroup: Boolean get() = groupId != null

    /** Причина запрета для права cap или null, если причины нет. */
    fun reason(cap: Permission2): String? = why?.get(cap.key)?.text
}
