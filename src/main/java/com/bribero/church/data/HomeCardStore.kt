package com.bribero.church.data

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * How the home cards present themselves — the page titles, the teaser lines and the
 * navigation layout: order, which cards are hidden.
 *
 * Call [install] once; it refreshes on each foregrounding. Cached copies are read first,
 * so the home screen can paint before the server replies.
 */
object HomeCardStore {
    /** Each server-side card's wording, keyed by its card key. */
    var cards by mutableStateOf<Map<String, HomeCardSetting>>(emptyMap())
        private set

    @Volatile
    private var api: ApiContext? = null
    @Volatile
    private var seeded = false
    /**
     * SupervisorJob keeps one failed refresh from cancelling the scope for later ones. Main keeps
     * the state writes on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** Whether the reader may open the Cards panel here. False until a reply says otherwise. */
    var mayEdit by mutableStateOf(false)
        private set

    /** The art value of each card, keyed by its card key. */
    var art by mutableStateOf<Map<String, Int>>(emptyMap())
        private set

    /** The saved layout, or the default [HomeLayout] until one has loaded. */
    var layout by mutableStateOf(HomeLayout())
        private set

    fun install(api: ApiContext) {
        this.api = api
        ForegroundTracker.onForeground(::refresh)
    }

    fun refresh() {
        val api = api ?: return
        // Cache seeding runs before the token check, so a signed-out start still paints the saved
        // wording.
        scope.launch {
            // Seed once from the offline cache.
            if (!seeded) {
                // Set before the first suspension, so a refresh launched while the cache loads on
                // the main dispatcher skips seeding instead of loading it twice.
                seeded = true
                withContext(Dispatchers.IO) {
                    OfflinePageCache.load("home-cards", HomeCardSettingsDto.serializer())
                }?.let { adopt(it) }
                withContext(Dispatchers.IO) {
                    OfflinePageCache.load("home-art", HomeCardArtDto.serializer())
                }?.let { art = it.cards }
            }
            // Nothing to fetch without a session token.
            if (api.session.token().isEmpty()) return@launch

            // On failure the cached or previous values stay.
            api.homeCardSettings().onSuccess { settings ->
                adopt(settings)
                withContext(Dispatchers.IO) {
                    OfflinePageCache.save("home-cards", settings, HomeCardSettingsDto.serializer())
                }
            }

            api.homeCardArt().onSuccess { art ->
                this@HomeCardStore.art = art.cards
                // The settings reply has already set mayEdit, so either reply granting the panel
                // keeps it open; this reply can only widen it.
                mayEdit = art.mayEdit || mayEdit
                withContext(Dispatchers.IO) {
                    OfflinePageCache.save("home-art", art, HomeCardArtDto.serializer())
                }
            }
        }
    }

    private fun adopt(settings: HomeCardSettingsDto) {
        cards = settings.cards
        mayEdit = settings.mayEdit
        // A reply without a layout keeps the current one, whether cached or default.
        settings.layout?.let { layout = it }
    }

    /** The card's heading in the reader's language, or null when none is set. */
    fun title(key: String): String? {
        val card = cards[key] ?: return null
        return pick(card.titleRu, card.titleEn)
    }

    /** The card's teaser in the reader's language, or null when none is set. */
    fun blurb(key: String): String? {
        val card = cards[key] ?: return null
        return pick(card.blurbRu, card.blurbEn)
    }

    /** A chosen translation only replaces the default when it isn't blank. */
    private fun pick(ru: String, en: String): String? =
        localized(ru, en).trim().takeIf { it.isNotEmpty() }

    /** Whether the card is hidden. */
    fun isHidden(key: String) = cards[key]?.hidden ?: false

    /**
     * Orders known cards by their stored position. Keys with no saved position take
     * position 1000; ties keep their input order, so the whole list keeps the shipped
     * order when nothing has loaded.
     */
    fun ordered(keys: List<String>): List<String> =
        keys.withIndex()
            .sortedWith(compareBy({ cards[it.value]?.position ?: 1000 }, { it.index }))
            .map { it.value }

    /**
     * The Together hub's cards: the hidden ones removed, ordered, titled. Posts is the
     * hub's own card and is never removed.
     */
    fun churchLifeTabs(tabs: List<Pair<String, String>>): List<Pair<String, String>> {
        // Posts stays even when it is marked hidden or AccessRules would not show it.
        val visible = tabs.filter { (tab, _) ->
            tab == "posts" ||
                (!isHidden("together.$tab") && AccessRules.showsTab(tab))
        }
        return ordered(visible.map { "together.${it.first}" }).map { key ->
            val tab = key.removePrefix("together.")
            // Falls back to the caller's label when no title is set. The key came from visible, so
            // first always finds a match, the earliest of any duplicates.
            tab to (title(key) ?: visible.first { it.first == tab }.second)
        }
    }
}
