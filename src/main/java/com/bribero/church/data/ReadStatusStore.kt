/*
 * Reads and writes the last read message id for each direct or group conversation, as one integer
 * per key in a private preferences file.
 */
package com.bribero.church.data

import android.content.Context
import android.content.SharedPreferences

// Per-conversation "last read message id" kept locally in shared preferences.
class ReadStatusStore(context: Context) {
    private val prefs = context.getSharedPreferences("fmc-read", Context.MODE_PRIVATE)

    /**
     * Each owner, member and peer gives its own key, e.g. direct.3.abc.7, and a conversation with
     * nothing stored returns 0.
     */
    fun lastReadDirect(ownerId: Int, memberId: String, peerId: Int): Int =
        prefs.getInt("direct.$ownerId.$memberId.$peerId", 0)

    fun lastReadGroup(groupId: Int, memberId: String): Int =
        prefs.getInt("group.$groupId.$memberId", 0)

    fun markDirectRead(ownerId: Int, memberId: String, peerId: Int, messageId: Int) {
        // apply() updates the in-memory value at once and writes to disk in the background, and
        // the stored id is replaced whatever its value.
        prefs.edit().putInt("direct.$ownerId.$memberId.$peerId", messageId).apply()
    }

    fun markGroupRead(groupId: Int, memberId: String, messageId: Int) {
        prefs.edit().putInt("group.$groupId.$memberId", messageId).apply()
    }
}
