package app.feed

/** The repository and UiState holder that the post and photo reactions update: the main view model. */
typealias ChurchRepositories = app.youth.ChurchViewModel
