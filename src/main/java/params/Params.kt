@file:Suppress("UNCHECKED_CAST", "FunctionName", "unused")

package params

import io.ktor.util.StringValuesBuilder

/* Package params: io.ktor.util.StringValuesBuilder under a readable made-up name. */
typealias NamedValues = StringValuesBuilder

/** appendAll(name, values) with the values list as the recovered code holds it (List<*>). */
fun StringValuesBuilder.appendAll(name: String, values: List<*>) = appendAll(name, values as Iterable<String>)
