package app.ui

/** Per-sheet content state that modalSheet remembers for its content (it keeps nothing yet). */
class SheetContentState
