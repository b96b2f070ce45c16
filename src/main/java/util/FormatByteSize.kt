package util

import java.util.Locale

/** A file size for people: bytes, KB or MB (1024 steps), one decimal above a kilobyte. */
fun formatByteSize(size: Int): String = when {
    size < 1024 -> "$size B"
    size < 1024 * 1024 -> String.format(Locale.US, "%.1f KB", size / 1024.0)
    else -> String.format(Locale.US, "%.1f MB", size / (1024.0 * 1024.0))
}
