package app.pages

import com.bribero.church.data.friendlyError

/** The words a manage screen shows for a failed call, in the app's language. */
fun localizedErrorMessage(error: Throwable): String = error.friendlyError()
