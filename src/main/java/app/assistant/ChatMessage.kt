package app.assistant

/**
 * One entry of the help sheet's list: the member's question ([isQuestion], with no tab, action or
 * suggestions) or an answer, with the tab its action button opens, the button's label and the
 * follow-up questions offered under it.
 */
data class ChatMessage(
    val isQuestion: Boolean,
    val answer: String,
    val tab: String?,
    val actionLabel: String?,
    val suggestions: List<String>,
)
