package app.pages

/** Текст удерживающего диалога: заголовок, тело и подпись кнопки подтверждения. */
data class GuardQuestion(val title: String?, val body: String, val confirm: String?)
