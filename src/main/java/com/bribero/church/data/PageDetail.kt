package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field with a default is optional on decode, so a payload missing a key takes the default
 * instead of failing.
 */
@Serializable
data class PageDetail(
    val key: String,
    val kind: String = "",
    @SerialName("group_id") val groupId: Int? = null,
    @SerialName("name_ru") val nameRu: String = "",
    @SerialName("name_en") val nameEn: String = "",
    val preset: String = "custom",
    val hidden: Boolean = false,
    val placements: List<PagePlacement> = emptyList(),
    val rules: Map<String, Audience> = emptyMap(),
    val managers: Audience = Audience(),
    @SerialName("inherited_managers") val inheritedManagers: Audience? = null,
    @SerialName("can_edit") val canEdit: Boolean = false,
    @SerialName("youth_protected") val youthProtected: Boolean = false,
    val exceptions: PageExceptions = PageExceptions(),
    @SerialName("locked_presets") val lockedPresets: List<String> = emptyList(),
    // Finer grants; null means no explicit value, so the getters below fall
    // back to the single `can_edit` grant.
    @SerialName("can_edit_level") val canEditLevelFlag: Boolean? = null,
    @SerialName("can_edit_settings") val canEditSettingsFlag: Boolean? = null,
    @SerialName("can_edit_exceptions") val canEditExceptionsFlag: Boolean? = null,
) {
    /**
     * Matches on the preset's string key, so the lock list and Visibility keys must use the same
     * spelling.
     */
    fun isLocked(preset: Visibility): Boolean =
        lockedPresets.contains(preset.key)

    /**
     * A capability with no entry in rules yields a fresh default Audience rather than null, so
     * callers need no null check.
     */
    fun rule(cap: Permission): Audience = rules[cap.key] ?: Audience()

    val name: String get() = LocalizedText(nameEn, nameRu).text

    // Which parts of the surface the caller can actually exercise. A missing
    // flag falls back to `can_edit`; `null` vs an explicit `false` tells
    // "not reported" apart from "denied".
    val canEditLevel: Boolean get() = canEditLevelFlag ?: canEdit
    val canEditSettings: Boolean get() = canEditSettingsFlag ?: canEdit

    val canEditExceptions: Boolean get() = canEditExceptionsFlag ?: canEdit

    // Whether the exceptions grant was reported at all.
    val knowsExceptions: Boolean get() = canEditExceptionsFlag != null
}
