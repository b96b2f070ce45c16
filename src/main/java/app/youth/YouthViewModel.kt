package app.youth

/** The youth view model under the name its task code uses. */
typealias YouthViewModel = MainViewModel
