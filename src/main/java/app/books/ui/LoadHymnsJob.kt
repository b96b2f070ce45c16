package app.books.ui

import Z.t0_2
import android.content.Context
import com.bribero.church.data.BookHymn

// Fills the produced state with all hymns from HymnSearcher.
suspend fun t0_2<List<BookHymn>>.loadHymns(context: Context) {
    // Replaces the whole list in one step once all three collections have loaded.
    value = HymnSearcher.searchHymns(context)
}
