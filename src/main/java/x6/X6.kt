@file:Suppress("unused", "ClassName")

package x6

import java.util.concurrent.TimeUnit
import okhttp3.internal.checkDuration
import okhttp3.internal.toNonNegativeInt

/* Package x6 is okhttp3.internal (Util.kt, public declarations) as R8 renamed it. */

object b_2 {
    /** String.toNonNegativeInt(defaultValue). */
    @JvmStatic
    fun y(defaultValue: Int, s: String?): Int = s!!.toNonNegativeInt(defaultValue)

    /** checkDuration("timeout", duration, unit). */
    @JvmStatic
    fun b(duration: Long, unit: TimeUnit?): Int = checkDuration("timeout", duration, unit)
}
