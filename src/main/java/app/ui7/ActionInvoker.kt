/*
 * Wraps a string callback and a fixed value as a no-argument function, so a click handler can fire
 * the callback later with either the stored value or a toggled answer chosen by kind.
 */
package app.ui7

// Passes value to callback; kinds 8 and 9 toggle between "yes"/"no" and an empty answer.
class ActionInvoker(private val callback: (String) -> Unit, private val value: String, private val kind: Int) :
    Function0<Unit> {
    override fun invoke() {
        // Every kind except 8 and 9, including unlisted ones, makes the same call with value
        // unchanged.
        when (kind) {
            0 -> {
                callback(value)
            }
            1 -> {
                callback(value)
            }
            2 -> {
                callback(value)
            }
            3 -> {
                callback(value)
            }
            4 -> {
                callback(value)
            }
            5 -> {
                callback(value)
            }
            6 -> {
                callback(value)
            }
            7 -> {
                callback(value)
            }
            8 -> {
                // Example: value "yes" sends "", and any other value such as "" or "no" sends
                // "yes".
                callback(if (value == "yes") "" else "yes")
            }
            9 -> {
                // Same toggle with "no": value "no" sends "", and anything else sends "no".
                callback(if (value == "no") "" else "no")
            }
            10 -> {
                callback(value)
            }
            11 -> {
                callback(value)
            }
            12 -> {
                callback(value)
            }
            else -> {
                callback(value)
            }
        }
    }
}
