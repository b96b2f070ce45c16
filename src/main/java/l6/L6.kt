package l6

import kotlinx.io.Buffer
import kotlinx.io.InternalIoApi
import kotlinx.io.Sink
import kotlinx.io.Source

/** Obfuscated package l6 = kotlinx.io. */

/** kotlinx.io.Sink; n = write(source, startIndex, endIndex). */
typealias a_2 = Sink
fun Sink.n(source: ByteArray, startIndex: Int, endIndex: Int) = write(source, startIndex, endIndex)

/** kotlinx.io.Source; e() = buffer, and a Buffer's g = size. */
typealias i_2 = Source
@OptIn(InternalIoApi::class)
fun Source.e(): Buffer = buffer
val Buffer.g: Long get() = size
