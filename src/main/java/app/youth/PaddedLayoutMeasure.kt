package app.youth

import app.layout.Measurable
import app.layout.MeasureResult
import app.layout.MeasureScope
import ui.unit.Constraints

/**
 * Layout block: measures the child at a fixed height grown by [padding] (when the
 * height is bounded), reports the incoming max size and places the child [padding] down.
 */
private class PaddedLayoutMeasure(private val padding: Int) :
    (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(
        scope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        // An unbounded height is passed through unchanged, since adding padding to it could
        // overflow.
        val sh = if (constraints.hasBoundedHeight) constraints.maxHeight + padding
                 else constraints.maxHeight
        val placeable = measurable.measure(
            constraints.copy(minHeight = sh, maxHeight = sh))
        // Example: maxHeight 100 and padding 8 measure the child at exactly 108, placed at y=8. It
        // reaches 116, 16 past the reported height of 100.
        return scope.layout(constraints.maxWidth, constraints.maxHeight) {
            placeable.place(0, padding)
        }
    }
}
