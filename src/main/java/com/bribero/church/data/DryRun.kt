package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so keys missing from the JSON decode as a non-dry run that loses
 * nothing.
 */
@Serializable
data class DryRun(
    @SerialName("dry_run") val dryRun: Boolean = false,
    val capability: String = "see",
    val lose: Int = 0,
    val keep: Int = 0,
    val gain: Int = 0,
    @SerialName("keep_managers") val keepManagers: Int = 0,
    val refused: Refused? = null,
) {
    /** A dry run that was not refused and would lose something needs confirmation. */
    val needsConfirm: Boolean get() = dryRun && refused == null && lose > 0
}
