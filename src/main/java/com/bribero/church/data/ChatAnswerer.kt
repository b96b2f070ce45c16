package com.bribero.church.data

import java.text.Normalizer

/**
 * Finds the most relevant canned answer for a free-text question. Pure local code: scoring is
 * deterministic and easy to trace.
 */
object ChatAnswerer {

    /**
     * Strip accents, lowercase, and collapse punctuation so that "Проповеди!" matches the
     * keyword "проповеди".
     */
    fun fold(text: String): String =
        Normalizer.normalize(text.lowercase(), Normalizer.Form.NFKD)
            .replace(Regex("\\p{Mn}+"), "")                       // drop combining marks
            .map { c -> if (c.isLetterOrDigit() || c.isWhitespace()) c else ' ' }
            .joinToString("")
            .split(Regex("\\s+"))
            .filter { it.isNotEmpty() }
            .joinToString(" ")

    /** Weighted keyword score of one topic against an already-folded question. */
    private fun score(topic: HelpTopic, q: String): Int =
        topic.keywords
            .filter { kw -> fold(kw).let { q.contains(it) } }
            .sumOf { it.length } * topic.weight

    fun answer(question: String, ru: Boolean, isAdmin: Boolean): HelpReply {
        val q = fold(question)
        // Non-admins never see experimental topics, either as the answer or as suggestions.
        val pool = if (isAdmin) HelpContent.INSTANCE.topics else HelpContent.INSTANCE.topics.filterNot { it.experimental }

        // Input made only of punctuation or spaces also folds to empty and gets the greeting.
        if (q.isEmpty()) {
            return HelpReply(
                answer = if (ru) "Привет! Помогу разобраться в приложении. Что вы ищете?"
                       else "Hi — I can help you find your way around the app. What are you looking for?",
                suggestions = suggestions("", ru, del = null, rest = pool),
            )
        }

        // Highest score wins; ties go to the earlier topic.
        var bestTopic: HelpTopic? = null
        // Starting at zero means a topic that matches no keyword can never win, so an unmatched
        // question falls through to the "don't know" reply. The strict > keeps the earlier topic
        // on ties.
        var bestScore = 0
        for (topic in pool) {
            // Matching is by substring on folded text, so "pray" also hits "prayer". Matched
            // keyword lengths are summed, then multiplied by weight: "bible" plus "psalm" at
            // weight 2 gives (5 + 5) * 2 = 20.
            val s = score(topic, q)
            if (s > bestScore) { bestScore = s; bestTopic = topic }
        }

        val topic = bestTopic
        if (topic == null) {
            return HelpReply(
                answer = if (ru)
                    "Этого я не знаю. Могу помочь с Библией, псалмами, группами и сообщениями, " +
                    "проповедями, молитвой, публикацией фотографий, уведомлениями, паролем, " +
                    "светлой и тёмной темой. Спросите про что-нибудь из этого — или " +
                    "спросите администратора, он видит больше меня."
                else
                    "I don't know that one. I can help with the Bible, Psalms, groups and " +
                    "messages, sermons, prayer, posting photos, notifications, your password, " +
                    "and light and dark. Ask about any of those — or ask a church administrator, " +
                    "who can see things I cannot.",
                suggestions = suggestions(q, ru, del = null, rest = pool),
            )
        }

        // Each label pair holds English first and Russian second. A missing label yields an empty
        // hint.
        val label = topic.highlight?.let { HelpContent.INSTANCE.pointLabels[it] }
        return HelpReply(
            answer = if (ru) topic.ru else topic.en,
            tab = topic.tab,
            actionLabel = if (ru) topic.labelRu else topic.labelEn,
            highlight = topic.highlight,
            highlightLabel = label?.let { if (ru) it.second else it.first } ?: "",
            suggestions = suggestions(q, ru, del = topic, rest = pool),
        )
    }

    /**
     * Up to three follow-up questions: the other topics that score above zero for the question,
     * best first; then topics whose first keyword is "sermon", "bible" or "pray"; then whatever
     * else is left, in list order.
     */
    private fun suggestions(q: String, ru: Boolean, del: HelpTopic?, rest: List<HelpTopic>): List<String> {
        val remaining = rest.filter { it !== del }
        // The descending sort is stable, so equal scores keep list order.
        val ranked = remaining.map { score(it, q) to it }
            .sortedByDescending { it.first }
            .filter { it.first > 0 }
            .take(3)
            .map { it.second }
            .toMutableList()
        // Top up with topics led by these keywords.
        val cluster = listOf("sermon", "bible", "pray")
        for (c in cluster) {
            if (ranked.size >= 3) break
            // Only a topic's first keyword counts here, compared unfolded.
            val extra = rest.firstOrNull { it.keywords.firstOrNull() == c && it !== del && it !in ranked }
            if (extra != null) ranked.add(extra)
        }
        // This ignores score. The result has fewer than three entries only when the pool has fewer
        // than three other topics.
        for (t in remaining) {
            if (ranked.size >= 3) break
            if (t !in ranked) ranked.add(t)
        }
        return ranked.take(3).map { if (ru) it.askRu else it.askEn }
    }
}
