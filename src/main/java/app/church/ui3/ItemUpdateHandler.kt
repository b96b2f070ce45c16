/*
 * A callback whose kind, fixed at construction, decides how each input lands in listState. Kinds
 * 0, 2 and any other value replace the matching element in a list of events, polls or prayers, and
 * kind 1 stores a number.
 */
package app.church.ui3

import androidx.compose.runtime.MutableState
import com.bribero.church.data.GroupEvent
import com.bribero.church.data.GroupPoll
import com.bribero.church.data.GroupPrayer

/** Заменяет элемент списка с тем же id на обновлённый или записывает число в состояние. */
class ItemUpdateHandler(
    private val kind: Int,
    private val listState: MutableState<Any?>,
) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                // A wrong input type or list type throws ClassCastException.
                val updated = input as GroupEvent
                @Suppress("UNCHECKED_CAST")
                val value = listState.value as List<GroupEvent>
                // map returns a new list, so the assignment notifies observers. Items with other
                // ids are kept, every element that shares the id is replaced, and no match leaves
                // the contents unchanged.
                listState.value = value.map { item: GroupEvent -> if (item.id == updated.id) updated else item }
            }
            // toInt truncates, so 3.9 becomes 3.
            1 -> listState.value = (input as Number).toInt()
            2 -> {
                val updated = input as GroupPoll
                @Suppress("UNCHECKED_CAST")
                val value = listState.value as List<GroupPoll>
                listState.value = value.map { item: GroupPoll -> if (item.id == updated.id) updated else item }
            }
            else -> {
                val updated = input as GroupPrayer
                @Suppress("UNCHECKED_CAST")
                val value = listState.value as List<GroupPrayer>
                listState.value = value.map { item: GroupPrayer -> if (item.id == updated.id) updated else item }
            }
        }
    }
}
