@file:Suppress("FunctionName", "ObjectPropertyName", "unused", "ClassName")

package validation

import io.ktor.client.plugins.HttpCallValidatorConfig

/*
 * Package validation: readable made-up names for a kotlin precondition and for ktor's
 * HttpCallValidator (io.ktor.client.plugins).
 */

/** A failed require(...): IllegalArgumentException with the message. */
object Requirements {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}

/**
 * HttpCallValidatorConfig: the config of HttpResponseValidator { } blocks and of the
 * HttpCallValidator plugin body (app/dispatch3/LambdaDispatcher.kt, `builder.pluginConfig`).
 * Its validator and handler lists are internal to ktor.
 */
typealias ValidationConfig = HttpCallValidatorConfig
