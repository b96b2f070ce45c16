/*
 * Returns a value read from the bound receiver, with kind choosing the branch; invoke delegates to
 * get, and computeReflected returns this object, so reflection sees the reference itself.
 */
package app.dispatch

import Z.c1_2
import kotlin.jvm.internal.PropertyReference0
import kotlin.reflect.KCallable

class ReflectiveValueProperty(
    flags: Int,
    @JvmField val kind: Int,
    owner: Class<*>,
    receiver: Any?,
    name: String,
    signature: String,
) : PropertyReference0(receiver, owner, name, signature, flags) {
    override fun get(): Any? =
        when (kind) {
            0 -> (receiver as c1_2<*>).value
            1 -> (receiver as c1_2<*>).value
            2 -> (receiver as c1_2<*>).value
            // Only kind 3 reads no value: it yields the simple name of the receiver's runtime
            // class.
            3 -> receiver::class.java.simpleName
            4 -> (receiver as c1_2<*>).value
            else -> (receiver as c1_2<*>).value
        }

    override fun invoke(): Any? = get()

    override fun computeReflected(): KCallable<*> = this
}
