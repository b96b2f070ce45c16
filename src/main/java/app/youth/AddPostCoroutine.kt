/*
 * Reads the chosen images on the IO dispatcher, then uploads the text and photos; success calls
 * submit, failure shows the error.
 */
package app.youth

import android.net.Uri
import com.bribero.church.data.YouthApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object AddPostCoroutine {
    suspend operator fun invoke(owner: PostComposer, text: String, images: List<Uri>) {
        val photos = withContext(Dispatchers.IO) { readPhotos(owner, images) }
        YouthApi.youthAddPost(owner.api, text, photos)
            .onSuccess { owner.submit() }
            .onFailure { owner.showError(it) }
    }
}
