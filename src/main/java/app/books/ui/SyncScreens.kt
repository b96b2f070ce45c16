package app.books.ui

/**
 * The keys of the Psalms tab's shelves, as BooksScreen hands them to its onOpen: the three bundled
 * hymnals (their HymnCatalogue ids), the score library, the starred hymns and the search over all books.
 */
object SyncScreens {
    const val pv = "pv3300"
    const val hymns = "christian"
    const val fmc = "fmc"
    const val scores = "instruments"
    const val search = "search"
    const val starred = "starred"
}
