/*
 * Has the session adopt its announced address; nothing else happens here.
 */
package app.youth

internal object AdoptAddressCoroutine {
    suspend operator fun invoke(owner: ChurchViewModel) {
        owner.session.adoptAnnouncedAddress()
    }
}
