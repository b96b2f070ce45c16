package com.bribero.church.data

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.bribero.church.BuildConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * In-app update check: fetches the latest published Android version and offers it when it is
 * newer than this build.
 *
 * The download URL is only opened when it points at the church backend, never a third-party host.
 */
object UpdateChecker {
    private const val PREFS = "fmc-updates"
    private const val KEY_CHECKED = "checkedAt"
    private const val KEY_SNOOZE_CODE = "snoozeCode"
    private const val KEY_SNOOZE_UNTIL = "snoozeUntil"
    /**
     * 3 days = 259,200,000 ms.
     */
    private const val SNOOZE_MS = 3L * 24 * 60 * 60 * 1000
    /**
     * 12 hours = 43,200,000 ms.
     */
    private const val CHECK_EVERY_MS = 12L * 60 * 60 * 1000
    /**
     * Anchored, so the whole lowercased host must match, not just a prefix or suffix.
     */
    private val ChurchHost = Regex("^fmc[a-z0-9-]*\\.church-updates\\.example$")

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var store: Context? = null
    private var api: ApiContext? = null

    /** The update to offer, when one is appropriate to show. */
    var available by mutableStateOf<AndroidVersion?>(null)
        private set

    /** The release notes for [available] in the app's current language, or null. */
    val notes: String?
        get() = available?.let { v ->
            (if (AppLanguage.isEnglish) v.notesEn else v.notesRu)?.trim()?.takeIf { it.isNotEmpty() }
        }

    val required: Boolean
        get() = available?.minimumRequired?.let { BuildConfig.VERSION_CODE < it } ?: false

    /** Checks at most once per 12h unless forced. */
    private fun check(force: Boolean) {
        val api = this.api ?: return
        val prefs = store?.getSharedPreferences(PREFS, Context.MODE_PRIVATE) ?: return
        val now = System.currentTimeMillis()
        if (!force && now - prefs.getLong(KEY_CHECKED, 0L) < CHECK_EVERY_MS) return
        scope.launch {
            // Stay silent when the lookup fails.
            val info = api.latestAndroidVersion().getOrNull() ?: return@launch
            // The timestamp is written only after a successful lookup, so a failed one is retried
            // on the next foreground instead of waiting 12 hours.
            prefs.edit().putLong(KEY_CHECKED, System.currentTimeMillis()).apply()
            available = if (offerable(info, prefs)) info else null
        }
    }

    /** Offer only newer builds from the church host; required updates ignore snoozing. */
    private fun offerable(v: AndroidVersion, prefs: SharedPreferences): Boolean {
        if (v.versionCode <= BuildConfig.VERSION_CODE) return false
        if (!isChurchDownload(v.url)) return false
        // This returns before the snooze lookup, so required updates are never hidden by snoozing.
        if (v.minimumRequired?.let { BuildConfig.VERSION_CODE < it } == true) return true
        val snoozedCode = prefs.getInt(KEY_SNOOZE_CODE, -1)
        val snoozedUntil = prefs.getLong(KEY_SNOOZE_UNTIL, 0L)
        // A snooze covers only the stored versionCode: a newer code is offered at once, and the
        // same code returns once snoozedUntil passes.
        return snoozedCode != v.versionCode || System.currentTimeMillis() >= snoozedUntil
    }

    /** Stores the context and api, checks right away, then re-checks on every foreground. */
    fun install(context: Context, api: ApiContext) {
        // The application context is kept so that an Activity passed in is not retained by this
        // object.
        store = context.applicationContext
        UpdateChecker.api = api
        check(force = true)
        ForegroundTracker.onForeground { check(force = false) }
    }

    /** True only for https URLs on the church backend (default or standby server, or a matching host). */
    internal fun isChurchDownload(url: String): Boolean {
        // Unparseable URLs, non-https schemes and URLs without a host all give false.
        val host = runCatching { java.net.URI(url) }.getOrNull()
            ?.takeIf { it.scheme.equals("https", ignoreCase = true) }?.host?.lowercase() ?: return false
        // Server URLs that fail to parse are dropped rather than failing the whole check.
        val churchHosts = listOf(Session.DEFAULT_SERVER, Session.STANDBY_SERVER)
            .mapNotNull { u -> runCatching { java.net.URI(u).host?.lowercase() }.getOrNull() }
        return host in churchHosts || ChurchHost.matches(host)
    }

    /** Opens the update URL in the browser for download. */
    fun open(context: Context) {
        val v = available ?: return
        // The host is checked again at open time, not only when the offer was made.
        if (!isChurchDownload(v.url)) return
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(v.url)))
        } catch (_: ActivityNotFoundException) {
            Toast.makeText(context, localized("Не найден браузер, чтобы скачать обновление.", "No browser found to download the update."), Toast.LENGTH_LONG).show()
        }
    }

    /** Hides the offer for this version for three days; required updates can't be snoozed. */
    fun snooze() {
        val v = available ?: return
        if (required) return
        store?.getSharedPreferences(PREFS, Context.MODE_PRIVATE)?.edit()
            ?.putInt(KEY_SNOOZE_CODE, v.versionCode)
            ?.putLong(KEY_SNOOZE_UNTIL, System.currentTimeMillis() + SNOOZE_MS)
            ?.apply()
        available = null
    }
}
