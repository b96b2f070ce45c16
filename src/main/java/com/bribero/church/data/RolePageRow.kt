package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One row of a role page, as sent by the server.
 *
 *  [value] is kept as the plain wire string; [roleValue] is its typed reading.
 *  [canChange] tells whether the row may be changed, and [lockedReason] says why
 *  it may not; a `"youth_page"` lock is turned into words by [lockedWords].
 *  [membershipLevel] and [groupId] come from the server as they are. */
@Serializable
data class RolePageRow(
    val key: String,
    val name: LocalizedText = LocalizedText(),
    val kind: String = "",
    @SerialName("group_id") val groupId: Int? = null,
    val value: String = "none",
    @SerialName("via_everyone") val viaEveryone: Boolean = false,
    @SerialName("youth_protected") val youthProtected: Boolean = false,
    @SerialName("can_change") val canChange: Boolean = false,
    @SerialName("locked_reason") val lockedReason: String? = null,
    @SerialName("membership_level") val membershipLevel: Boolean = false,
) {
    /** Локализованная причина замка для строки, которую нельзя менять из-за
     *  `"youth_page"`, — иначе null. */
    val lockedWords: String?
        get() = if (canChange || lockedReason != "youth_page") null
        else Localizer.localized(
            "Нельзя на странице молодёжи",
            "Not on a youth page",
        )

    /** The typed reading of [value]. */
    val roleValue: Involvement get() = Involvement.of(value)
}
