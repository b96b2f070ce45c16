package app.image

import coil3.ImageLoader

/**
 * The shared image loader of showImage: built once from the application context by the first
 * image shown, then reused (showImage builds it under this object's lock).
 */
object ImageLoaderHolder {
    @Volatile
    var imageLoader: ImageLoader? = null
}
