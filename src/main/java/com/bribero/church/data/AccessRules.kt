package com.bribero.church.data

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * The one place that answers "what may this person see and touch".
 */
object AccessRules {

    /** Key of the offline copy of this person's page model. */
    private const val CACHE_KEY = "me-pages"

    /**
     * Main keeps every write to the Compose state on the main thread; SupervisorJob stops one
     * failed refresh from cancelling the scope for later ones.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** Holds a refresh so two can never overlap. */
    private val refreshing = Mutex()

    /** Kept so leaving "look as" puts the real person back exactly as it was. */
    private var ownRules: PageAccessRules? = null

    @Volatile
    private var api: ApiContext? = null

    private val rulesState = mutableStateOf(PageAccessRules())
    val rules: PageAccessRules get() = rulesState.value

    val hasPageModel: Boolean    get() = rules.pages != null
    val canAddPeople: Boolean    get() = rules.canAddPeople
    val canCreateRoles: Boolean  get() = rules.canCreateRoles
    val canManageChurch: Boolean get() = rules.canManageChurch
    val canSeePeople: Boolean    get() = rules.canSeePeople
    val canViewAs: Boolean       get() = rules.canViewAs
    val isMaster: Boolean        get() = rules.isMaster
    val isAdmin: Boolean         get() = rules.isAdmin
    /** True while the user is looking around as someone else and cannot change a thing. */
    val lookOnly: Boolean        get() = rules.lookOnly
    /** The signed-in user, whether or not the page model has been fetched yet. */
    val userId: Int              get() = rules.pages?.userId?.takeIf { it > 0 } ?: rules.legacyUserId
    fun can(key: String, cap: Permission): Boolean      = rules.can(key, cap)
    /** The posts tab always shows; any other tab shows unless its "together." rule hides it. */
    fun showsTab(id: String): Boolean                   = id == "posts" || rules.shows("together.$id") != false
    fun homeDoorKeys(standard: List<String>): List<String> = rules.homeDoorKeys(standard)

    fun install(context: Context, api: ApiContext) {
        this.api = api

        forgetYouthMode(context)

        // Shows the last known access until the first fetch returns.
        scope.launch {
            val cached = withContext(Dispatchers.IO) {
                OfflinePageCache.load(CACHE_KEY, MyPages.serializer())
            }
            api.session.state.first().let { s ->
                if (s.signedIn) rulesState.value = rules.copy(
                    pages = rules.pages ?: cached,
                    legacyAdmin = s.isAdmin,
                    legacyUserId = s.userId,
                )
            }
        }

        // Refreshes whenever the app comes to the foreground.
        ForegroundTracker.onForeground { refresh() }
    }

    /** Removes the old youth-mode switch from the preferences. */
    private fun forgetYouthMode(context: Context) {
        runCatching {
            val prefs = context.getSharedPreferences("fmc-youth", Context.MODE_PRIVATE)
            if (prefs.contains("youthMode.on")) prefs.edit().remove("youthMode.on").apply()
        }
    }

    /** Looks at the app as the owner of [pages] sees it. See [stopLooking]. */
    fun lookAs(pages: MyPages) {
        // A second lookAs keeps the first saved rules, so stopLooking returns to the real person,
        // not an earlier look.
        ownRules = ownRules ?: rules
        rulesState.value = rules.copy(pages = pages, lookOnly = true)
    }

    /** Comes back from [lookAs]. */
    fun stopLooking() {
        ownRules?.let { rulesState.value = it }
        ownRules = null
        // Clears lookOnly even when nothing was saved to restore.
        if (rulesState.value.lookOnly) rulesState.value = rules.copy(lookOnly = false)
        refresh()
    }

    /** Forgets the own rules and falls back to the defaults. */
    fun clear() {
        ownRules = null
        rulesState.value = PageAccessRules()
    }

    fun refresh() { scope.launch { refreshNow() } }

    /** Re-reads this person's access from the server; only one refresh runs at a time. */
    suspend fun refreshNow() {
        refreshing.withLock {
            // A return inside withLock still releases the mutex.
            val ctx = api ?: return
            val session = ctx.session.state.first()
            if (!session.signedIn) return
            // Starts from the current rules so lookOnly and earlier grants carry over.
            var next = rules.copy(legacyAdmin = session.isAdmin, legacyUserId = session.userId)

            myPages(ctx)
                .onSuccess {
                    next = next.copy(pages = it)
                    // While looking as someone, their pages must not overwrite this person's
                    // offline copy.
                    if (!next.lookOnly)
                        withContext(Dispatchers.IO) { OfflinePageCache.save(CACHE_KEY, it, MyPages.serializer()) }
                }
                .onFailure { e ->
                    // A 404 falls back to the legacy youth access; any other failure keeps the current rules.
                    if ((e as? ApiException)?.status != 404) return
                    // Clearing pages makes hasPageModel false, so the legacy grants apply instead.
                    next = next.copy(pages = null)
                    ChurchApi3.legacyYouthAccess(ctx).onSuccess {
                        next = next.copy(legacyYouth = it.granted, legacyYouthLeader = it.leader)
                    }
                }

            // A lookAs or stopLooking during the fetch changes lookOnly, so this result is dropped
            // rather than undoing it; equal rules are skipped to avoid needless recomposition.
            if (next.lookOnly == rules.lookOnly && next != rules) rulesState.value = next
        }
    }
}
