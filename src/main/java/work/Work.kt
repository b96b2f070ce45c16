package work

import androidx.work.Constraints
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.impl.model.WorkSpec
import java.util.concurrent.TimeUnit
import networking.NetworkRequestSpec

// androidx.work names as the shrunk code uses them.
typealias PeriodicRequest = PeriodicWorkRequest
typealias WorkLogger = androidx.work.Logger

/** PeriodicWorkRequest.Builder before its interval is set: the caller sets [spec]'s interval, flex and constraints. */
fun PeriodicRequestBuilder(worker: Class<out ListenableWorker>): PeriodicWorkRequest.Builder =
    PeriodicWorkRequest.Builder(worker, PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS, TimeUnit.MILLISECONDS)

/** The builder's WorkSpec (Kotlin-internal to WorkManager, public on the JVM). */
val PeriodicWorkRequest.Builder.spec: WorkSpec
    get() = javaClass.getMethod("getWorkSpec\$work_runtime_release").invoke(this) as WorkSpec

/** Constraints with the network type as R8 unboxed it (ordinal + 1), through the public constructor or builder. */
@Suppress("UNCHECKED_CAST")
fun WorkConstraints(
    request: NetworkRequestSpec,
    networkType: Int,
    requiresCharging: Boolean,
    requiresDeviceIdle: Boolean,
    requiresBatteryNotLow: Boolean,
    requiresStorageNotLow: Boolean,
    contentTriggerUpdateDelayMillis: Long,
    contentTriggerMaxDelayMillis: Long,
    contentUriTriggers: Set<Any>,
): Constraints {
    val type = NetworkType.values()[networkType - 1]
    val constraints = Constraints(
        type, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow,
        contentTriggerUpdateDelayMillis, contentTriggerMaxDelayMillis,
        contentUriTriggers as Set<Constraints.ContentUriTrigger>,
    )
    val networkRequest = request.networkRequest ?: return constraints
    return Constraints.Builder(constraints).setRequiredNetworkRequest(networkRequest, type).build()
}
