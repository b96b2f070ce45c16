package app.dispatch3

import kotlin.coroutines.CoroutineContext

/** Context key that resolves to an element through [transform]. */
class ContextKey(
    baseKey: CoroutineContext.Key<*>,
    @JvmField val transform: (Any?) -> Any?,
) : CoroutineContext.Key<CoroutineContext.Element> {
    /**
     * This always holds a key that is not itself a ContextKey, so keys chained from other
     * ContextKeys still compare against one root.
     */
    @JvmField
    val topKey: CoroutineContext.Key<*> = if (baseKey is ContextKey) baseKey.topKey else baseKey
}
