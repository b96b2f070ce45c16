/*
 * Lays out a form with a title, one BibleVerse's text, a row of three action buttons and an
 * editable private note with a submit button. The caller owns every input: the note text lives in
 * the supplied MutableState, which the text field reads and writes directly, and each button only
 * invokes callbacks. Each of the four buttons calls its own callback first and resultFinder
 * second, so resultFinder always runs last after any button action. The content lambda is meant
 * for a ColumnScope host and fills it with its own scrollable Column.
 */
package app.ui7

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.theme.VerseFontFamily
import app.theme.titleColor
import com.bribero.church.data.BibleVerse
import com.bribero.church.data.Localizer

/**
 * The two Boolean flags only reach the labels of the first two buttons. No enabled argument is
 * passed to those OutlinedButtons, so they stay clickable whatever the flags hold.
 */
class PrivateNoteSheet(
    private val sheetTitle: String,
    private val superscript: BibleVerse,
    private val noteState: androidx.compose.runtime.MutableState<String>,
    private val accentColor: (String) -> Unit,
    private val resultFinder: () -> Unit,
    private val primaryBtnSimple: () -> Unit,
    private val secondaryBtnocon: () -> Unit,
    private val modeBtnCon: () -> Unit,
    private val primaryEnabled: Boolean,
    private val secondaryEnabled: Boolean,
) {
    /**
     * The constructor values are captured here and are all read-only, so changing the title,
     * verse, callbacks or flags needs a new PrivateNoteSheet. Only the note text can change in
     * place through noteState.
     */
    val content: @Composable ColumnScope.() -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .imePadding()
                .padding(horizontal = 18.dp)
                .padding(bottom = 28.dp)
        ) {
            Text(
                text = sheetTitle,
                color = titleColor(),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleMedium,
            )

            Spacer(
                modifier = Modifier
                    .height(10.dp)
            )

            Text(
                text = superscript.text,
                fontSize = 19.sp,
                fontFamily = VerseFontFamily,
                letterSpacing = 0.sp,
                lineHeight = 28.sp,
            )

            Spacer(
                modifier = Modifier
                    .height(16.dp)
            )

            // A Row does not wrap its children. The horizontal scroll lets the three buttons
            // extend past a narrow screen instead of being squeezed into its width.
            Row(
                modifier = Modifier.horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The button's own action runs before resultFinder. Swapping the order would let
                // resultFinder run before that action has happened.
                OutlinedButton(
                    onClick = {
                        primaryBtnSimple()
                        resultFinder()
                    }
                ) {
                    PrimaryButtonLabel(primaryEnabled)
                }
                OutlinedButton(
                    onClick = {
                        secondaryBtnocon()
                        resultFinder()
                    }
                ) {
                    SecondaryButtonLabel(secondaryEnabled)
                }
                // Unlike the first two buttons, this label takes no flag and always comes from the
                // shared PrivateNoteSheetLabels instance.
                OutlinedButton(
                    onClick = {
                        modeBtnCon()
                        resultFinder()
                    },
                    content = PrivateNoteSheetLabels.thirdButtonLabel
                )
            }

            Spacer(
                modifier = Modifier
                    .height(18.dp)
            )

            Row(verticalAlignment = Alignment.CenterVertically) {
                // The description is null because the icon is decorative; the text beside it
                // already names the section.
                Icon(
                    imageVector = Icons.Outlined.Lock,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp)
                )
                Spacer(
                    modifier = Modifier
                        .width(8.dp)
                )
                Text(
                    text = Localizer.localized("Личная заметка", "Private note"),
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleSmall,
                )
            }

            Spacer(
                modifier = Modifier
                    .height(8.dp)
            )

            // The field shows only what noteState holds and writes every edit straight back. If
            // the onValueChange assignment were removed, typing would not change the text. Edits
            // are also visible to the caller before any button is pressed.
            OutlinedTextField(
                value = noteState.value,
                onValueChange = { noteState.value = it },
                modifier = Modifier.fillMaxWidth(),
                placeholder = PrivateNoteSheetLabels.notePlaceholder,
                minLines = 4,
            )

            Spacer(
                modifier = Modifier
                    .height(10.dp)
            )

            // Passes the current note text to accentColor and then calls resultFinder. The note is
            // not cleared here, so noteState keeps its text after submitting.
            Button(
                onClick = {
                    accentColor(noteState.value)
                    resultFinder()
                },
                modifier = Modifier.fillMaxWidth(),
                content = PrivateNoteSheetLabels.submitButtonLabel
            )
        }
    }
}
