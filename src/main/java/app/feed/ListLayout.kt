package app.feed

/** How a picker list is laid out: [headerCount] items stand before the first picked entry. */
class ListLayout(val headerCount: Int)
