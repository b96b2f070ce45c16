package j5

/** Obfuscated ktor names of package j5 (io.ktor.client.request.forms). */

typealias a_2 = io.ktor.client.request.forms.FormBuilder
