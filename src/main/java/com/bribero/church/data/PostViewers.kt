/*
 * Turns a JSON payload describing who viewed a post into a PostViewers value, tolerating missing
 * or mistyped fields. Each viewer field tries several alternative keys in order before using a
 * default, and the counts fall back to the parsed list. Comparing the two counts tells whether
 * some views lack a listed name.
 */
package com.bribero.church.data

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.intOrNull

/** Кто посмотрел пост **/
data class PostViewers(
    val viewers: List<PostViewer>,
    val totalViews: Int,
    val namedCount: Int,
) {
    /**
     * True only when totalViews exceeds namedCount; for example, 10 views with 7 named gives true.
     */
    val hasUnnamed: Boolean get() = namedCount < totalViews

    companion object {
        /**
         * Null when the key is missing, the value is not a primitive, or its content is not an
         * integer.
         */
        private fun JsonObject.int(key: String): Int? = (this[key] as? JsonPrimitive)?.intOrNull

        /**
         * Only string primitives count, so a number here yields null and the next fallback key is
         * tried.
         */
        private fun JsonObject.str(key: String): String? =
            (this[key] as? JsonPrimitive)?.takeIf { it.isString }?.content

        fun from(json: JsonElement): PostViewers {
            // Any non-object input gives an empty result with zero counts.
            val obj = json as? JsonObject ?: return PostViewers(emptyList(), 0, 0)
            val list = mutableListOf<PostViewer>()
            val arr: List<JsonElement> = obj["viewers"] as? JsonArray ?: emptyList()
            for (element in arr) {
                // Non-object entries are skipped silently.
                val o = element as? JsonObject ?: continue
                val userId = o.int("member_user_id")
                    ?: o.int("user_id")
                    ?: o.int("id")
                val name = o.str("member_name")
                    ?: o.str("display_name")
                    ?: o.str("name")
                    ?: ""
                val avatarVersion = o.int("member_avatar_version")
                    ?: o.int("avatar_version")
                    ?: o.int("author_avatar_version")
                    ?: 0
                val seen = o.str("first_seen_at")?.let { Timestamps.toLocal(it) }
                list.add(PostViewer(userId, name, avatarVersion, seen))
            }
            // Without named_count the list size is used, and total_views falls back to that, so
            // hasUnnamed is then false.
            val named = obj.int("named_count") ?: list.size
            return PostViewers(
                viewers = list,
                totalViews = obj.int("total_views") ?: named,
                namedCount = named,
            )
        }
    }
}
