package app.ui7

/** Corner radius (dp) of a compact sermon card's media: square, as its compact thumbnail. */
val compactMediaStyle: Float = 0f
