/*
 * Wraps a GroupForm as a Translation whose id is the form's id as text.
 */
package app.ui8

import com.bribero.church.data.GroupForm

private data class Form(private val form: GroupForm) : Translation {
    override val id: String = form.id.toString()
}
