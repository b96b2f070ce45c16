package app.youth

import app.feed2.EventPhoto
import com.bribero.church.data.Localizer

// Create the event, attach its optional photo, then call onDone; on failure an error is shown.
suspend fun ScreenContext.createEvent(title: String, details: String, date: String, time: String, place: String, photo: EventPhoto?) {
    // onDone runs only after a successful create, and only once attachPhoto returns. A failed
    // create shows an error instead; a new try drops the last one's error.
    uiState.value = uiState.value.copy(error = null)
    repo.createAnnouncement(title, details, date, time, place).fold(
        onSuccess = {
            if (photo != null) attachPhoto(it.id, photo)
            onDone()
        },
        onFailure = { uiState.value = uiState.value.copy(error = Localizer.localized("Не удалось создать событие.", "Could not create the event.")) },
    )
}
