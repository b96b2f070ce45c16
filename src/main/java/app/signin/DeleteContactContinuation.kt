/*
 * Deletes the contact by its id, then calls onDone once that call returns.
 */
package app.signin

import com.bribero.church.data.ChurchContact
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.deleteChurchContact

internal suspend fun runDeleteContact(
    api: ChurchRepository,
    contact: ChurchContact,
    onDone: () -> Unit
) {
    api.deleteChurchContact(contact.id)
    onDone()
}
