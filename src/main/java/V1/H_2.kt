package V1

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
}
