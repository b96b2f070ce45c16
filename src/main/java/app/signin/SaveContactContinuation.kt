/*
 * Adds the form as a new contact when no contact is given, or edits the given contact by its id,
 * then clears saving and calls onDone.
 */
package app.signin

import androidx.compose.runtime.MutableState
import com.bribero.church.data.ChurchContact
import com.bribero.church.data.ChurchContactInput
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.addChurchContact
import com.bribero.church.data.editChurchContact

internal suspend fun runSaveContact(
    contact: ChurchContact?,
    api: ChurchRepository,
    onDone: () -> Unit,
    form: MutableState<ChurchContactInput>,
    saving: MutableState<Boolean>
) {
    if (contact == null) api.addChurchContact(form.value) else api.editChurchContact(contact.id, form.value)
    // Saving is cleared before onDone, so the callback already sees it false.
    saving.value = false
    onDone()
}
