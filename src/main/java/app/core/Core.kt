@file:JvmName("CoreJoins")

package app.core

/** kotlin.Unit, as the recovered code names Unit.INSTANCE. */
object UnitValue {
    @JvmField
    val instance: Unit = Unit
}
