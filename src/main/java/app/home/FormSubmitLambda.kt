/*
 * Adapts a six-argument form callback to one of three actions chosen by kind. Kind 0 creates an
 * event through ChurchViewModel and then clears a state. Kind 1 forwards the values to another
 * six-argument function and resets a Boolean state. Any higher kind creates an event and hands its
 * Job to a refresh launched on the feed view model's scope. The handler and completion fields are
 * typed Any? and are cast only inside invoke, so a kind paired with the wrong constructor
 * arguments fails at call time, not at construction.
 */
package app.home

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.feed.AlbumRefreshFlowJob
import app.feed.FeedViewModel
import app.feed2.EventPhoto
import app.youth.ChurchViewModel
import kotlinx.coroutines.launch

/** Six-value form submit; [kind] selects what is called and what happens afterwards. */
class FormSubmitLambda : (Any?, Any?, Any?, Any?, Any?, Any?) -> Unit {
    val kind: Int
    val handler: Any?
    val completion: Any?

    constructor(handler: Any?, state: MutableState<*>, kind: Int) {
        this.kind = kind
        this.handler = handler
        this.completion = state
    }

    /**
     * Fixes kind at 2, so invoke takes the else branch. Here handler holds the ChurchViewModel and
     * completion holds the FeedViewModel.
     */
    constructor(feedViewModel: FeedViewModel, churchViewModel: ChurchViewModel) {
        kind = 2
        completion = feedViewModel
        handler = churchViewModel
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?) {
        when (kind) {
            // The state is set to null only after createEvent returns, and createEvent's result is
            // ignored on this path.
            0 -> {
                // The first five arguments must be non-null Strings, because a null or any other
                // type fails the cast. Only the sixth, the photo, may be null.
                val title = p1 as String
                val details = p2 as String
                val date = p3 as String
                val time = p4 as String
                val place = p5 as String
                val photo = p6 as EventPhoto?
                (handler as ChurchViewModel).createEvent(title, details, date, time, place, photo)
                (completion as MutableState<Any?>).value = null
            }
            1 -> {
                val first = p1 as String
                val second = p2 as String
                val third = p3 as String
                val fourth = p4 as String
                val fifth = p5 as String
                val photo = p6 as EventPhoto?
                (handler as (Any?, Any?, Any?, Any?, Any?, Any?) -> Any?).invoke(first, second, third, fourth, fifth, photo)
                (completion as MutableState<Boolean>).value = false
            }
            else -> {
                val title = p1 as String
                val details = p2 as String
                val date = p3 as String
                val time = p4 as String
                val place = p5 as String
                val photo = p6 as EventPhoto?
                val job = (handler as ChurchViewModel).createEvent(title, details, date, time, place, photo)
                // The Job returned by createEvent is handed to the refresh job, unlike kind 0, which
                // drops it.
                val feedViewModel = completion as FeedViewModel
                feedViewModel.viewModelScope.launch { AlbumRefreshFlowJob(job, feedViewModel) }
            }
        }
    }
}
