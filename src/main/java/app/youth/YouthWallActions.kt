package app.youth

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.bribero.church.data.PhotoAttachment

import kotlinx.coroutines.launch

/** After a change went through: the feed (wall, events, polls, prayers) is read again with the server's fields. */
fun MainViewModel.submit() {
    viewModelScope.launch { HomeDataLoader(this@submit, viewModelScope)() }
}

/** A failed youth call's message on the youth page. */
fun MainViewModel.showError(error: Throwable) {
    mutableState.value = mutableState.value.copy(error = error.message ?: error.toString())
}

/** The picked photos' bytes, names and types, read through the content resolver. */
fun readPhotos(owner: PostComposer, images: List<Uri>): List<PhotoAttachment> = images.mapIndexed { index, uri ->
    val resolver = owner.getApplication<android.app.Application>().contentResolver
    val bytes = resolver.openInputStream(uri)!!.use { it.readBytes() }
    PhotoAttachment(uri.lastPathSegment?.substringAfterLast('/')?.takeIf { '.' in it } ?: "photo-$index.jpg", resolver.getType(uri) ?: "image/jpeg", bytes)
}

/** Applies [update] (a [PostUpdate], a PrayUpdate) to the youth state. */
fun MainViewModel.updateState(update: (YouthState) -> YouthState) {
    mutableState.value = update(mutableState.value)
}
