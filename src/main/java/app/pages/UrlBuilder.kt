package app.pages

import com.bribero.church.data.Localizer

/** The page prompts' string joins (PageLockAction): plain concatenation, or an English one paired with its Russian. */
object UrlBuilder {
    /** The English [a] + [b] + [c], shown as [ru] in Russian. */
    fun join(a: String, b: String, c: String, ru: String): String = Localizer.localized(ru, a + b + c)

    fun join(a: String, b: String, c: String, d: String, e: String): String = a + b + c + d + e
}
