/*
 * Base class for coroutine dispatchers that sit in a coroutine context under the
 * ContinuationInterceptor key. Subclasses supply dispatch. get and minusKey are final, so lookups
 * by ContinuationInterceptor, or by a ContextKey whose topKey leads back to it, resolve to this
 * element. limitedParallelism wraps the dispatcher in a BoundedDispatcher.
 */
package app.dispatch3

import limited.BoundedDispatcher
import limited.ParallelismCheck
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class ThreadDispatcher : AbstractCoroutineContextElement(ContinuationInterceptor), ContinuationInterceptor {

    abstract fun dispatch(context: CoroutineContext, block: Runnable)

    @Suppress("UNCHECKED_CAST")
    final override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        // Here ownKey is the ContinuationInterceptor key passed to the superclass. A ContextKey
        // matches when its topKey leads back to it, and the key's transform then decides whether
        // this element qualifies. A null result falls through to return null.
        if (key is ContextKey) {
            val ownKey = this.key
            // The key matches when it is this element's key or was derived from it
            if (ownKey === key || key.topKey === ownKey) {
                val element = key.transform(this) as CoroutineContext.Element?
                if (element != null) {
                    return element as E
                }
            }
        } else if (ContinuationInterceptor.Key === key) {
            return this as E
        }
        return null
    }

    open fun dispatchChecked(context: CoroutineContext, block: Runnable) {
        dispatch(context, block)
    }

    /**
     * Every dispatcher except an InlineDispatcher reports that dispatch is needed.
     */
    open fun isDispatchNeeded(context: CoroutineContext): Boolean {
        return this !is InlineDispatcher
    }

    /**
     * The requested parallelism is checked before wrapping. The wrapper keeps this dispatcher as
     * its underlying one.
     */
    open fun limitedParallelism(parallelism: Int, name: String?): ThreadDispatcher {
        ParallelismCheck.check(parallelism)
        return BoundedDispatcher(this, parallelism, name)
    }

    /**
     * Mirrors get: the element is removed, leaving an empty context, exactly when get with the
     * same key would return a non-null element.
     */
    final override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        if (key is ContextKey) {
            val ownKey = this.key
            if ((ownKey === key || key.topKey === ownKey) && key.transform(this) as CoroutineContext.Element? != null) {
                return EmptyCoroutineContext
            }
        } else if (ContinuationInterceptor.Key === key) {
            return EmptyCoroutineContext
        }
        return this
    }

    override fun toString(): String {
        return javaClass.simpleName + "@" + CoroutineBuilders.hexAddress(this)
    }

    companion object {
        @JvmField
        val key: ContextKey = ContextKey(ContinuationInterceptor.Key, LambdaDispatcher(0))
    }
}
