package V1

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.width
import com.bribero.church.data.Localizer

/** R8's outline holder of string and composer call sequences (app-own; names.tsv V1.H_2). */
object H_2 {
    /** The localized text of a template: [russian] (already joined), else `first + value + last`. */
    @JvmStatic
    fun n(first: String, value: String, last: String, russian: String): String =
        Localizer.localized(russian, first + value + last)

    /** `first + value + last` (e.g. "Dismiss reports (" + 3 + ")"). */
    @JvmStatic
    fun k(first: String, value: Int, last: String): String = first + value + last

    /**
     * A gap then a label, as an icon row lays them out: a Spacer [width] dp wide on [base], then
     * the localized text for the Text that follows (icon, gap, text).
     */
    @JvmStatic
    fun t(base: Modifier, width: Float, composer: Composer, russian: String, english: String): String {
        v.d_2.d(composer, base.width(width.dp))
        return Localizer.localized(russian, english)
    }

    @JvmStatic
    fun t(base: Modifier, width: Int, composer: Composer, russian: String, english: String): String =
        t(base, width.toFloat(), composer, russian, english)

    /** `first + second + value` (e.g. "Replies" + " · " + 3). */
    @JvmStatic
    fun m(first: String, second: String, value: Int): String = first + second + value

    /** `value + suffix` (e.g. 12 + " KB"). */
    @JvmStatic
    fun j(value: Long, suffix: String): String = value.toString() + suffix

    /**
     * The composer sequence between two `remember` blocks: close the current group (a node when
     * [isNode]), open the replace group [key], and return its remembered value.
     */
    @JvmStatic
    fun f(composer: androidx.compose.runtime.Composer, isNode: Boolean, key: Int): Any? {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }
}
