/*
 * Holds two serialized person lists and returns the one matching an approval mode, or an empty
 * list for None.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both lists default to empty, so JSON missing either key still decodes.
 */
@Serializable
data class PageExceptions(
    @SerialName("let_in") val letIn: List<PersonRef> = emptyList(),
    @SerialName("keep_off") val keepOff: List<PersonRef> = emptyList(),
) {
    fun of(choice: ApprovalMode): List<PersonRef> = when (choice) {
        ApprovalMode.LetIn -> letIn
        ApprovalMode.KeepOff -> keepOff
        ApprovalMode.None -> emptyList()
    }
}
