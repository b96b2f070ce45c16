package workimpl

import androidx.work.ExistingWorkPolicy
import androidx.work.WorkRequest
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkManagerImpl

// androidx.work.impl names as the shrunk code uses them.
typealias WorkRuntime = WorkManagerImpl

/** A uniquely named continuation; the policy is R8's unboxed ExistingWorkPolicy (ordinal + 1). */
fun WorkChain(runtime: WorkManagerImpl, name: String, policy: Int, work: List<WorkRequest>): WorkContinuationImpl =
    WorkContinuationImpl(runtime, name, ExistingWorkPolicy.values()[policy - 1], work)
