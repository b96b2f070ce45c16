/*
 * Exposes SingingPlanEditor's updateEntryAndAttachments through a small holder, passing every
 * argument through and returning its result.
 */
package app.youth

import com.bribero.church.data.OutgoingFile
import com.bribero.church.data.SingingPlanEntry

class UpdateEntryAndAttachmentsRef(private val holder: SingingPlanEditor) {
    suspend fun updateEntryAndAttachments(entry: SingingPlanEntry, entryTitle: String?, addUrls: List<OutgoingFile>, removeUrls: List<Int>) =
        holder.updateEntryAndAttachments(entry, entryTitle, addUrls, removeUrls)
}
