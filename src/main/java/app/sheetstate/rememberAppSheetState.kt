package app.sheetstate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** The state of one of the app's bottom sheets. */
@Composable
fun rememberAppSheetState(): AppSheetState = remember { AppSheetState() }
