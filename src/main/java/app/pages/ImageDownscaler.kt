package app.pages

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.ByteArrayOutputStream

/** Scales the image at [uri] down so its long edge is at most 1600px and encodes it as JPEG at
 * quality 80; null when it can't be read or anything fails. */
internal fun downscaleImage(context: Context, uri: Uri): ByteArray? {
    return runCatching {
        // This first pass reads only the dimensions and allocates no pixels.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        val longEdge = maxOf(bounds.outWidth, bounds.outHeight)
        // A failed bounds decode or an unopenable stream leaves no positive edge, so the result is
        // null.
        if (longEdge <= 0) return null
        var sample = 1
        // For example, a 6400px edge doubles sample to 4, because 6400/8 = 800 stops the loop, and
        // decodes near 1600px.
        while (longEdge / (sample * 2) >= 1600) sample *= 2          // power-of-two prescale first
        val prescaled = context.contentResolver.openInputStream(uri)?.use {
            BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sample })
        } ?: return null
        var bitmap = prescaled
        val edge = maxOf(bitmap.width, bitmap.height)
        // The sampled decode can still exceed 1600. A 3000px edge keeps sample 1 (3000/2 = 1500),
        // so this exact scale brings it to 1600.
        if (edge > 1600) {
            val ratio = 1600f / edge
            bitmap = Bitmap.createScaledBitmap(bitmap, (bitmap.width * ratio).toInt(), (bitmap.height * ratio).toInt(), true)
        }
        ByteArrayOutputStream().use { out ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)
            out.toByteArray()
        }
    }.getOrNull()
}
