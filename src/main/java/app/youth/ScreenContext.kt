package app.youth

/** The screens' context is the app's main view model (its repository and UiState). */
typealias ScreenContext = ChurchViewModel
