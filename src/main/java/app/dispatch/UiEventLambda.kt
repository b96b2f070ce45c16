/*
 * Bundles several unrelated callbacks into one Function1, where case picks the branch and the
 * three captured fields are reinterpreted per branch. Each branch casts p1 and the fields to the
 * types it expects, so a case paired with the wrong argument fails with ClassCastException.
 * Branches mostly act on p1 and return Unit; case 3 returns a new WebView and case 4 returns a
 * copied Post.
 */
package app.dispatch

import A.e_2
import A.y_2
import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient
import com.bribero.church.data.Post
import u0.W
import S0.m
import s0.a
import Z.f
import Z.q
import V.a
import V.m

@Suppress("UNCHECKED_CAST")
class UiEventLambda(
    @JvmField val seen1: Any?,
    @JvmField val seen2: Boolean,
    @JvmField val set1: Any?,
    @JvmField val case: Int,
) : Function1<Any?, Any> {
    /**
     * Takes the Boolean first but only reorders the arguments into the primary constructor.
     */
    constructor(seen2: Boolean, seen1: Any?, set1: Any?, case: Int) : this(seen1, seen2, set1, case)

    override fun invoke(p1: Any?): Any =
        when (case) {
            0 -> {
                val semantics = p1 as S0.k_2
                val state = seen1 as e_2
                val scope = set1 as app.dispatch3.B_2
                // seen2 picks the key pair: true registers y_2 results 0 and 1 under x and z,
                // false registers results 2 and 3 under y and A.
                if (seen2) {
                    val first = y_2(state, scope, 0)
                    semantics.m(S0.j_2.x, S0.a_2(null, first))
                    val second = y_2(state, scope, 1)
                    semantics.m(S0.j_2.z, S0.a_2(null, second))
                } else {
                    val first = y_2(state, scope, 2)
                    semantics.m(S0.j_2.y, S0.a_2(null, first))
                    val second = y_2(state, scope, 3)
                    semantics.m(S0.j_2.A, S0.a_2(null, second))
                }
                Unit
            }

            1 -> {
                val graphicsLayer = p1 as s0.L_2
                // Yields 1f when set1's flag is false and either seen1's flag is false or seen2 is
                // true. Example: seen1 true, seen2 false and set1 false give 0f.
                graphicsLayer.a(
                    if ((!((seen1 as h3.y_2).f.value as Boolean) || seen2) &&
                        !((set1 as h3.y_2).f.value as Boolean)
                    ) {
                        1f
                    } else {
                        0f
                    },
                )
                Unit
            }

            2 -> {
                val drawBehind = p1 as u0.d_2
                // Draws only when seen2 is set and the value computed from the list is above zero.
                if (seen2 && h3.d_2.a(seen1 as List<*>) > 0f) {
                    u0.d_2.W(drawBehind, set1 as s0.B_2, 0L, 0L, 0f, null, 0, 126)
                }
                Unit
            }

            3 -> {
                val context = p1 as Context
                val videoId = seen1 as String?
                val query = set1 as String?
                val autoplay = seen2
                // Every call builds a new WebView, and the page comes from a string template, so a
                // null videoId or query becomes the text "null" in the embed URL.
                WebView(context).apply {
                    webViewClient = WebViewClient()
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
                    // A user gesture is required unless autoplay is true.
                    settings.mediaPlaybackRequiresUserGesture = !autoplay
                    setBackgroundColor(0xFF000000.toInt())
                    loadDataWithBaseURL(
                        "https://www.youtube.com/",
                        """<html><head><meta name="viewport" content="width=device-width,initial-scale=1"></head>
                       <body style="margin:0;background:#000">
                       <iframe width="100%" height="100%"
                       src="https://www.youtube.com/embed/$videoId?$query"
                       frameborder="0" allow="autoplay; encrypted-media; picture-in-picture"
                       allowfullscreen></iframe></body></html>""",
                        "text/html",
                        "utf-8",
                        null,
                    )
                }
            }

            4 -> {
                val source = p1 as Post
                // When seen2 is true the reaction is cleared: reacted becomes false and myReaction
                // becomes null.
                val reacted = !seen2
                val myReaction = if (!seen2) seen1 as String? else null
                val oldReactions = source.reactions
                // Adds one only if the post was not already marked reacted, so swapping an
                // existing reaction keeps the count. Example: with 5 reactions, seen2 false and
                // reacted true give 5, and seen2 true gives 4.
                val delta = if (seen2) -1 else if (source.reacted) 0 else 1
                val newReactions = oldReactions + delta
                // A count of 0 with seen2 true would give -1, so it is clamped to 0;
                // reactionCounts is replaced outright by set1.
                source.copy(
                    reactions = if (newReactions < 0) 0 else newReactions,
                    reacted = reacted,
                    myReaction = myReaction,
                    reactionCounts = set1 as LinkedHashMap<String, Int>,
                )
            }

            5 -> {
                val lazyListScope = p1 as x.g_2
                // Item count, keys and content type all come from this one list read, and each
                // item's content also receives seen2 and set1.
                val list = (seen1 as Z.e0_2<*>).value as List<*>
                val keyOf = n.u0_2(9)
                val size = list.size
                val key = k3.x_2(keyOf, list, 14)
                val contentType = o3.e_2(3, list)
                val itemContent = i3.o2_2(list, seen2, set1 as Z.e0_2<*>, 1)
                lazyListScope.q(size, key, contentType, h0.c_2(itemContent, true, 802480018))
                Unit
            }

            else -> {
                q0.j_2.a(seen1 as q0.j_2)
                // The counter in set1 is bumped only when seen2 is true, while the call on seen1
                // above runs either way.
                if (seen2) {
                    val counter = set1 as Z.e0_2<Int>
                    counter.value = counter.value + 1
                }
                Unit
            }
        }
}
