/*
 * Each kind casts target and arg to its own types, so both must match kind or the cast throws.
 */
package app.pullrefresh

import K0.M_2
import Z.i0_2
import n.o0_2
import s0.L_2
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import u0.v
import s0.a
import s0.d
import s0.l
import s0.m
import s0.t
import Z.d
import Z.e
import Z.f
import Z.g
import Z.h
import Z.l
import Z.t
import V.a
import V.b
import V.m
import K0.a
import K0.e

/**
 * Layer, drawing and frame callbacks sharing one class; [kind] selects the one that runs.
 */
internal class PulseEffectBlock(val target: Any, val amount: Float, val kind: Int) : (Any?) -> Unit {

    /**
     * The state becomes target and kind 4, the text-overflow branch.
     */
    constructor(amount: Float, state: i0_2) : this(state, amount, 4)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                // Shrinks and elevates the layer as the covers advance
                val layer = arg as L_2
                val progress = maxProgress(target as List<PulseCover>)
                if (!(progress <= 0f)) {
                    // Progress 0.5 gives scale 0.96; elevation grows linearly with amount.
                    val scaleFactor = 1f - 0.08f * progress
                    layer.l(scaleFactor)
                    layer.m(scaleFactor)
                    layer.t(D.f_2.b(amount * progress))
                    layer.d(true)
                }
            }
            1 -> {
                // Draws the cover's snapshot over the content, fading out as it advances
                val scope = arg as M_2
                scope.a()
                val cover = target as PulseCover
                val image = cover.snapshot.value
                if (image != null) {
                    // Alpha hits 0 at progress 0.6, e.g. progress 0.3 gives 0.5.
                    val alpha = 1f - cover.progress.d().coerceIn(0f, 1f) / 0.6f
                    if (!(alpha <= 0f)) {
                        // X is 0 in the high bits and y is the rounded amount in the low bits.
                        val dstOffset = amount.roundToInt().toLong() and 0xffffffffL or (0L shl 32)
                        val drawScope = scope.e
                        val width = Float.fromBits((drawScope.e() shr 32).toInt())
                        val bitmap = image.a
                        // Height keeps the bitmap's aspect ratio: width 1080 and a 540x960 bitmap
                        // give 1920.
                        val dstSize = (0xffffffffL and (width * bitmap.height / bitmap.width).roundToInt().toLong()) or
                                (width.roundToInt().toLong() shl 32)
                        u0.d_2.v(scope, image, 0L, 0L, dstOffset, dstSize, alpha.coerceAtMost(1f), null, 0, 966)
                    }
                }
            }
            2 -> {
                // Advances the transition by the frame time, scaled by the duration factor
                val frameTime = arg as Long
                val transition = target as o0_2
                if (!transition.g()) {
                    val startTime = transition.g
                    // Long.MIN_VALUE marks an unset start, so the first frame records it and later
                    // frames measure from it.
                    if (startTime.g() == Long.MIN_VALUE) {
                        startTime.h(frameTime)
                        transition.a.a.setValue(true)
                    }
                    var playTime = frameTime - startTime.g()
                    if (amount != 0f) {
                        // Amount acts as a duration scale: 2 halves the speed, and 0 skips the
                        // division and passes true to h.
                        playTime = (playTime.toDouble() / amount).roundToLong()
                    }
                    if (transition.b == null) {
                        transition.f.h(playTime)
                    }
                    transition.h(playTime, amount == 0f)
                }
            }
            3 -> {
                val layer = arg as L_2
                // Value 15 with amount 30 gives alpha 0.5.
                layer.a((1f - (target as () -> Float).invoke() / amount).coerceIn(0f, 1f))
            }
            else -> {
                // Shrinks the value while the text overflows, down to 70% of the start
                val layout = arg as V0.L_2
                if (layout.d()) {
                    val state = target as i0_2
                    // Each overflowing layout shrinks by 6% until at most 70% of amount, e.g.
                    // amount 20 stops once at or under 14.
                    if (state.g() > amount * 0.7f) {
                        state.h(state.g() * 0.94f)
                    }
                }
            }
        }
    }
}
