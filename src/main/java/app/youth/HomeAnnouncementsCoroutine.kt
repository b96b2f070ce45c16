/*
 * Returns whatever homeAnnouncements yields for the home view model's repository.
 */
package app.youth

import com.bribero.church.data.homeAnnouncements

internal object HomeAnnouncementsCoroutine {
    suspend operator fun invoke(owner: HomeViewModel) =
        homeAnnouncements(owner.repository)
}
