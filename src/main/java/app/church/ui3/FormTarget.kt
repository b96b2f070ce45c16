/*
 * Holds a group id and a name, equal when both match.
 */
package app.church.ui3

internal data class FormTarget(val groupId: Int, val name: String)
