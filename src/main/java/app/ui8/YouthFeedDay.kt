/*
 * Groups the YouthPost items shown under one keyed, titled day.
 */
package app.ui8

import com.bribero.church.data.YouthPost

private data class YouthFeedDay(val key: String, val title: String, val posts: List<YouthPost>)
