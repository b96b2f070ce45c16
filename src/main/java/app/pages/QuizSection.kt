package app.pages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bribero.church.data.Localizer
import com.bribero.church.data.YouthQuiz

/** The deck's quiz card: the quiz's title, how far the person got and their score. */
@Composable
fun QuizSection(quiz: YouthQuiz, tasks: List<Any?>, flags: Int) {
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(Localizer.localized("Викторина", "Quiz"), style = MaterialTheme.typography.labelMedium)
            Text(quiz.title, style = MaterialTheme.typography.titleMedium)
            Text(Localizer.localized("Отвечено ${quiz.answered} из ${quiz.questions.size} · очки: ${quiz.myScore}", "Answered ${quiz.answered} of ${quiz.questions.size} · score ${quiz.myScore}"))
        }
    }
}
