package G5

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Obfuscated kotlin names of package G5 (kotlin.coroutines), joined to the real classes. */

/** kotlin.coroutines.Continuation. */
typealias c_2<T> = Continuation<T>

/** kotlin.coroutines.CoroutineContext. */
typealias h_2 = CoroutineContext

/** CoroutineContext.minusKey. */
fun CoroutineContext.p(key: CoroutineContext.Key<*>): CoroutineContext = minusKey(key)

/** CoroutineContext.get. */
fun <E : CoroutineContext.Element> CoroutineContext.I(key: CoroutineContext.Key<E>): E? = get(key)

/** kotlin.coroutines.CoroutineContext.Element. */
typealias f_2 = CoroutineContext.Element

/** kotlin.coroutines.ContinuationInterceptor. */
typealias e_2 = ContinuationInterceptor

/** kotlin.coroutines.EmptyCoroutineContext. */
typealias i_2 = EmptyCoroutineContext

/** EmptyCoroutineContext (the INSTANCE field). */
val EmptyCoroutineContext.e: EmptyCoroutineContext get() = this

/** ContinuationInterceptor.Key. */
object d_2 {
    val e: ContinuationInterceptor.Key get() = ContinuationInterceptor.Key
}

/**
 * kotlin.coroutines.CombinedContext(left, element) is internal; the public `left + element`
 * builds the same context. Called as b_2(element, left).
 */
fun b_2(element: CoroutineContext, left: CoroutineContext): CoroutineContext = left + element
