@file:Suppress("FunctionName", "ObjectPropertyName", "unused", "ClassName")

package fonts

import Z0.l
import androidx.compose.ui.text.font.FontWeight

/*
 * Package fonts: FontWeight constants (androidx.compose.ui.text.font) under a readable made-up
 * name. headerWeight is Z0.y_2.l, the weight the same sheet title passes in
 * app/ui8/ReplySheetContent.kt.
 */
object FontWeights {
    @JvmField
    val headerWeight: FontWeight = FontWeight.l
}
