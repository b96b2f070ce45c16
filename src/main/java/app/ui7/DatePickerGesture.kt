/*
 * Installs a pointer gesture handler for one date. Each run creates a fresh FloatRef and builds
 * three callbacks that all share it: a ResetFloatAction, a SaveableRestoreAction that also holds
 * the date and the four date states, and a ScrollDeltaAccumulator. It then hands the receiver and
 * the three callbacks to r.M_2.f.
 */
package app.ui7

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import app.saveable.SaveableRestoreAction

import java.time.LocalDate

/**
 * Pointer handler for a date; the three gesture callbacks share one ref created per run.
 */
class DatePickerGesture(
    @JvmField val date: LocalDate,
    @JvmField val selectedDateState: Z.e0_2<LocalDate?>,
    @JvmField val startState: Z.e0_2<LocalDate?>,
    @JvmField val endState: Z.e0_2<LocalDate?>,
    @JvmField val pickerState: Z.e0_2<LocalDate?>,
) : PointerInputEventHandler {

    override suspend fun E0.z_2.invoke() {
        val obs = kotlin.jvm.internal.Ref.FloatRef()
        val onTap = ResetFloatAction(obs, 1)
        val onOpenNew = SaveableRestoreAction(
            obs,
            date,
            selectedDateState,
            startState,
            endState,
            pickerState,
            5,
        )
        val onFallbackCancel = ScrollDeltaAccumulator(obs, 1)
        r.M_2.f(
            this,
            onTap,
            onOpenNew,
            onFallbackCancel,
        )
    }
}
