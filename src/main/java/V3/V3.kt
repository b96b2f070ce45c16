@file:Suppress("unused", "ClassName", "UNCHECKED_CAST")

package V3

import com.google.android.gms.common.internal.Preconditions

/* Package V3 is com.google.android.gms.common.internal as R8 renamed it. */

/** Preconditions: f = checkNotMainThread(), h(message, value) = checkNotNull(value, message). */
object r_2 {
    @JvmStatic
    fun f() = Preconditions.checkNotMainThread()

    @JvmStatic
    fun <T : Any> h(message: String, value: T?): T = Preconditions.checkNotNull(value as T, message)
}
