@file:Suppress("FunctionName", "ObjectPropertyName", "unused", "ClassName")

package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/* Package flows: kotlinx.coroutines.flow terminal operators under a readable made-up name. */
object FlowUtils {
    /** Flow.first(). */
    @JvmStatic
    suspend fun <T> first(flow: Flow<T>): T = flow.first()
}
