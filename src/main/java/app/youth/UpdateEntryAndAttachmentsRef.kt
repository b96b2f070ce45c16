package app.youth

import com.bribero.church.data.SingingPlanEntry

/**
 * Forwards unchanged to the holder and adds no behaviour.
 */
class UpdateEntryAndAttachmentsRef(private val holder: SingingPlanEditor) {
    suspend fun updateEntryAndAttachments(entry: SingingPlanEntry, entryTitle: String, addUrls: List<String>, removeUrls: List<String>) =
        holder.updateEntryAndAttachments(entry, entryTitle, addUrls, removeUrls)
}
