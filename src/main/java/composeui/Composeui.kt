package composeui

// compose-ui's view names as the shrunk code uses them (names-notes M4).

typealias ContentView = androidx.compose.ui.platform.ComposeView
