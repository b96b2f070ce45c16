/*
 * Returns the sharedPrayerRequests result for the repository unchanged, failures included.
 */
package app.feed

import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.Prayer
import com.bribero.church.data.sharedPrayerRequests
import kotlin.Result

suspend fun loadSharedPrayers(repo: ChurchRepository): Result<List<Prayer>> =
    sharedPrayerRequests(repo)
