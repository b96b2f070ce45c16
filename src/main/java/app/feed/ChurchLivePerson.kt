package app.feed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One person in the church live list. Only `id` and `display_name` are required;
 * the other fields fall back to their defaults when missing.
 */
@Serializable
@SerialName("com.bribero.church.ui.screens.churchlife.ChurchLivePerson")
data class ChurchLivePerson(
    val id: Int,
    @SerialName("display_name") val displayName: String,
    @SerialName("avatar_version") val avatarVersion: Int = 0,
    @SerialName("ministry_role") val ministryRole: String? = null,
    val live: Boolean = false,
) {
    val isLive: Boolean get() = live
}
