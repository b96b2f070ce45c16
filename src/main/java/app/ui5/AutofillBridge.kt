package app.ui5

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.action.Action
import androidx.glance.action.clickable
import androidx.glance.layout.height

/**
 * An R8-merged holder of the app's top-level helpers (the name is R8's). Only what the sign-in
 * flow calls is here; the other members come with the screens that call them.
 */
object AutofillBridge {
    /** Leaves a step of a form flow: the error and busy flag are cleared, then the step moves on. */
    @JvmStatic
    fun <T> resetState(error: MutableState<String?>, busy: MutableState<Boolean>, stepState: MutableState<T>, nextStep: T) {
        error.value = null
        busy.value = false
        stepState.value = nextStep
    }

    /** A server start time ("2026-08-23 16:00:00" or with a T) as a local date-time; null if it doesn't parse. */
    @JvmStatic
    fun parseDateTime(text: String?): java.time.LocalDateTime? = text?.let { com.bribero.church.data.WeekCalendar.parse(it) }

    /** A widget modifier [height] dp tall (a gap between the widget's lines). */
    @JvmStatic
    fun withRadius(modifier: GlanceModifier, height: Float): GlanceModifier = modifier.height(height.dp)

    /** A widget modifier that runs [action] when tapped. */
    @JvmStatic
    fun withCallback(modifier: GlanceModifier, action: Action): GlanceModifier = modifier.clickable(action)

    /** A flag state's value. */
    @JvmStatic
    fun unboxState(state: MutableState<Boolean>): Boolean = state.value
}
