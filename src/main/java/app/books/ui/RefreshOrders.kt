package app.books.ui

import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.OrderCache

/** Refreshes the shared order-of-service cache (at most every 30 s). */
suspend fun ChurchRepository.refreshOrders() = OrderCache.refresh(this)
