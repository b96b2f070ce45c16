package app.books.ui

import Z.e0_2
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.OrderCache
import com.bribero.church.data.setOrderOfServicePublished

/**
 * Publishes or unpublishes the order of service. On failure the previous value
 * is restored and the error flag is raised.
 */
suspend fun publishOrderOfService(
    repository: ChurchRepository,
    serviceName: String,
    published: Boolean,
    stateFlow: e0_2<Boolean?>,
    previousValue: Boolean?,
    flagState: e0_2<Boolean>
) {
    val result = repository.setOrderOfServicePublished(serviceName, published)
    // A Result holds either a value or an exception, so exactly one of the two branches below
    // runs.
    if (result.isSuccess) {
        val isPublished = result.getOrThrow()
        stateFlow.value = isPublished
        // The cache is refreshed only after a successful change.
        OrderCache.refreshNow(repository)
    }
    val exception = result.exceptionOrNull()
    if (exception != null) {
        stateFlow.value = previousValue
        flagState.value = true
    }
}
