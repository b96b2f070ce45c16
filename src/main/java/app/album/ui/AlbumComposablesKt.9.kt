package app.album.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.glass.ModalSheet
import app.sheet.SheetStyle
import app.theme.ChurchTheme
import app.theme.rememberFeedback
import app.ui5.AutofillBridge
import app.youth.NextEvent
import com.bribero.church.data.Announcement2
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.GroupForm
import com.bribero.church.data.GroupFormSubmission
import com.bribero.church.data.Localizer
import com.bribero.church.data.framing
import icons.AppIcons
import java.util.Locale

@Composable
fun showFormDetails(
    form: GroupForm,
    submissions: List<GroupFormSubmission>,
    onSubmit: () -> Unit,
    extra: (@Composable () -> Unit)?,
) {
    val feedback = rememberFeedback()
    Column(
        Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(bottom = 28.dp)
    ) {
        // The cover sits outside the padded column, so it spans the full width.
        FormCover(form.cover)
        Column(
            Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(form.title, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleLarge)
            form.event?.let { FormEventInfo(it) }
            if (!form.description.isBlank()) {
                Text(
                    form.description,
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.78f),
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            // A closed form shows no submit button, only the notice.
            if (form.isOpen) {
                Button(
                    onClick = {
                        feedback.click()
                        onSubmit()
                    },
                    modifier = Modifier.fillMaxWidth().height(50.dp),
                ) { Text(Localizer.localized("Отправить", "Submit")) }
            } else {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        AppIcons.formClosed(),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                    )
                    Spacer(Modifier.width(8.dp))
                    Text(
                        Localizer.localized("\u0424\u043e\u0440\u043c\u0430 \u0437\u0430\u043a\u0440\u044b\u0442\u0430", "This form is closed"),
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
            if (submissions.isNotEmpty()) {
                Text(
                    Localizer.localized("\u041c\u043e\u0438 \u043e\u0442\u0432\u0435\u0442\u044b", "My submissions"),
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.titleSmall,
                )
                for (sub in submissions) {
                    Column(
                        ChurchTheme.cardBackground(
                            Modifier.fillMaxWidth(),
                            16.dp,
                            MaterialTheme.colorScheme.surfaceVariant,
                            ChurchTheme.cardShape(),
                            true,
                        ).padding(12.dp)
                    ) {
                        // Label a submission by its first answered field, else the signer, else the form title.
                        val label = form.fields
                            .firstOrNull { it.kind != "info" && !it.adminFilled }
                            ?.let { sub.answers[it.id] }
                            ?.takeIf { !it.isBlank() }
                            ?: sub.signedName.takeIf { !it.isBlank() }
                            ?: form.title
                        Text(label, fontWeight = FontWeight.Medium, style = MaterialTheme.typography.bodyMedium)
                        val date = AutofillBridge.formatDate(sub.createdAt)
                        // A blank formatted date hides the date line.
                        if (!date.isBlank()) {
                            Text(
                                date,
                                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                                style = MaterialTheme.typography.labelMedium,
                            )
                        }
                    }
                }
            }
            extra?.invoke()
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showDialog(
    id: Int,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit = {},
    cancelable: Boolean = false,
    onCancel: () -> Unit = {},
) {
    val repository: ChurchRepository = AutofillBridge.rememberRepository()
    // Keyed on id, so every piece of dialog state resets when a different form is opened.
    val form = remember(id) { mutableStateOf<GroupForm?>(null) }
    val loading = remember(id) { mutableStateOf(false) }
    val submissions = remember(id) { mutableStateOf<List<GroupFormSubmission>>(emptyList()) }
    val filling = remember(id) { mutableStateOf(false) }
    val selected = remember(id) { mutableStateOf<GroupFormSubmission?>(null) }
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Keyed on id, so a new id cancels this load and starts another. The form is set before
    // submissions load, so the details can show briefly with no submissions.
    LaunchedEffect(id) {
        loading.value = true
        form.value = repository.getForm(id)
        submissions.value = repository.getMySubmissions(id)
        loading.value = false
    }
    ModalSheet(
        onDismiss = onDismiss,
        sheetState = sheetState,
        style = SheetStyle.rememberStyle(),
    ) {
        val current = form.value
        when {
            // If the form comes back null after loading, the sheet body stays empty.
            current == null -> if (loading.value) CircularProgressIndicator(Modifier.padding(24.dp))
            // Filling is checked only once a form exists, so the fill sheet always gets a non-null
            // form.
            filling.value -> FormFillSheet(
                form = current,
                submission = selected.value,
                cancelable = cancelable,
                onSubmitted = {
                    filling.value = false
                    selected.value = null
                    onConfirm()
                },
                onCancel = {
                    filling.value = false
                    onCancel()
                },
                onDismiss = onDismiss,
            )
            else -> showFormDetails(
                current,
                submissions.value,
                onSubmit = {
                    selected.value = null
                    filling.value = true
                },
                extra = null,
            )
        }
    }
}
