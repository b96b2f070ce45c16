/*
 * Suspends while FeedSuspendHelper.perform runs with the given service and id.
 */
package app.feed

import app.dispatch.FeedState
import app.dispatch.FeedSuspendHelper

suspend fun runAnswerRequest(service: FeedState, id: Int) {
    FeedSuspendHelper.perform(service, id)
}
