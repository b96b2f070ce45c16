/*
 * Fetches the home screen's serving data from the view model's repository and returns the Result
 * unchanged.
 */
package app.youth

import com.bribero.church.data.homeServing

class HomeServingCoroutine(private val viewModel: HomeViewModel) {
    suspend fun run(): Result<Any?> {
        return homeServing(viewModel.repo)
    }
}
