/*
 * A two-argument function reference to createSegment on j_2, whose invoke builds a fresh k_2 from
 * the Long and the given k_2, with 0 as the third argument.
 */
package app.sync

import kotlin.jvm.internal.FunctionReferenceImpl

object CreateSegmentFunction : FunctionReferenceImpl(
    2,
    j_2::class.java,
    "createSegment",
    "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;",
    1
), (Long, k_2) -> k_2 {
    override fun invoke(p1: Long, p2: k_2): k_2 {
        val ownerField = j_2.a
        return k_2(p1, p2, 0)
    }
}
