package app.youth

/** The youth view model under the name its wall code uses. */
typealias PresenceController = MainViewModel
