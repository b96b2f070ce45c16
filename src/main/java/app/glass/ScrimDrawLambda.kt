package app.glass

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class ScrimDrawLambda(
  val baseColor: Color,
  val overlayColor: Color,
  val overlayAlpha: State<*>,
) : (DrawScope) -> Unit {

  // Draws a pill in the base color, then the overlay color on top of it.
  override fun invoke(drawScope: DrawScope) {
    // Half the height gives fully round ends; height 40 gives radius 20.
    val radius = drawScope.size.height / 2.0f
    val cornerRadius = CornerRadius(radius, radius)
    drawScope.drawRoundRect(baseColor, cornerRadius = cornerRadius)
    // Clamped because the animated value may overshoot 0..1.
    val alpha = (overlayAlpha.value as Number).toFloat().coerceIn(0f, 1f)
    drawScope.drawRoundRect(overlayColor, cornerRadius = cornerRadius, alpha = alpha)
  }
}
