/*
 * Deletes an account by member name and returns the repository's Result without touching screen
 * state.
 */
package app.youth

import app.screen.ScreenContext

internal class DeleteAccount(private val host: ScreenContext, private val memberName: String) {
    suspend operator fun invoke(): Result<Unit> {
        return host.repository.deleteAccount(memberName)
    }

}
