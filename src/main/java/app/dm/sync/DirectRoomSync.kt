package app.dm.sync

/** The chat rooms' view model (group chat and direct messages): the app's main view model holds
 *  them (stateFlow = its UiState, messageRepo = its repository). */
typealias DirectRoomSync = app.youth.ChurchViewModel
