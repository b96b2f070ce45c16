package app.feed2

/** The DoorPicture of a door that shows no image. */
data object NoPicture : DoorPicture
