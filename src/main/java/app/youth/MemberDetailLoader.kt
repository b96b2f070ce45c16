/*
 * Opens a member profile: the copy already in the loaded member list is shown at once, then
 * replaced by the detail fetched from the server. cachedVersion holds the requested member id, so
 * a reply for an older request changes nothing. For the current member, loading is turned off on
 * both success and failure.
 */
package app.youth

import com.bribero.church.data.ApiException
import com.bribero.church.data.MemberDetail

class MemberDetailLoader(private val presenter: HomeRepositories, private val memberId: Int) {
    suspend fun load() {
        presenter.cachedVersion = memberId
        val members = presenter.dispatcher.value.members
        val cached = members.firstOrNull { it.id == memberId }
        // With no cached member, the previous openProfile stays shown while the fetch runs.
        presenter.dispatcher.value = presenter.dispatcher.value.copy(
            openProfile = cached?.let { MemberDetail(it.id, it.displayName, it.avatarVersion, it.ministryRole, it.bio, it.email, it.phone, it.birthday, it.messageGroupId, dm = it.dm) } ?: presenter.dispatcher.value.openProfile,
            profileLoading = true,
        )
        // Results are only applied while this member is still the one requested.
        presenter.apiService.member(memberId)
            .onSuccess { d -> presenter.cachedVersion?.let { if (it == memberId) presenter.dispatcher.value = presenter.dispatcher.value.copy(openProfile = d, profileLoading = false) } }
            .onFailure { e ->
                presenter.cachedVersion?.let { if (it == memberId) {
                    // A 404 clears the open profile; any other error keeps what is shown, cached
                    // copy included.
                    val notFound = e is ApiException && e.status == 404

                    presenter.dispatcher.value = presenter.dispatcher.value.copy(
                        profileLoading = false,
                        openProfile = if (notFound) null else presenter.dispatcher.value.openProfile,
                    )
                } }
            }
    }
}
