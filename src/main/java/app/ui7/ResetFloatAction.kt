package app.ui7

/**
 * Sets the captured float to 0 whenever it is invoked; [index] only tells
 * the call sites apart and does not change the effect.
 */
internal class ResetFloatAction(
    private val slot: kotlin.jvm.internal.Ref.FloatRef,
    private val index: Int,
) : Function1<r0.b_2, Unit> {
    override operator fun invoke(p1: r0.b_2) {
        // The argument is ignored, and every call writes 0 regardless of index.
        slot.element = 0f
    }
}
