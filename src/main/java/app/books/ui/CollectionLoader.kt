package app.books.ui

import Z.t0_2
import android.content.Context
import com.bribero.church.data.HymnCollection
import com.bribero.church.data.HymnRepository

/**
 * Loads one hymn collection into the produced state; null when the
 * repository has none for the id.
 */
suspend fun t0_2<HymnCollection?>.loadCollection(context: Context, collectionId: String) {
    // An unknown id gives null, which replaces any collection loaded before.
    value = HymnRepository.collection(context, collectionId)
}
