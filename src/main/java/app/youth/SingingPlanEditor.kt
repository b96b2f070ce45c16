package app.youth

import com.bribero.church.data.Session
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.addSingingPlanAttachments
import com.bribero.church.data.deleteSingingPlanAttachment
import com.bribero.church.data.deleteSingingPlanEntry
import com.bribero.church.data.setSingingPlanEntry
import com.bribero.church.data.singingPlan
import com.bribero.church.data.Localizer
import com.bribero.church.data.OutgoingFile
import com.bribero.church.data.SingingPlanEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Add / edit / remove entries in the singing plan.
 * [loadPlan] refreshes the list after a write: [ChurchRequests.singingPlan]
 * for the chosen [planDate], or [ChurchRepository.singingPlan] when no date
 * is selected.
 */
class SingingPlanEditor(
    internal val repository: ChurchRepository,
    internal val state: MutableStateFlow<UiState>,
    private val session: Session,
) {
    /** Date the singing-plan screen is showing; blank loads the repository's default plan. */
    var planDate: String = ""

    /**
     * Saves a singing-plan entry, then, when a [file] was picked and it is no
     * larger than 15 MB, uploads it as an attachment. An upload failure doesn't
     * undo the saved entry and isn't reported. The entry write's own error is
     * surfaced in [state]. Returns false only when the entry could not be saved.
     */
    suspend fun saveEntryWithFile(
        scheduledFor: String,
        planType: String,
        category: String,
        itemId: String?,
        russianTitle: String,
        englishTitle: String,
        tag: String?,
        file: File?,
    ): Boolean {
        val saved = setSingingPlanEntry(
            repository, scheduledFor, planType, itemId.orEmpty(), category,
            russianTitle, englishTitle, tag.orEmpty(),
        ).onFailure { e ->
            state.value = state.value.copy(error = e.message)
        }.getOrNull() ?: return false
        // 15 MB upload limit
        if (file != null && file.length() <= 15_728_640L) {
            // Reading the file runs on the IO dispatcher; a null result skips the upload without
            // any error.
            val outgoing = withContext(Dispatchers.IO) { loadFileAttachment(file) }
            if (outgoing != null) addSingingPlanAttachments(
                repository, saved.id, listOf(outgoing),
            )
        }
        // The plan is refreshed and true returned whenever the entry saved, whether or not an
        // attachment went up.
        loadPlan()
        return true
    }

    /**
     * A failed fetch leaves the current list in place and sets no error.
     */
    suspend fun loadPlan() {
        // A blank date, empty or whitespace only, loads the repository's default plan.
        val fetched = if (planDate.isBlank()) {
            repository.singingPlan()
        } else {
            repository.singingPlan(planDate)
        }
        fetched.onSuccess { entries ->
            state.value = state.value.copy(singingPlan = entries)
        }
    }

    /**
     * Returns true only when the delete succeeded; the plan is reloaded only then.
     */
    suspend fun deleteEntry(entry: SingingPlanEntry): Boolean {
        val result = deleteSingingPlanEntry(repository, entry.id)
        result.onFailure { e ->
            state.value = state.value.copy(error = e.message)
        }
        if (result.isSuccess) loadPlan()
        return result.isSuccess
    }

    /**
     * Saves [newNote] on an existing entry, then removes the [toRemove]
     * attachments and uploads [toUpload]. A failed attachment change doesn't
     * stop the rest; if any failed, an error is shown via [state]. Returns true
     * only when everything succeeded.
     */
    suspend fun updateEntryAndAttachments(
        entry: SingingPlanEntry,
        newNote: String?,
        toUpload: List<OutgoingFile>,
        toRemove: List<Int>,
    ): Boolean {
        // onFailure is inline, so this return leaves the whole function and no attachment is
        // touched.
        setSingingPlanEntry(
            repository, entry.scheduledFor, entry.planType, entry.itemId,
            entry.category, entry.russianTitle, entry.englishTitle, entry.tag, newNote,
        ).onFailure { e ->
            state.value = state.value.copy(error = e.message)
            return false
        }
        var allAttachmentOps = true
        // Removals run before uploads, and each one is tried even after an earlier removal failed.
        for (attachmentId in toRemove) {
            deleteSingingPlanAttachment(repository, entry.id, attachmentId)
                .onFailure { allAttachmentOps = false }
        }
        if (toUpload.isNotEmpty()) {
            // All uploads go in one call, so a single failure marks the whole batch as failed.
            addSingingPlanAttachments(repository, entry.id, toUpload)
                .onFailure { allAttachmentOps = false }
        }
        // The plan is reloaded even after failed attachment changes, so the list shows what did
        // succeed.
        loadPlan()
        if (!allAttachmentOps) {
            // This message replaces any error already in state.
            state.value = state.value.copy(
                error = Localizer.localized(
                    "Заметка сохранена, но не все файлы.",
                    "The note saved, but not all of the files.",
                ),
            )
        }
        return allAttachmentOps
    }

    /** Sets [newTag] on an entry by saving it again with its other fields (its note too), then refreshes the plan on success. */
    suspend fun updateEntry(entry: SingingPlanEntry, newTag: String): Boolean {
        val result = setSingingPlanEntry(
            repository, entry.scheduledFor, entry.planType, entry.itemId,
            entry.category, entry.russianTitle, entry.englishTitle, newTag, entry.notes,
        )
        result.onFailure { e ->
            state.value = state.value.copy(error = e.message)
        }
        if (result.isSuccess) loadPlan()
        return result.isSuccess
    }
}
