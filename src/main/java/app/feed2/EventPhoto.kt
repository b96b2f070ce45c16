/*
 * Pairs an Android Uri for an event photo with its DoorFraming.
 */
package app.feed2

import android.net.Uri

data class EventPhoto(val uri: Uri, val framing: DoorFraming)
