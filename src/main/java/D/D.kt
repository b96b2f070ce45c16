package D

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Obfuscated compose-foundation names of package D (androidx.compose.foundation.shape). */

/** androidx.compose.foundation.shape.RoundedCornerShape. */
typealias e_2 = RoundedCornerShape

/** androidx.compose.foundation.shape.RoundedCornerShapeKt. */
object f_2 {
    /** CircleShape. */
    val a: RoundedCornerShape get() = CircleShape

    /** RoundedCornerShape(size: Dp), the Dp passed as its Float value. */
    @JvmStatic fun b(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

    /** RoundedCornerShape(percent: Int). */
    @JvmStatic fun b(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)

    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) in Dp, with the $default mask. */
    @JvmStatic fun d(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, mask: Int): RoundedCornerShape =
        RoundedCornerShape(
            if (mask and 1 != 0) 0.dp else topStart.dp,
            if (mask and 2 != 0) 0.dp else topEnd.dp,
            if (mask and 4 != 0) 0.dp else bottomEnd.dp,
            if (mask and 8 != 0) 0.dp else bottomStart.dp,
        )
}
