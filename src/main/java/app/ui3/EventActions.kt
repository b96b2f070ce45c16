package app.ui3

import androidx.compose.runtime.Composer
import androidx.glance.GlanceModifier
import Z.withComposer

/** An R8-merged holder (the name is R8's): here Glance's `Spacer(modifier)` as the widget code calls it. */
object EventActions {
    @JvmStatic
    fun Gap(modifier: GlanceModifier, composer: Composer, changed: Int) = withComposer(composer) { androidx.glance.layout.Spacer(modifier) }

    /** Sets a flag state (a dialog's open flag cleared before its action runs). */
    @JvmStatic
    fun setFlag(state: androidx.compose.runtime.MutableState<Boolean>, value: Boolean) {
        state.value = value
    }
}
