package dispatch

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

// kotlinx.coroutines' Dispatchers as the shrunk code uses it.
typealias DispatcherRegistry = Dispatchers

val Dispatchers.defaultScheduler: CoroutineDispatcher get() = Dispatchers.Default
