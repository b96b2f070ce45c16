package app.pages

import com.bribero.church.data.friendlyError

/** The words a manage screen shows for a failed call. */
fun Throwable.coreErrorMessage(): String = friendlyError()
