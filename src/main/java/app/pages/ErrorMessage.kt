package app.pages

import com.bribero.church.data.Localizer

/** The text shown for a failed call: the server's detail (ApiException's message carries it), else a general line. */
fun errorMessage(error: Throwable): String =
    error.message?.takeIf { it.isNotBlank() } ?: Localizer.localized("Что-то пошло не так.", "Something went wrong.")

/** [errorMessage] of this failure. */
@JvmName("errorMessageOf")
fun Throwable.errorMessage(): String = errorMessage(this)
