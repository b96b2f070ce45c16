/*
 * Suspending wrapper that loads church people by delegating to churchPeople.
 */
package app.pages

import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.churchPeople

internal suspend fun churchPeopleLoader(repo: ChurchRepository) = churchPeople(repo)
