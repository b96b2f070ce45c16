package A

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selectableGroup

/** An R8-merged semantics block; [kind] 1 marks a row of selectable items (the bottom tab bar) as one selectable group. */
class c_2(private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        when (kind) {
            1 -> receiver.selectableGroup()
        }
    }
}
