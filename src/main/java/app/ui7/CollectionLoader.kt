package app.ui7

import android.content.Context
import androidx.compose.runtime.MutableState
import com.bribero.church.data.HymnCatalogue
import com.bribero.church.data.HymnCollection
import kotlinx.coroutines.CoroutineScope

/**
 * Loading is cleared whether or not the lookup finds a collection, and the result is published
 * before the flag changes.
 */
@Suppress("FunctionName")
class CollectionLoader(
    private val context: Context,
    private val collectionId: String,
    private val resultState: MutableState<HymnCollection?>,
    private val loadingState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val collection = HymnCatalogue.collection(context, collectionId)
        resultState.value = collection
        loadingState.value = false
    }
}
