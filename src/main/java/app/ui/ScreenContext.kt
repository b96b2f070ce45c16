package app.ui

/** The screens' context is the app's main view model (its repository and UiState). */
typealias ScreenContext = app.youth.ChurchViewModel
