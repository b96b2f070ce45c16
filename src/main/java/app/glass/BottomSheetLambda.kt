/*
 * Packs four unrelated callbacks into one function object. kind picks the branch, and target and
 * flag supply its inputs. Each branch casts argument and target without checking, so a mismatched
 * pair throws ClassCastException, and invoke always returns Unit.
 */
package app.glass

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import app.locale.appLocale
import app.selection.SelectionAnimation
import com.bribero.church.data.AppLanguage
import com.bribero.church.data.SermonDay
import com.bribero.church.data.localized
import java.time.format.DateTimeFormatter

class BottomSheetLambda(val target: Any?, val flag: Boolean, val kind: Int) : (Any?) -> Any? {

  /**
   * Takes the same values in a different order and sets identical fields.
   */
  constructor(flag: Boolean, target: Any?, kind: Int) : this(target, flag, kind)

  override fun invoke(argument: Any?): Any? {
    when (kind) {
      0 -> {
        // Scale and fade a layer from an animated value.
        val layer = argument as GraphicsLayerScope
        val scale = target as State<*>
        layer.scaleX = (scale.value as Number).toFloat()
        layer.scaleY = (scale.value as Number).toFloat()
        // With flag set, alpha falls 2.857143 times as fast as scale: scale 0.9 gives 1 - 0.1 ×
        // 2.857143 ≈ 0.71. Without flag, alpha stays at 0.42.
        layer.alpha =
          if (flag) 1.0f - (1.0f - (scale.value as Number).toFloat()) * 2.857143f else 0.42f
        layer.compositingStrategy = CompositingStrategy.ModulateAlpha
      }
      1 -> {
        // Dim the background by the selection progress.
        val drawScope = argument as DrawScope
        val selectionStrength =
          (target as SelectionAnimation).progress.value.coerceIn(0f, 1f)
        // Full progress gives alpha 0.22 with flag set or 0.08 without it. Progress 0.5 with flag
        // set gives 0.11.
        drawScope.drawRect(Color.Black, alpha = (if (flag) 0.22f else 0.08f) * selectionStrength)
      }
      2 -> {
        val semantics = argument as SemanticsPropertyReceiver
        semantics.selected = flag
        val day = target as SermonDay
        // Gives the weekday and date in the app locale, month before day only for English, then
        // the sermon count in singular form when it is exactly 1.
        semantics.contentDescription =
          day.date.format(
            DateTimeFormatter.ofPattern(
              if (AppLanguage.isEnglish()) "EEEE, MMMM d" else "EEEE, d MMMM",
              appLocale(),
            ),
          ) + ", " +
            localized(
              "проповедей: ${day.count}",
              if (day.count == 1) "1 sermon" else "${day.count} sermons",
            )
      }
      else -> {
        // Percent-encodes one byte of a URL parameter.
        val byte = argument as Byte
        val builder = target as StringBuilder
        // Any kind other than 0, 1 or 2 lands here. Bytes in n5.a_2.a_4 or n5.a_2.e are appended
        // as their own character. Other bytes go through n5.a_2.h, except space (32), which
        // becomes '+' when flag is set.
        if (byte !in n5.a_2.a_4 && byte !in n5.a_2.e) {
          if (flag && byte.toInt() == 32) {
            builder.append('+')
          } else {
            builder.append(n5.a_2.h(byte))
          }
        } else {
          builder.append(byte.toInt().toChar())
        }
      }
    }
    return Unit
  }
}
