package posts

/** The store of the post being edited (UiState.editingPost) and of the posts it updates: the main view model. */
typealias PostStore = app.youth.ChurchViewModel
