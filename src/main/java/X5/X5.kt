/*
 * Gives kotlin.reflect types short alias names and adds extension properties that each return one
 * KType or KTypeProjection member unchanged.
 */
@file:Suppress("unused", "ClassName")

package X5

import kotlin.reflect.KClass
import kotlin.reflect.KFunction
import kotlin.reflect.KProperty0
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection

/* Package X5 is kotlin.reflect as R8 renamed it. */

typealias c_2<T> = KClass<T>
typealias f_2<R> = KFunction<R>
typealias h_2<V> = KProperty0<V>
/**
 * A KTypeProjection pairs a variance with a type; for a star projection its type, which b returns,
 * is null.
 */
typealias n_2 = KTypeProjection

/** KTypeProjection.type. */
val KTypeProjection.b: KType? get() = type

/** KType.classifier. */
val KType.e: kotlin.reflect.KClassifier? get() = classifier

/** KType.arguments. */
val KType.f: List<KTypeProjection> get() = arguments
