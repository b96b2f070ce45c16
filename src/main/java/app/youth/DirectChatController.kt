package app.youth

/** The direct-message controller: the main view model holds the DMs (its repository and scope). */
typealias DirectChatController = ChurchViewModel
