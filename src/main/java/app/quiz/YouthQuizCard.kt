package app.quiz

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bribero.church.data.Localizer
import com.bribero.church.data.YouthQuiz

/**
 * A quiz on the youth page: each question with its options. An open question's option answers it
 * ([onAnswer] gets the question and the option's index); an answered one shows the choice and the
 * right answer. [onScores] opens the quiz's scores.
 */
@Composable
fun YouthQuizCard(quiz: YouthQuiz, onAnswer: (Any?, Any?) -> Unit, onScores: () -> Unit) {
    Card(Modifier.fillMaxWidth().padding(horizontal = 10.dp)) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text(quiz.title, style = MaterialTheme.typography.titleMedium)
            for (question in quiz.questions) {
                Text(question.prompt)
                question.options.forEachIndexed { i, option ->
                    val mark = when {
                        question.myChoice == null -> ""
                        i == question.answerIndex -> "✓ "
                        i == question.myChoice -> "✗ "
                        else -> ""
                    }
                    OutlinedButton(onClick = { onAnswer(question, i) }, Modifier.fillMaxWidth(), enabled = quiz.isOpen && question.myChoice == null) { Text(mark + option) }
                }
            }
            TextButton(onClick = onScores) { Text(Localizer.localized("Результаты", "Scores")) }
        }
    }
}
