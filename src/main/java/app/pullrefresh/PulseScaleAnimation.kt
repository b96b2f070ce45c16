/*
 * Sends the low 32 bits of the packed position, the y part, floored at 0 to the cover's offset; y
 * = −12 gives 0.
 */
package app.pullrefresh

import kotlin.jvm.internal.Ref

internal class PulseScaleAnimation(private val cover: PulseCover,
                                   private val positionRef: Ref.LongRef
) {
    suspend fun run() {
        // Vertical component of the packed position
        val posDelta = Float.fromBits((positionRef.element and 0xffffffffL).toInt())
        cover.offset.f(
            posDelta.coerceAtLeast(0f)
        )
    }
}
