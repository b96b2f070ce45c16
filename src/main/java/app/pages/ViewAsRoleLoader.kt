/*
 * Starts viewing as a role by passing the role's key to AdminApi and returning its result.
 */
package app.pages

import com.bribero.church.data.AdminApi
import com.bribero.church.data.AsRole
import com.bribero.church.data.ChurchRepository

internal suspend fun ChurchRepository.loadViewAsRole(repository: AsRole): Any? {
    val mapping = repository.key
    return AdminApi.startViewAsRole(this, mapping)
}
