package com.bribero.church.data

/**
 * What `POST /api/auth/social` answered: signed in (the session is saved), waiting for an
 * administrator's approval (with the access request's token), or refused for a [FailureReason].
 */
sealed interface SocialSignInResult : ChurchMarker {
    /**
     * Signed-in state holding the resolved [Auth].
     */
    data class SignedIn(val auth: Auth) : SocialSignInResult

    data class NeedsApproval(val requestToken: String) : SocialSignInResult

    data class Failed(val problem: FailureReason) : SocialSignInResult
}
