package app.church.ui3

import com.bribero.church.data.GroupFormField

// Applies one edited field, selected by kind, to a copy of the form state and hands the copy on.
internal class SaveGrantFlow(
    private val onUpdate: (GroupFormField) -> Unit,
    private val state: GroupFormField,
    private val kind: Int
) : Function1<Any, Unit> {
    /**
     * Any kind other than 0 to 3 writes the description, and a value of the wrong type throws
     * ClassCastException.
     */
    override fun invoke(value: Any): Unit {
        when (kind) {
            0 -> onUpdate(state.copy(required = value as Boolean))
            1 -> onUpdate(state.copy(label = value as String))
            2 -> {
                val raw = value as String
                // Only leading spaces are trimmed: "a, b ,c" gives ["a", "b ", "c"], and an empty
                // string gives [""].
                val items = raw.split(",").map { it.trimStart() }
                onUpdate(state.copy(options = items))
            }
            3 -> onUpdate(state.copy(isSchedule = value as Boolean))
            else -> onUpdate(state.copy(description = value as String))
        }
    }
}
