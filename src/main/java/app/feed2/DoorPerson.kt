/*
 * An id, display name and version number for a person on a door.
 */
package app.feed2

data class DoorPerson(
    val id: Int,
    val name: String,
    val version: Int,
)
