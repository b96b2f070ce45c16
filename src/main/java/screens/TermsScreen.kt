package screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui7.ButtonContent2
import com.bribero.church.data.Localizer

/** The rules a member accepts once, before entering the app. */
@Composable
fun TermsScreen(onAccept: () -> Unit) {
    Column(
        Modifier.widthIn(max = 560.dp).fillMaxWidth().verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = Localizer.localized("Правила приложения", "The app's rules"),
            style = MaterialTheme.typography.headlineMedium,
        )
        for (rule in rules()) {
            Text(text = rule, modifier = Modifier.fillMaxWidth(), style = MaterialTheme.typography.bodyLarge)
        }
        Button(onClick = onAccept, modifier = Modifier.fillMaxWidth().height(50.dp), content = ButtonContent2.acceptRulesButtonLabel)
    }
}

private fun rules(): List<String> = listOf(
    Localizer.localized(
        "Это приложение — для членов церкви и тех, кого церковь пригласила.",
        "This app is for the church's members and the people the church has invited.",
    ),
    Localizer.localized(
        "То, что вы публикуете, видят другие члены церкви. Пишите с уважением и любовью.",
        "What you post is seen by other members of the church. Write with respect and love.",
    ),
    Localizer.localized(
        "Не публикуйте чужие личные данные и фотографии без согласия.",
        "Do not post other people's personal details or photos without their consent.",
    ),
    Localizer.localized(
        "Руководители церкви могут скрыть публикацию или закрыть доступ тому, кто нарушает эти правила.",
        "Church leaders may hide a post or close the access of anyone who breaks these rules.",
    ),
)
