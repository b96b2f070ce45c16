/*
 * Stores each member's highest seen post id in private shared preferences, and reads 0 for a
 * member with none stored.
 */
package com.bribero.church.data

import android.content.Context

class FeedStore(context: Context) {
    private val prefs = context.getSharedPreferences("fmc-feed", Context.MODE_PRIVATE)
    private fun key(memberId: String) = "lastSeenPostId.$memberId"
    fun lastSeenPostId(memberId: String): Int = prefs.getInt(key(memberId), 0)
    fun markSeen(memberId: String, postId: Int) {
        // maxOf keeps the stored id from going backwards, so marking post 5 after post 9 leaves 9.
        prefs.edit().putInt(key(memberId), maxOf(postId, lastSeenPostId(memberId))).apply()
    }
}
