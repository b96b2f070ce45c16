/*
 * Wraps a YouthEvent as a Translation whose id is the event's id as text.
 */
package app.ui8

import com.bribero.church.data.YouthEvent

private data class Event(private val event: YouthEvent) : Translation {
    override val id: String = event.id.toString()
}
