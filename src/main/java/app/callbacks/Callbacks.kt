@file:JvmName("CallbacksJoins")

package app.callbacks

/* kotlin.jvm.functions.Function0 / Function1 / Function2, as the recovered code names them. */

typealias Callback0 = Function0<Any?>
typealias Callback1 = Function1<Any?, Any?>
typealias Callback2 = Function2<Any?, Any?, Any?>
