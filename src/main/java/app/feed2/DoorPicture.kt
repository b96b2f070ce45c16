package app.feed2

/** A Home door's picture: [Framed] (a URL with its framing), [Photo] (a URL only) or [NoPicture]. */
sealed interface DoorPicture
