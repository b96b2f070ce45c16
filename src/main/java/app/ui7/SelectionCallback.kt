package app.ui7

import app.feed2.DoorFraming
import app.feed2.EventPhoto
import app.items.ItemHolder
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

/** Passes the picked photo (kind 0) or frame (other kinds) on together with the id of the holder's view. */
internal class SelectionCallback(private val onSelect: Function2<Int?, Any, Unit>, private val holder: ItemHolder, private val kind: Int) : Function1<Any, Unit> {
    /**
     * The view id is read when a pick happens, not when the callback is built.
     */
    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                val photo = value as EventPhoto
                onSelect(
                    holder.view.id,
                    photo
                )
            }
            else -> {
                // Any non-zero kind expects a DoorFraming; another type throws ClassCastException.
                val slot = value as DoorFraming
                onSelect(
                    holder.view.id,
                    slot
                )
            }
        }
    }
}
