package app.pages

import com.bribero.church.data.Localizer
import com.bribero.church.data.looksLikeNoNetwork

/** The text shown for a failed call: no connection, else the server's reason (ApiException's message). */
fun Throwable.errorMessage(): String = when {
    looksLikeNoNetwork() -> Localizer.localized("Нет связи с сервером.", "No connection to the server.")
    else -> message?.takeIf(String::isNotBlank) ?: Localizer.localized("Что-то пошло не так.", "Something went wrong.")
}

@JvmName("errorMessageOf")
fun errorMessage(error: Throwable): String = error.errorMessage()
