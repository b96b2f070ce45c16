package app.youth

import com.bribero.church.data.UpdateChecker

/** An R8-merged no-argument callback; [kind] picks the action. Kind 7: "Later" on the update banner snoozes the offered build. */
class SimpleCallback(private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            7 -> UpdateChecker.snooze()
        }
    }
}
