package app.pages

/** Текст удерживающего диалога: заголовок, тело и подпись кнопки подтверждения. */
data class GuardQuestion(@JvmField val title: String?, @JvmField val body: String, val confirm: String?)
