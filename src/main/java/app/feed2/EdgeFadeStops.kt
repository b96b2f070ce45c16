package app.feed2

/**
 * The alpha stops (fraction of the height to alpha) of drawEdgeFade's mask: the content fades out
 * over its top and bottom 6% and shows fully between.
 */
internal val edgeFadeStops: List<Pair<Float, Float>> = listOf(0f to 0f, 0.06f to 1f, 0.94f to 1f, 1f to 0f)
