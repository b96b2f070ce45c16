package com.bribero.church.data

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.mutableStateOf

object LanguageSettings {
    private const val KEY = "appLanguage"
    private var store: Context? = null

    // Observable so Compose screens recompose the moment the language changes.
    private val currentState = mutableStateOf("en")
    val current: String get() = currentState.value
    @get:JvmName("englishNow")
    val isEnglish: Boolean get() = current == "en"
    fun isEnglish(): Boolean = isEnglish

    // Whether this install was an UPDATE rather than a fresh install
    // (firstInstallTime vs lastUpdateTime); false if it can't be read.
    private fun isUpdate(context: Context): Boolean = runCatching {
        val p = context.packageManager.getPackageInfo(context.packageName, 0)
        p.lastUpdateTime > p.firstInstallTime
    }.getOrDefault(false)

    private fun setCurrent(v: String) { currentState.value = v }

    /** The language to seed on first run: Russian for an update, English for a fresh install. */
    internal fun firstLanguage(update: Boolean): String = if (update) "ru" else "en"

    /** Read the saved language, seeding it ONLY if it's never been set. */
    fun load(context: Context) {
        val p: SharedPreferences = context.getSharedPreferences("fmc-language", Context.MODE_PRIVATE)
        // Kept as the application context so set() can reach preferences later without holding on
        // to a shorter-lived context.
        store = context.applicationContext
        // Null, not empty, marks a language never saved, so a saved choice is never reseeded.
        var lang = p.getString(KEY, null)
        if (lang == null) {
            // No saved language yet: pick one from install vs update and persist it.
            lang = firstLanguage(isUpdate(context))
            p.edit().putString(KEY, lang).apply()
        }
        setCurrent(lang)
    }

    /** Persist a new language and relabel the (language-baked) notification channel. */
    fun set(code: String) {
        // Until load() has run, store is null, so set() only changes the in-memory language and
        // neither persists it nor relabels the channel.
        setCurrent(code)
        store?.getSharedPreferences("fmc-language", Context.MODE_PRIVATE)
            ?.edit()?.putString(KEY, code)?.apply()
        store?.let { Notifier.relabelChannel(it) }
    }
}
