package app.sheetstate

/** A bottom sheet's state: the app's sheets open fully, never half-way, so it holds nothing more. */
class AppSheetState
