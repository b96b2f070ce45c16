/*
 * Gives short names to the layout types and wraps the measuring calls as extensions. A measure
 * policy is run through b, which calls its measure inside the given scope. That measure builds its
 * result with i0, whose placement block calls j to place each placeable at x, y and zIndex. p
 * subcomposes a slot after casting its untyped content back to a composable lambda, so any other
 * value fails there with ClassCastException. j_2 hands out the library's ContentScale constants.
 */
package I0

import androidx.compose.ui.layout.ContentScale

/** Obfuscated compose-ui names of package I0 (androidx.compose.ui.layout). */

/** androidx.compose.ui.layout.Measurable. */
typealias Q = androidx.compose.ui.layout.Measurable

/** androidx.compose.ui.layout.MeasurePolicy. */
typealias S = androidx.compose.ui.layout.MeasurePolicy

/** androidx.compose.ui.layout.MeasureScope. */
typealias U_2 = androidx.compose.ui.layout.MeasureScope

/** androidx.compose.ui.layout.Placeable.PlacementScope. */
typealias e0_2 = androidx.compose.ui.layout.Placeable.PlacementScope

/** androidx.compose.ui.layout.Placeable. */
typealias f0_2 = androidx.compose.ui.layout.Placeable

/** androidx.compose.ui.layout.SubcomposeMeasureScope. */
typealias u0_2 = androidx.compose.ui.layout.SubcomposeMeasureScope

/** androidx.compose.ui.layout.LayoutCoordinates. */
typealias y_2 = androidx.compose.ui.layout.LayoutCoordinates

/** ContentScale.Companion; R8 field names follow the declaration order. */
object j_2 {
    /**
     * Each getter returns the library's shared instance on every access. Crop scales the content
     * to cover the bounds and clips the overflow, while Fit scales it to lie wholly inside, both
     * keeping the aspect ratio.
     */
    val a: ContentScale get() = ContentScale.Crop
    val b: ContentScale get() = ContentScale.Fit
    val c: ContentScale get() = ContentScale.FillHeight
    val d: ContentScale get() = ContentScale.FillWidth
    val e: ContentScale get() = ContentScale.Inside
    val f: ContentScale get() = ContentScale.None
    /**
     * FillBounds scales width and height separately, so the content fills the bounds exactly and
     * its aspect ratio can change.
     */
    val g: ContentScale get() = ContentScale.FillBounds
}

/** MeasureScope.isLookingAhead. */
fun androidx.compose.ui.layout.MeasureScope.C(): Boolean = isLookingAhead

/** MeasureScope.layout(width, height, alignmentLines, placementBlock). */
fun androidx.compose.ui.layout.MeasureScope.i0(
    width: Int,
    height: Int,
    alignmentLines: Map<androidx.compose.ui.layout.AlignmentLine, Int>,
    placementBlock: androidx.compose.ui.layout.Placeable.PlacementScope.() -> Unit,
): androidx.compose.ui.layout.MeasureResult = layout(width, height, alignmentLines, placementBlock)

/** PlacementScope.place(placeable, x, y, zIndex). */
fun androidx.compose.ui.layout.Placeable.PlacementScope.j(
    placeable: androidx.compose.ui.layout.Placeable,
    x: Int,
    y: Int,
    zIndex: Float,
) = placeable.place(x, y, zIndex)

/** SubcomposeMeasureScope.subcompose(slotId, content), called as p(content, slotId). */
@Suppress("UNCHECKED_CAST")
fun androidx.compose.ui.layout.SubcomposeMeasureScope.p(content: Any, slotId: Any?): List<androidx.compose.ui.layout.Measurable> =
    subcompose(slotId, content as @androidx.compose.runtime.Composable () -> Unit)

/** MeasurePolicy.measure(scope, measurables, constraints). */
fun androidx.compose.ui.layout.MeasurePolicy.b(
    scope: androidx.compose.ui.layout.MeasureScope,
    measurables: List<androidx.compose.ui.layout.Measurable>,
    constraints: androidx.compose.ui.unit.Constraints,
): androidx.compose.ui.layout.MeasureResult = with(this) { scope.measure(measurables, constraints) }
