/*
 * Shows a bottom sheet for one Home card. It edits the card's four texts and its shown switch in a
 * local copy that is sent only on Save. The picture is uploaded or removed at once, each in its
 * own coroutine. The two paths share one error line. Their busy flags, saving and picturing, both
 * block Save, and picturing also blocks starting another picture action.
 */
package app.pages

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.feed2.EventKind
import com.bribero.church.data.HomeCardSetting
import com.bribero.church.data.HomeCardStore
import com.bribero.church.data.Localizer
import kotlinx.coroutines.launch
import util.rememberChurchRepository

/**
 * The edit sheet of a Home card (job 143): its titles and blurbs in both languages
 * (HomeCardFieldUpdater), whether it shows on the home page, saved with HomeCardSaver; its picture,
 * uploaded as soon as it is picked (HomeCardImageSaver) or removed (HomeCardImageRemover).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CardEditSheet(kind: EventKind, onDismiss: () -> Unit) {
    // Repository, scope and context feed the launched upload, remove and save jobs below.
    val repository = rememberChurchRepository()
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // The card is read from HomeCardStore again whenever kind changes, falling back to a default
    // HomeCardSetting when the store has none for that key. Field and switch edits change only
    // this copy.
    val card = remember(kind) { mutableStateOf(HomeCardStore.cards[kind.key] ?: HomeCardSetting()) }
    // One error slot serves picture and save failures alike; each action clears it before it
    // starts.
    val error = remember { mutableStateOf<String?>(null) }
    val saving = remember { mutableStateOf(false) }
    // True while a picture upload or removal runs; it disables the picture buttons and Save.
    val picturing = remember { mutableStateOf(false) }
    // GetContent returns a null uri when the person backs out, and then nothing changes.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        // As the first commit's picker result does: busy, the old error cleared, then the upload.
        if (uri != null) {
            picturing.setFlag(true)
            error.value = null
            // HomeCardImageSaver reads the picked file and uploads it, then clears picturing
            // itself whether or not it worked.
            scope.launch(block = HomeCardImageSaver(repository, kind, context, uri, error, picturing))
        }
    }
    // The default title serves as the sheet heading and inside the blank-field hint below.
    val title = HomePageUi.titleOf(kind)
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column(
            Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(horizontal = 20.dp).padding(bottom = 32.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(title, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.SemiBold)
            // c is this composition's snapshot. Each field gets an updater built from the setter,
            // c and its index: 0 and 1 are the Russian and English titles, 2 and 3 the blurbs.
            val c = card.value
            listOf(
                Localizer.localized("Название (по-русски)", "Title (Russian)") to c.titleRu,
                Localizer.localized("Название (по-английски)", "Title (English)") to c.titleEn,
                Localizer.localized("Подпись (по-русски)", "Blurb (Russian)") to c.blurbRu,
                Localizer.localized("Подпись (по-английски)", "Blurb (English)") to c.blurbEn,
            ).forEachIndexed { pick, (label, value) ->
                OutlinedTextField(
                    value, HomeCardFieldUpdater({ card.value = it }, c, pick), Modifier.fillMaxWidth(),
                    label = { Text(label) },
                )
            }
            // The hint quotes the default title, which is the wording shown when a field is left
            // blank.
            HomePageUi.HintText(
                Localizer.localized(
                    "Пусто — стандартный текст: «$title».",
                    "Leave blank for the standard wording: \"$title\".",
                )
            )
            // The row shows the inverse of hidden. Turning it on writes hidden = false into the
            // local copy, and nothing is saved until Save.
            Row(
                Modifier.fillMaxWidth().toggleable(!c.hidden, role = Role.Switch) { shown -> card.value = card.value.copy(hidden = !shown) },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(Localizer.localized("Показывать на главной", "Show on the home page"), Modifier.weight(1f))
                // The Switch has no listener of its own, so the row's toggleable handles every tap
                // once.
                Switch(!c.hidden, null)
            }
            // A missing art entry counts as 0, so only a stored value above zero counts as an own
            // picture.
            val hasPicture = (HomeCardStore.art[kind.key] ?: 0) > 0
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    if (hasPicture) Localizer.localized("Своя картинка", "Own picture")
                    else Localizer.localized("Стандартная картинка", "Standard picture"),
                    Modifier.weight(1f),
                )
                // Choosing is disabled while picturing is set, so a second upload or removal can't
                // start over a running one.
                TextButton({ picker.launch("image/*") }, enabled = !picturing.value) {
                    Text(Localizer.localized("Выбрать картинку", "Choose picture"))
                }
                // Remove is offered only when the card has its own picture.
                if (hasPicture) {
                    TextButton({
                        picturing.value = true
                        error.value = null
                        // removeHomeCardImage is given the error and picturing states to report
                        // through.
                        scope.launch { repository.removeHomeCardImage(kind, error, picturing) }
                    }, enabled = !picturing.value) {
                        Text(Localizer.localized("Убрать", "Remove"), color = MaterialTheme.colorScheme.error)
                    }
                }
            }
            // Whichever action failed last writes its message here.
            error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            Button({
                saving.value = true
                error.value = null
                // saveHomeCard gets the card state and onDismiss along with the error and saving
                // states. Save stays disabled while either flag is set.
                scope.launch { repository.saveHomeCard(kind, card, onDismiss, error, saving) }
            }, Modifier.fillMaxWidth(), enabled = !saving.value && !picturing.value) {
                Text(Localizer.localized("Сохранить", "Save"))
            }
        }
    }
}
