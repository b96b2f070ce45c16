package app.feed

import app.events.EventCollector
import app.youth.EventFlows
import kotlinx.coroutines.CoroutineScope

// Collects the shared event flow for as long as the scope is active.
fun collectEvents(repository: FeedRepository): suspend CoroutineScope.() -> Unit = {
    EventFlows.events.collect(EventCollector(8, repository))
}
