package p5

/** Obfuscated ktor names of package p5 (io.ktor.serialization), joined to the real classes. */
typealias a_2 = io.ktor.serialization.ContentConvertException
