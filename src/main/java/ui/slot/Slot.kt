package ui.slot

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * `ComposableLambdaImpl(block, tracked, key)` as the shrunk Java singletons construct it
 * (`new ContentSlot(block, false, key)`): the library's `composableLambdaInstance(key, tracked, block)`.
 */
class ContentSlot(block: Any, tracked: Boolean, key: Int) : ComposableLambda by composableLambdaInstance(key, tracked, block)
