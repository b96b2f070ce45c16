package app.pages

import com.bribero.church.data.friendlyError

/** The words a manage screen shows for a failed call (the server's detail where it sent one). */
fun errorMessage(error: Throwable): String = error.friendlyError()

@JvmName("errorMessageOf")
fun Throwable.errorMessage(): String = friendlyError()
