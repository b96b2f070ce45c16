package app.youth

import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function4

internal class ParamForwarder(
    private val owner: ChurchViewModel,
    private val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Unit> {
    /**
     * Each kind casts its arguments by position; a wrong type throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (kind) {
            // Kind 1 casts inside the launched coroutine, and p4 may be null, unlike createGroup.
            1 -> owner.eventEditor.scope.launch {
                RenameGroupAction(
                    obj = owner.eventEditor,
                    id = p1 as Int,
                    name = p2 as String,
                    topic = p3 as String,
                    password = p4 as Boolean?,
                )
            }
            else -> owner.createGroup(p1 as String, p2 as String, p3 as String, p4 as Boolean)
        }
    }
}
