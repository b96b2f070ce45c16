/*
 * Holds a post's scheduled date and time, its repeat setting and its title.
 */
package app.ui7

import java.time.LocalDateTime

data class PostSchedule(
    val whenAt: LocalDateTime,
    val repeats: String,
    val title: String
)
