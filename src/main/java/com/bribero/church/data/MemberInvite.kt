package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Приглашение участника: код, идентификатор для входа и ссылка для установки пароля. */
@Serializable
data class MemberInvite(
    val code: String,
    val identifier: String = "",
    val link: String = "",
    @SerialName("expires_at") val expiresAt: String = "",
) {
    /** Текст приглашения: имя + ссылка + инструкция. */
    fun message(name: String) = Localizer.localized(
        ru = "$name, вас пригласили в приложение Lumen. Откройте ссылку и придумайте пароль: $link\n" +
            "Или в приложении: «Забыли пароль?» → «$identifier», код $code.",
        en = "$name, you're invited to the Lumen app. Open this link and choose a password: $link\n" +
            "Or in the app: \"Forgot password?\" → \"$identifier\", code $code.",
    )
}
