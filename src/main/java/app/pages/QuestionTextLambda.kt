package app.pages

import Z.withComposer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/**
 * R8-merged composable lambda group (question, kind): the confirm dialog's texts. Kind 0 is the
 * title (nothing when the question has none), kind 1 the body.
 */
class QuestionTextLambda(val question: GuardQuestion, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (kind) {
            0 -> withComposer(composer as Composer) { question.title?.let { Text(it) } }
            1 -> withComposer(composer as Composer) { Text(question.body) }
        }
        return Unit
    }
}
