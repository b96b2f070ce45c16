/*
 * Runs one Android action on the value passed in, picked by the index fixed at construction. The
 * actions are opening a sermon video or a URL, sharing a post, opening mailto or tel links,
 * copying to the clipboard, sharing text and opening a custom tab. The value is cast unchecked to
 * the type the branch expects, so a mismatched value throws ClassCastException. Index 10, any
 * larger index and any negative index all open a custom tab.
 */
package app.youth

import android.content.Context
import android.content.Intent
import com.bribero.church.data.Post
import com.bribero.church.data.Sermon
import app.donate.openInCustomTab
import app.ui4.copyToClipboard
import app.ui4.openSermonVideo
import app.ui4.openUrl
import app.ui4.shareText

internal class IntentActionHandler(
    private val context: Context,
    private val index: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                val sermon = value as Sermon
                openSermonVideo(context, sermon)
            }

            1 -> {
                val url = value as String
                context.openUrl(url)
            }

            2 -> {
                val post = value as Post
                val ctx = context
                val intent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    // The shared text is the author name, a newline, then the post body.
                    putExtra(Intent.EXTRA_TEXT, "${post.author}:\n${post.body}")
                }
                // Any exception from startActivity, such as no activity being able to take the
                // chooser, is swallowed.
                runCatching { ctx.startActivity(Intent.createChooser(intent, null)) }
            }

            3 -> {
                val s = value as String
                // The address is appended raw, with no encoding.
                context.openUrl("mailto:$s")
            }

            4 -> {
                val s = value as String
                // Only digits and '+' are kept, so "+1 (555) 010-2" becomes "tel:+15550102".
                context.openUrl("tel:${s.filter { it.isDigit() || it == '+' }}")
            }

            5 -> {
                val s = value as String
                copyToClipboard(context, s)
            }

            6 -> {
                val post = value as Post
                copyToClipboard(context, post.body)
            }

            7 -> {
                val href = value as String
                copyToClipboard(context, href)
            }

            8 -> {
                val url = value as String
                copyToClipboard(context, url)
            }

            9 -> {
                val url = value as String
                shareText(context, url)
            }

            10 -> {
                val url = value as String
                openInCustomTab(context, url)
            }

            else -> {
                val uri = value as String
                openInCustomTab(context, uri)
            }
        }
    }
}
