package com.bribero.church.data

/** The repository's calls with their optional arguments (the shrunk build's `$default` holders). */
object ChurchRequests {
    /** The prayer list; the repository keeps no copy, so a forced load asks the server as any load does. */
    suspend fun prayerRequests(repository: ChurchRepository, forceRefresh: Boolean = false): Result<List<Prayer>> =
        repository.prayerRequests()
}
