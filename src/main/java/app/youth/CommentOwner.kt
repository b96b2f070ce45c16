package app.youth

/** The owner of the open comments and the open photo's comments: the main view model, whose UiState holds them. */
typealias CommentOwner = ChurchViewModel
