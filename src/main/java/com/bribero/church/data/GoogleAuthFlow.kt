package com.bribero.church.data

import android.content.Context

/**
 * The Google flow as pure functions: the decisions — which state a Google result
 * lands in, which path a fresh attempt takes — are plain data; the platform
 * interaction stays in [GoogleSignIn].
 */
internal object GoogleAuthFlow {

/** The next screen for a Google attempt that didn't produce a token, or null to continue. */
fun stepForAttempt(attempt: GoogleAttempt): AuthState? = when (attempt) {
    is GoogleAttempt.Token -> null
    // A user cancel gets its own state rather than GoogleFailedState.
    GoogleAttempt.Cancelled -> QuietState.INSTANCE
    GoogleAttempt.NoAccount -> NoGoogleAccountState.INSTANCE
    GoogleAttempt.Failed -> GoogleFailedState.INSTANCE
}

/** Where a server outcome leaves the screen. */
fun stepForOutcome(outcome: SocialSignInResult): AuthState = when (outcome) {
    is SocialSignInResult.SignedIn -> SignedInState.INSTANCE
    is SocialSignInResult.NeedsApproval -> Waiting(outcome.requestToken)
    is SocialSignInResult.Failed -> Refused2(outcome.problem)
}

/** Link Google to the signed-in member; null on success, else a reason to show. */
internal suspend fun runGoogleLink(context: Context, repo: ChurchRepository): AuthState? {
    val attempt = GoogleSignIn.request(context)
    stepForAttempt(attempt)?.let { return it }
    // stepForAttempt returns null only for Token, so this cast cannot fail.
    val token = attempt as GoogleAttempt.Token
    // A null result from linkMethod means the link succeeded; any problem it returns becomes
    // Refused2.
    return SocialAuthRepository.linkMethod(repo, "google", token.idToken, token.nonce)?.let(::Refused2)
}

/** Sign in / register with Google. */
internal suspend fun runGoogleSignIn(context: Context, repo: ChurchRepository): AuthState {
    val attempt = GoogleSignIn.request(context)
    stepForAttempt(attempt)?.let { return it }
    val token = attempt as GoogleAttempt.Token
    val outcome = SocialAuthRepository.socialSignIn(
        repo, "google", token.idToken, token.name, token.nonce,
    )
    val next = stepForOutcome(outcome)
    // A pending approval keeps its request token in the store, a completed sign-in clears any
    // stored request, and a refusal leaves the store unchanged.
    when (next) {
        is Waiting -> AccessRequestStore.saveSocial(context, "google", next.requestToken)
        SignedInState.INSTANCE -> AccessRequestStore.clear(context)
        else -> Unit
    }
    return next
}
}
