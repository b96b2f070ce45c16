/*
 * Starts eventEditor.createEvent with the current password and two question-answer pairs on the
 * editor's own scope; launch returns before it finishes.
 */
package app.youth

import kotlinx.coroutines.launch

class PasswordChangeLauncher(private val viewModel: YouthFeedViewModel) {
    fun launch(currentPassword: String, question1: String, answer1: String, question2: String, answer2: String) {
        val eventEditor = viewModel.eventEditor
        eventEditor.scope.launch {
            eventEditor.createEvent(currentPassword, question1, answer1, question2, answer2)
        }
    }
}
