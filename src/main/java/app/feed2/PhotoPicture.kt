/*
 * A DoorPicture given by a URL string alone, with no framing.
 */
package app.feed2

data class Photo(val url: String) : DoorPicture
