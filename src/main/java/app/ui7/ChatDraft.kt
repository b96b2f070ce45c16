package app.ui7

import android.net.Uri
import com.bribero.church.data.StagedVideo

/**
 * What the chat composer holds before a send: the text, the picked files (at most 10), the message
 * being answered and one staged video.
 */
data class ChatDraft(
    val body: String = "",
    val files: List<Uri> = emptyList(),
    val replyToId: Int? = null,
    val video: StagedVideo? = null,
)
