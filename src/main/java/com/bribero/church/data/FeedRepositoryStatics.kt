package com.bribero.church.data

/** FeedRepository.kt's extensions as their static callers name them (YouthUrlAdapter). */
object FeedRepository {
    fun announcementImageUrl(repository: ChurchRepository, announcementId: Int, version: Int): String =
        repository.announcementImageUrl(announcementId, version)
}
