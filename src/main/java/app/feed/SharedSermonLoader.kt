/*
 * Delegates to sharedSermons with the given repository and returns its Result unchanged.
 */
package app.feed

import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.Sermon
import com.bribero.church.data.sharedSermons
import kotlin.Result

suspend fun loadSharedSermons(repo: ChurchRepository): Result<List<Sermon>> =
    sharedSermons(repo)
