package app.home

/** The Home tab's open section: none, the calendar or the library (as ValueSink and the youth feed pass it). */
enum class HomeSection { None, Calendar, Library }
