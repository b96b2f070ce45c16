/*
 * Adapts a four-argument untyped callback to a ChurchViewModel call chosen by kind: 1 renames a
 * group through the event editor, and any other kind creates a group from the first three
 * arguments, ignoring the fourth. Arguments of the wrong type throw at their cast.
 */
package app.youth

import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function4

internal class ParamForwarder(
    private val owner: ChurchViewModel,
    private val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (kind) {
            // Kind 1 casts inside the launched coroutine, and p4 may be null; createGroup takes three.
            1 -> owner.eventEditor.scope.launch {
                RenameGroupAction(
                    viewModel = owner.eventEditor,
                    groupId = p1 as Int,
                    name = p2 as String,
                    description = p3 as String,
                    published = p4 as Boolean?,
                )()
            }
            else -> owner.createGroup(p1 as String, p2 as String, p3 as String)
        }
    }
}
