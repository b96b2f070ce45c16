package app.youth

import com.bribero.church.data.Localizer

// Send a prayer request; on success it is put first in the prayers list, on failure an error is shown.
internal suspend fun ScreenContext.sendPrayerRequest(body: String, anonymous: Boolean) {
    // The new request is put first while earlier prayers keep their order; on failure the list is
    // unchanged.
    repo.addPrayerRequest(body, anonymous).fold(
        onSuccess = { uiState.value = uiState.value.copy(prayers = listOf(it) + uiState.value.prayers) },
        onFailure = { uiState.value = uiState.value.copy(error = Localizer.localized("Не удалось отправить просьбу.", "Could not send the request.")) },
    )
}
