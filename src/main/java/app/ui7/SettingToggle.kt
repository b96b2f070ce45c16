/*
 * Turns a switch's new checked value into an updated NotificationPrefs copy and passes it to
 * onChange, with kind choosing which flag changes.
 */
package app.ui7

import com.bribero.church.data.NotificationPrefs

class SettingToggle(
    val onChange: (NotificationPrefs) -> Unit,
    val settings: NotificationPrefs,
    val kind: Int,
) : Function1<Boolean, Unit> {
    override fun invoke(checked: Boolean) {
        when (kind) {
            0 -> {
                // Kind 0 passes the value as the first positional argument of copy.
                onChange(settings.copy(checked))
                return
            }
            1 -> {
                onChange(settings.copy(ministry = checked))
                return
            }
            2 -> {
                onChange(settings.copy(district = checked))
                return
            }
            else -> {}
        }

        // Reached only for kinds other than 0, 1 and 2, because those branches return early.
        onChange(settings.copy(global = checked))
    }
}
