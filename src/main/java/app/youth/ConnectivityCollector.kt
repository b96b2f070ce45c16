/*
 * Suspends while collecting the app's connectivity flow, handing each value to a
 * ConnectivityHandler of kind 5.
 */
package app.youth

import com.bribero.church.FmcApplication
import com.bribero.church.data.NetworkUtils

internal object ConnectivityCollector {
    suspend operator fun invoke(application: FmcApplication, owner: ChurchViewModel) {
        NetworkUtils.connectivity(application)
            .collect(ConnectivityHandler(5, owner))
    }
}
