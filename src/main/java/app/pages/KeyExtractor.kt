/*
 * Acts as a single-argument function whose body is picked by the constructor's kind. Most branches
 * cast the argument to one expected type and return a string or id derived from it. A few
 * configure a builder in place or convert a map entry. An argument of a type other than the one
 * the branch expects fails with a ClassCastException.
 */
package app.pages

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.actions.IndexedProvider
import app.common.caseInsensitive
import com.bribero.church.data.BookHymn
import com.bribero.church.data.ChurchRole
import com.bribero.church.data.HymnScore
import com.bribero.church.data.MediaBook
import com.bribero.church.data.MediaPreacher
import com.bribero.church.data.PageEntry
import com.bribero.church.data.PickerPerson
import com.bribero.church.data.Sermon
import com.bribero.church.data.YouthAttendee
import com.bribero.church.data.YouthEvent
import com.bribero.church.data.YouthGoing
import com.bribero.church.data.YouthPrayer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonElement
import Z.d
import Z.e
import Z.p
import V.a
import V.n
import V.o
import V0.a
import v.a

/** Single-argument lambda bodies selected by [kind]: item keys, builder blocks and map entry conversions. */
class KeyExtractor(private val kind: Int) : (Any?) -> Any? {
    /**
     * The branch is chosen by kind on each call, but kind is a private val, so one instance always
     * takes the same branch.
     */
    override fun invoke(item: Any?): Any? {
        return when (kind) {
            0 -> (item as ChurchRole).id
            // Kinds 1 and 2 build different keys from the same PageEntry, so key "a" gives
            // "page-a" here and "group-a" below.
            1 -> "page-" + (item as PageEntry).key
            2 -> "group-" + (item as PageEntry).key
            3 -> "p-" + (item as PickerPerson).id
            // Sets six flags on the builder and yields Unit, because the block ends in an
            // assignment.
            4 -> {
                item as JsonBuilder
                item.a = true
                item.d = true
                item.n = true
                item.o = true
                item.e = false
                item.p = false
            }
            5 -> S0.v_2.b(item as SemanticsPropertyReceiver)
            6 -> (item as GraphicsLayerScope).a(0.35f)
            7 -> (item as Sermon).id
            8 -> "book:" + (item as MediaBook).book.key
            9 -> S0.v_2.b(item as SemanticsPropertyReceiver)
            10 -> (item as MediaPreacher).name
            11 -> (item as Sermon).id
            12 -> (item as Sermon).id
            13 -> S0.v_2.b(item as SemanticsPropertyReceiver)
            14 -> S0.v_2.b(item as SemanticsPropertyReceiver)
            // Kinds 15 and 16 return s5.f_2 built from a converted key and the entry's unchanged
            // value; kinds 17 and 18 apply the same two key conversions to a bare key.
            15 -> {
                item as Map.Entry<*, *>
                s5.f_2((item.key as s5.c_2).a, item.value)
            }
            16 -> {
                item as Map.Entry<*, *>
                s5.f_2(caseInsensitive(item.key as String),
                    item.value
                )
            }
            17 -> (item as s5.c_2).a
            18 -> caseInsensitive(item as String)
            // Hymn keys join bookId and hymn id, so bookId 3 with hymn 12 gives "3/12", and kinds
            // 20 and 21 give "r/3/12" and "m/3/12".
            19 -> {
                item as BookHymn
                "${item.bookId}/${item.hymn.id}"
            }
            20 -> {
                item as BookHymn
                "r/" + item.bookId + "/" + item.hymn.id
            }
            21 -> {
                item as BookHymn
                "m/" + item.bookId + "/" + item.hymn.id
            }
            22 -> (item as HymnScore).number
            // Adds five named elements to the descriptor builder in this order; the last uses
            // t6.p_2(0), where the others use IndexedProvider kinds 26 to 29.
            23 ->{
                item as ClassSerialDescriptorBuilder
                ClassSerialDescriptorBuilder.a(item, "JsonPrimitive", t6.r_2(IndexedProvider(26)))
                ClassSerialDescriptorBuilder.a(item, "JsonNull", t6.r_2(IndexedProvider(27)))
                ClassSerialDescriptorBuilder.a(item, "JsonLiteral", t6.r_2(IndexedProvider(28)))
                ClassSerialDescriptorBuilder.a(item, "JsonObject", t6.r_2(IndexedProvider(29)))
                ClassSerialDescriptorBuilder.a(item, "JsonArray", t6.r_2(t6.p_2(0)))
            }
            24 -> {
                item as Map.Entry<*, *>
                val key = item.key as String
                val value = item.value as JsonElement
                // The result is the key as written by u6.G_2.a, then a colon, then the element's
                // toString output.
                buildString {
                    u6.G_2.a(this, key)
                    append(':').append(value)
                }
            }
            25 -> (item as YouthGoing).displayName
            26 -> (item as YouthGoing).displayName
            27 -> (item as YouthAttendee).displayName
            // Kind 29 and every kind not listed above reach the else branch, which expects a
            // YouthPrayer.
            28 -> "event-" + (item as YouthEvent).id
            else -> "prayer-" + (item as YouthPrayer).id
        }
    }
}
