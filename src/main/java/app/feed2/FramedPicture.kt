/*
 * A DoorPicture given by a URL string together with its DoorFraming.
 */
package app.feed2

data class Framed(
    val url: String,
    val framing: DoorFraming,
) : DoorPicture
