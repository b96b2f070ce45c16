/*
 * Obtains a Google ID token through Credential Manager and turns every outcome into a
 * GoogleAttempt. request checks availability, makes a nonce with newNonce and builds the request.
 * It then maps the returned credential, or the exception thrown, to Token, NoAccount, Cancelled or
 * Failed.
 */
package com.bribero.church.data

import android.content.Context
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import java.security.SecureRandom
import java.util.Base64

/**
 * Google Sign-In via Credential Manager. A fresh nonce is bound to the
 * requested ID token and handed back together with it.
 */
internal object GoogleSignIn {

    // No server client ID is configured, so sign-in reports itself unavailable.
    private const val SERVER_CLIENT_ID = ""

    /**
     * True only when SERVER_CLIENT_ID has non-whitespace content, and request checks it before
     * doing any Credential Manager work.
     */
    val available: Boolean
        get() = SERVER_CLIENT_ID.isNotBlank()

    fun newNonce(): String {
        val bytes = ByteArray(32)
        SecureRandom().nextBytes(bytes)
        // 32 random bytes encode to 43 URL-safe characters without padding, so the nonce contains
        // no '+', '/' or '='.
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)
    }

    suspend fun request(context: Context): GoogleAttempt {
        if (!available) {
            return GoogleAttempt.Failed
        }
        // The same nonce is put into the request and returned inside Token, so the caller can
        // match it against the token it receives.
        val nonce = newNonce()
        // Auto-select lets a single remembered account return its token without the picker.
        val request = GetCredentialRequest.Builder()
            .addCredentialOption(
                GetGoogleIdOption.Builder()
                    .setServerClientId(SERVER_CLIENT_ID)
                    .setFilterByAuthorizedAccounts(false)
                    .setAutoSelectEnabled(true)
                    .setNonce(nonce)
                    .build(),
            )
            .build()
        val manager = CredentialManager.create(context)

        return try {
            val result = manager.getCredential(context, request)
            val credential = result.credential
            // Any other credential type yields Failed rather than a token.
            if (credential is CustomCredential &&
                credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL
            ) {
                val google = GoogleIdTokenCredential.createFrom(credential.data)
                GoogleAttempt.Token(google.id, google.idToken, nonce)
            } else {
                GoogleAttempt.Failed
            }
        } catch (e: GetCredentialCancellationException) {
            GoogleAttempt.Cancelled
        } catch (e: NoCredentialException) {
            GoogleAttempt.NoAccount
        } catch (e: GetCredentialException) {
            GoogleAttempt.Failed
        } catch (e: GoogleIdTokenParsingException) {
            GoogleAttempt.Failed
        }
    }
}
