package app.youth

import app.feed2.EventPhoto
import kotlinx.coroutines.launch

/**
 * caseIndex picks the call. receiver must be a ChurchViewModel and each argument must match its
 * cast, or ClassCastException is thrown.
 */
class YouthActionAdapter(private val caseIndex: Int, private val receiver: Any?) : (Any?, Any?, Any?, Any?, Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?) {
        when (caseIndex) { 0 -> (receiver as ChurchViewModel).createEvent(p1 as String, p2 as String, p3 as String, p4 as String, p5 as String, p6 as EventPhoto)
            // Runs inside a launched coroutine, so invoke returns before that work completes.
            1 -> with(receiver as ChurchViewModel) { eventsController.scope.launch { UpdateProfileAction(eventsController, p1 as String, p2 as String, p3 as String, p4 as String, p5 as Boolean, p6 as Boolean)() } }
            else -> with(receiver as ChurchViewModel) { eventEditor.scope.launch { sermonAdder(eventEditor, p1 as String, p2 as String, p3 as String, p4 as String, p5 as String, p6 as (Any?) -> Unit) } }
        }
    }
}
