package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Data for the View As picker: selectable people, recently used ids and the roles to view as. */
@Serializable
data class ViewAsPicker(
    val people: List<PickerPerson> = emptyList(),
    val recent: List<Int> = emptyList(),
    @SerialName("as_roles") val asRoles: List<AsRole> = emptyList(),
) {
    /**
     * Empty companion lets extension functions be called as ViewAsPicker.name(...).
     */
    companion object;
}
