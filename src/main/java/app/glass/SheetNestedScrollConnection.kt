/*
 * Lets an expanded sheet absorb its content's leftover upward scroll as a capped lift, then give
 * it back. onPostScroll grows sheetLayerModel only from user input, and only while the sheet is
 * settled at Expanded. onPreScroll spends downward scroll on lowering the lift before the content
 * can scroll. Either fling callback springs any remaining lift back to zero through flingJob,
 * which a new lift cancels.
 */
package app.glass

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
class SheetNestedScrollConnection(
  private val sheetState: SheetState,
  private val scope: CoroutineScope,
  private val flingThreshold: Float,
) : NestedScrollConnection {

  // Upward overscroll collected while the sheet is fully expanded.
  val sheetLayerModel = mutableFloatStateOf(0f)
  private var flingJob: Job? = null

  override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
    val cachedOffset = sheetLayerModel.floatValue
    // Example: with a lift of 30 and a downward delta of 50, this takes 30, leaving 20 for the
    // content.
    if (cachedOffset > 0f && available.y > 0f) {
      val consumed = minOf(cachedOffset, available.y)
      sheetLayerModel.floatValue = cachedOffset - consumed
      return Offset(0f, consumed)
    }
    return Offset.Zero
  }

  override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
    // Scroll from flings or other non-user sources never lifts the sheet.
    if (source != NestedScrollSource.UserInput) return Offset.Zero
    val unconsumedY = available.y
    if (
      unconsumedY < 0f &&
        sheetState.currentValue == SheetValue.Expanded &&
        sheetState.targetValue == SheetValue.Expanded
    ) {
      // Stops a running spring so it does not fight the new lift.
      flingJob?.cancel()
      // unconsumedY is negative, so subtracting grows the lift, which stops at flingThreshold (a
      // scroll that keeps coming, such as bringing a focused field into view, is then left unconsumed).
      val lift = minOf(-unconsumedY, flingThreshold - sheetLayerModel.floatValue).coerceAtLeast(0f)
      sheetLayerModel.floatValue += lift
      return Offset(0f, -lift)
    }
    return Offset.Zero
  }

  override suspend fun onPreFling(available: Velocity): Velocity {
    // Settles before the content flings, and returns zero so the content gets the full velocity.
    settleSheet()
    return Velocity.Zero
  }

  override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
    settleSheet()
    return Velocity.Zero
  }

  // Springs the collected offset back to zero.
  fun settleSheet() {
    // No coroutine is launched when there is nothing to settle, so repeated fling callbacks are
    // cheap.
    if (sheetLayerModel.floatValue <= 0f) return

    flingJob?.cancel()
    flingJob =
      scope.launch {
        // Starts from the current value, so settling continues smoothly from wherever a cancelled
        // animation left off.
        val start = sheetLayerModel.floatValue
        val animation = spring<Float>(dampingRatio = 0.9f, stiffness = 700f)

        // Each frame writes sheetLayerModel, which the sheet's graphicsLayer reads for its
        // translation.
        animate(
          initialValue = start,
          targetValue = 0f,
          animationSpec = animation,
        ) { value, _ -> sheetLayerModel.floatValue = value }
      }
  }
}
