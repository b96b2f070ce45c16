/*
 * Value holder for an event's title, time in milliseconds, place, id and photo data.
 */
package app.youth

import app.feed2.DoorFraming

data class NextEvent(val title: String, val atMillis: Long, val place: String, val id: Int, val photoVersion: Int, val framing: DoorFraming?)
