/*
 * Clears the ContentLoader cache unless request.b equals n5.t_2.b.
 */
package com.bribero.church.data

import i5.b
import n5.b

suspend fun clearCacheContinuation(context: c5.g_2, request: i5.c_2, content: Any?) {
    if (request.b != n5.t_2.b) ContentLoader.clear()
}
