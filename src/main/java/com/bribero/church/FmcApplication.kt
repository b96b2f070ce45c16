/*
 * Sets up the app's shared services once per process and schedules background work. onCreate first
 * loads language, UI and approval settings, then builds the Session, hands it to ChurchRepository,
 * and passes that repository to the trackers and services installed after it. The order matters,
 * because later installs take objects created earlier. It then launches a LaunchRegistrar on a
 * scope backed by the shared blocking scheduler, enqueues a periodic widget refresh, and registers
 * the activity tracker. The same session also feeds the image loader used across the whole app.
 */
package com.bribero.church

import android.app.Application
import com.bribero.church.data.AccessRules
import com.bribero.church.data.AppLanguage
import com.bribero.church.data.ApprovalStore
import com.bribero.church.data.BibleRepository
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.ForegroundTracker
import com.bribero.church.data.HomeCardStore
import com.bribero.church.data.OfflinePageCache
import com.bribero.church.data.PresenceService
import com.bribero.church.data.PushRegistrar
import com.bribero.church.data.Session
import com.bribero.church.data.UiPreferences
import com.bribero.church.data.UnreadTracker
import com.bribero.church.data.UpdateChecker
import com.bribero.church.data.ViewAsSession
import com.bribero.church.data.churchImageLoader
import coil.ImageLoader
import com.bribero.church.ui.widget.WidgetRefreshWorker
import app.dispatch3.CoroutineBuilders
import dispatch.DispatcherRegistry
import dispatch.defaultScheduler
import imaging.LoaderFactory
import networking.NetworkRequestSpec
import scheduling.BlockingScheduler
import app.youth.LaunchRegistrar
import tracking.ActivityTracker
import work.PeriodicRequest
import work.PeriodicRequestBuilder
import work.WorkConstraints
import work.WorkLogger
import work.spec
import workimpl.WorkChain
import workimpl.WorkRuntime
import workspec.TaskSpec
import java.util.Collections
import java.util.concurrent.TimeUnit

class FmcApplication : Application(), LoaderFactory {
    /**
     * These are assigned in onCreate, and reading them before it runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var session: Session
    lateinit var api: ChurchRepository
    lateinit var notifier: BibleRepository

    final override fun onCreate() {
        super.onCreate()
        AppLanguage.load(this)
        UiPreferences.load(this)
        ApprovalStore.ensureLoaded(this)
        // The session must exist before the repository, which is built from it. The repository
        // must exist before any install call that takes api.
        session = Session(this)
        api = ChurchRepository(session)
        AccessRules.install(this, api)
        notifier = BibleRepository(this)
        UnreadTracker.install(this, api)
        OfflinePageCache.init(this)
        ForegroundTracker.install(this)
        ViewAsSession.install(api)
        HomeCardStore.install(api)
        UpdateChecker.install(this, api)
        PresenceService.install(api)
        PushRegistrar.createChannel(this)
        val defaultScheduler = DispatcherRegistry.defaultScheduler
        CoroutineBuilders.launch(
            CoroutineBuilders.createScope(BlockingScheduler.shared),
            null,
            null,
            LaunchRegistrar(this),
            3
        )

        // Periodic widget refresh; interval and flex are clamped to the allowed minimums
        val unit = TimeUnit.MINUTES
        val builder = PeriodicRequestBuilder(WidgetRefreshWorker::class.java)
        val spec = builder.spec
        // With 30 minutes the interval is 1,800,000 ms, above the 900,000 ms floor, so no warning
        // fires and the value is kept.
        val toMillis = unit.toMillis(30L)
        val tag = TaskSpec.TAG
        if (toMillis < 900000L) {
            WorkLogger.get().warning(tag, "Interval duration lesser than minimum allowed value; Changed to 900000")
        }
        val interval = toMillis.coerceAtLeast(900000L)
        val flex = toMillis.coerceAtLeast(900000L)
        if (interval < 900000L) {
            WorkLogger.get().warning(tag, "Interval duration lesser than minimum allowed value; Changed to 900000")
        }
        spec.intervalDuration = interval.coerceAtLeast(900000L)
        if (flex < 300000L) {
            WorkLogger.get().warning(tag, "Flex duration lesser than minimum allowed value; Changed to 300000")
        }
        if (flex > spec.intervalDuration) {
            WorkLogger.get().warning(tag, "Flex duration greater than interval duration; Changed to $interval")
        }
        // Flex is held between 300,000 ms and the interval. Here flex starts at 1,800,000 and the
        // interval is 1,800,000, so flex stays at 1,800,000.
        spec.flexDuration = flex.coerceIn(300000L, spec.intervalDuration)
        val emptyRequest = NetworkRequestSpec.empty
        // No triggers are added, so the constraints receive an empty trigger set.
        val set = LinkedHashSet<Any>()
        val networkRequest = NetworkRequestSpec(null)
        val triggers = set.toSet()
        val constraints = WorkConstraints(networkRequest, 2, false, false, false, false, -1L, -1L, triggers)
        builder.spec.constraints = constraints
        val periodicWorkRequest = builder.build() as PeriodicRequest
        // Any exception from getting the runtime or enqueuing is caught and discarded, so a
        // failure here does not stop the rest of onCreate.
        runCatching {
            val runtime = WorkRuntime.getInstance(this)
            val list = Collections.singletonList(periodicWorkRequest)
            WorkChain(runtime, "fmc-widget-refresh", 2, list).enqueue()
        }
        // This is registered last, after every service above has been installed.
        registerActivityLifecycleCallbacks(ActivityTracker.instance)
    }

    // Coil's loader for the whole app sends the session's token to the church hosts.
    override fun newImageLoader(): ImageLoader = churchImageLoader(this, session)
}
