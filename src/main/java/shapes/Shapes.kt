@file:Suppress("FunctionName", "ObjectPropertyName", "unused", "ClassName")

package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

/* Package shapes: androidx.compose.foundation.shape RoundedCornerShapeKt under a readable made-up name. */
object RoundedShapes {
    /** RoundedCornerShape(size) with the Dp unboxed (D.f_2.b in the same row of app/ui8/ReplySheetContent.kt). */
    @JvmStatic
    fun rounded(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))
}
