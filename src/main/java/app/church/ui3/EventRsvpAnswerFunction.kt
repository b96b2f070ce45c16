/*
 * Adapts a one-argument answer callback into a call to a0_2.G. That call receives the captured
 * haptics, event, scope, API and update callback, followed by the answer string.
 */
package app.church.ui3

import androidx.glance.appwidget.protobuf.a0_2
import com.bribero.church.data.Api
import com.bribero.church.data.GroupEvent
import app.theme.FmcHaptics
import kotlinx.coroutines.CoroutineScope

class EventRsvpAnswerFunction(
    val haptics: FmcHaptics,
    val event: GroupEvent,
    val scope: CoroutineScope,
    val api: Api,
    val onUpdated: (GroupEvent) -> Unit,
    val variant: Int,
) : (String) -> Unit {

    override fun invoke(answer: String) {
        // variant picks the branch; each branch passes the same six values in the same order.
        when (variant) {
            0 -> a0_2.G(
                haptics,
                event,
                scope,
                api,
                onUpdated,
                answer,
            )

            1 -> a0_2.G(
                haptics,
                event,
                scope,
                api,
                onUpdated,
                answer,
            )

            else -> a0_2.G(
                haptics,
                event,
                scope,
                api,
                onUpdated,
                answer,
            )
        }
    }
}
