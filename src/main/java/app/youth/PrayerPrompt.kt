package app.youth

// A prompt tied to a post: the post's id, its optional kind and the prompt text.
data class PrayerPrompt(val postId: Int, val kind: String?, val body: String)
