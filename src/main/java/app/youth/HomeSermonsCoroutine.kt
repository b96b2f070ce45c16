/*
 * Fetches the home screen's sermons from the view model's repository and returns the Result
 * unchanged.
 */
package app.youth

import com.bribero.church.data.homeSermons

class HomeSermonsCoroutine(private val viewModel: HomeViewModel) {
    suspend fun run(): Result<Any?> {
        return homeSermons(viewModel.repo)
    }
}
