/*
 * Provides one function object whose kind, fixed at construction, selects the branch run on each
 * call. Many kinds derive a key or label from an item, sometimes with a short prefix such as "g-"
 * or "s/". The other kinds perform an action on the item, such as stopping a view, scaling a layer
 * or notifying listeners, and return Unit. The item must have the type its kind expects, or the
 * cast throws; any kind outside 0 through 28 treats the item as an Int.
 */
package app.ui7

import android.webkit.WebView
import android.widget.VideoView
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.util.parseImageSpec
import app.util.timeFormatter
import com.bribero.church.data.Announcement
import com.bribero.church.data.AppLanguage
import com.bribero.church.data.ChatGroup
import com.bribero.church.data.ChurchEvent
import com.bribero.church.data.DayEvent
import com.bribero.church.data.MediaEntry
import com.bribero.church.data.Ministry
import com.bribero.church.data.NotificationSettings
import com.bribero.church.data.Participant
import com.bribero.church.data.PostReply
import com.bribero.church.data.PrayerRequest
import com.bribero.church.data.Song
import com.bribero.church.data.Story
import java.io.File

class KeySelector(val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = when (kind) {
        0 -> (item as Announcement).id
        1 -> {
            (item as VideoView).stopPlayback()
            Unit
        }
        // The prefix keeps these keys apart from unprefixed ids of equal value.
        2 -> "p-" + (item as Pair<*, *>).second
        3 -> {
            // Two replies to the same post with the same createdAt produce the same key.
            val reply = item as PostReply
            "y-" + reply.postId + "-" + reply.createdAt
        }
        4 -> (item as PrayerRequest).id
        5 -> "g-" + (item as ChatGroup).id
        6 -> "m-" + (item as Ministry).id
        7 -> {
            val raw = item as String
            // Falls back to the raw string when parsing yields null, so this branch never returns
            // null.
            parseImageSpec(raw)?.second ?: raw
        }
        // Kinds 8 and 9 read the first and second parts of the parsed third component as Int, and
        // give 0 when any step is null.
        8 -> parseImageSpec(item as String)?.third?.first?.toInt() ?: 0
        9 -> parseImageSpec(item as String)?.third?.second?.toInt() ?: 0
        10 -> {
            NotificationSettings.chooseEventReminders(item as Boolean)
            Unit
        }
        11 -> (item as Song).id
        12 -> (item as ChurchEvent).id
        13 -> (item as Story).id
        14 -> (item as Story).id
        15 -> (item as File).name
        16 -> (item as File).name
        17 -> {
            val layer = item as GraphicsLayerScope
            // Enlarges both axes equally by 18%.
            layer.scaleX = 1.18f
            layer.scaleY = 1.18f
            Unit
        }
        18 -> {
            val event = item as DayEvent
            if (event.timeKnown) {
                // English uses a 12-hour pattern with AM/PM; other languages use 24-hour time.
                // Events without a known time show only the title.
                val time = timeFormatter(if (AppLanguage.isEnglish) "h:mm a" else "HH:mm").format(event.at)
                event.title + " " + time
            } else {
                event.title
            }
        }
        19 -> {
            val web = item as WebView
            // Loading stops first, then the blank page loads, and destroy comes last because the
            // WebView cannot be used afterwards.
            web.stopLoading()
            web.loadUrl("about:blank")
            web.destroy()
            Unit
        }
        // Strips only trailing punctuation and closing brackets, so "word)." becomes "word" while
        // inner punctuation stays.
        20 -> (item as MatchResult).value.trimEnd('.', ',', '!', '?', ';', ':', ')', ']', '}')
        21 -> {
            // Every listed function is called with the item, in index order, while the lock is
            // held, so each call finishes before the lock is released.
            synchronized(j0.k_2.c) {
                @Suppress("UNCHECKED_CAST")
                val observers = j0.k_2.i as List<(Any?) -> Any?>
                for (index in 0 until observers.size) {
                    observers[index](item)
                }
            }
            Unit
        }
        22 -> {
            item as j0.j_2
            j0.k_2.a
            Unit
        }
        23 -> {
            S0.v_2.d(item as SemanticsPropertyReceiver, 0)
            Unit
        }
        24 -> {
            S0.v_2.b(item as SemanticsPropertyReceiver)
            Unit
        }
        // Participants are keyed by userId without a prefix.
        25 -> (item as Participant).userId
        // The prefixes "s/", "r/" and "f/" give the same MediaEntry three different keys, one per
        // kind.
        26 -> "s/" + (item as MediaEntry).id
        27 -> "r/" + (item as MediaEntry).id
        28 -> "f/" + (item as MediaEntry).id
        else -> item as Int
    }
}
