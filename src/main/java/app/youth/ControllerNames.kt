package app.youth

import app.screen.ScreenContext

/**
 * The main view model under the names of the controllers its merged callers read off it
 * (YouthActionAdapter): the jobs they are handed take a ScreenContext, which here is the view
 * model itself.
 */
val ChurchViewModel.eventsController: ScreenContext get() = this
val ChurchViewModel.eventEditor: ScreenContext get() = this
