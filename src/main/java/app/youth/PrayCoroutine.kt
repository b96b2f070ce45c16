/*
 * Applies an optimistic pray update before calling the API; success applies the returned result,
 * and failure restores the saved prayers and shows the error.
 */
package app.youth

import com.bribero.church.data.YouthPrayerApi

internal object PrayCoroutine {
    suspend operator fun invoke(owner: PostComposer, postId: Int) {
        val before = owner.uiState.value.prayers
        owner.updateState(PrayUpdate(postId, 4))
        YouthPrayerApi.youthPray(owner.api, postId)
            .onSuccess { owner.updateState(PostUpdate(8, it)) }
            .onFailure {
                owner.uiState.value = owner.uiState.value.copy(prayers = before)
                owner.showError(it)
            }
    }
}
