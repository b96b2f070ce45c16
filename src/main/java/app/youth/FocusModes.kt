package app.youth

// The kinds of what ScreenFocusStates holds open. Each kind's cases come with the screens that
// open them; the main shell opens a section (OpenSection) over the Home tab.

/** The detail open over the tabs (in place or in a sheet). */
sealed interface DetailMode

/** A section of the app (a [com.bribero.church.data.Destinations] key) open over the Home tab. */
data class OpenSection(val key: String) : DetailMode

/** What is being composed. */
sealed interface ComposeMode

/** The library shelf picked. */
sealed interface Book

/** A day's item in focus (sermon, verse). */
sealed interface DailyContent

/** The sermon a link opened (fmc://sermons/{id}), played once the sermons have loaded. */
data class FocusedSermon(val id: Int) : DailyContent
