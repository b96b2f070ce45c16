/*
 * Ktor client plugin that passes each received response to ApprovalInterceptor.
 */
package com.bribero.church.data

import io.ktor.client.plugins.api.createClientPlugin

val ObserveApproval = createClientPlugin("ObserveApproval") {
    onResponse { response -> ApprovalInterceptor.intercept(this, response) }
}
