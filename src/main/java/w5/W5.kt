@file:Suppress("unused", "ClassName")

package w5

/* Package w5 is io.ktor.util.reflect as R8 renamed it. */

typealias a_2 = io.ktor.util.reflect.TypeInfo

/** TypeInfo.kotlinType. */
val io.ktor.util.reflect.TypeInfo.b: kotlin.reflect.KType? get() = kotlinType
