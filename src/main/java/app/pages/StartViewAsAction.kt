/*
 * Suspend function object that takes a repository and starts view-as for the stored person's id,
 * returning startViewAs's Result.
 */
package app.pages

import com.bribero.church.data.AdminUser
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.startViewAs

class StartViewAsAction(private val person: AdminUser) : suspend (ChurchRepository) -> kotlin.Result<Any?> {
    override suspend fun invoke(repo: ChurchRepository): kotlin.Result<Any?> = startViewAs(repo, person.id)
}
