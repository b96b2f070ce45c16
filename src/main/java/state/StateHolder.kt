package state

/** The holder of the app's state and repository: the main view model. */
typealias StateHolder = app.youth.ChurchViewModel
