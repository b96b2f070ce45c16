package app.youth

// The kinds of what ScreenFocusStates holds open. Only the sign-in gate is in the build so far,
// and it carries ScreenFocusStates to the main shell without reading it; each kind's cases come
// with the screens that open them (the main shell, issue 5).

/** The page open over the tabs. */
sealed interface PageMode

/** The detail card open (in place or in a sheet). */
sealed interface DetailMode

/** What is being composed. */
sealed interface ComposeMode

/** The library shelf picked. */
sealed interface Book

/** A day's item in focus (sermon, verse). */
sealed interface DailyContent
