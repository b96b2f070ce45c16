/*
 * Collects the answers to a form and hands everything to the submit action. When the form asks for
 * a signature, it also collects a drawn signature and a printed name. All state is remembered
 * under form.id, so another form starts with empty answers, strokes and name. Answers live in an
 * immutable map that is replaced on each keystroke. The signature pad keeps finished strokes apart
 * from the stroke being drawn, and the Canvas draws both. The submit action receives these state
 * holders, the canvas size, the api and onSubmitted.
 */
package app.church.ui3

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.theme.rememberFeedback
import com.bribero.church.data.Api
import com.bribero.church.data.GroupForm
import com.bribero.church.data.Localizer

/**
 * "Fill out and sign": a field per question (info fields as text), the signature pad and the
 * printed name when the form asks for a signature; Submit runs [GroupFormSubmitAction].
 */
@Composable
fun FormFillSheet(api: Api, form: GroupForm, onSubmitted: () -> Unit, onCancel: () -> Unit) {
    // System Back calls onCancel, as the Cancel button does.
    BackHandler(onBack = onCancel)
    val haptics = rememberFeedback()
    val scope = rememberCoroutineScope()
    // The map is keyed by field id. A field never typed in has no entry, and its text field shows
    // an empty string.
    val values = remember(form.id) { mutableStateOf<Map<String, String>>(emptyMap()) }
    val error = remember(form.id) { mutableStateOf<String?>(null) }
    // Finished strokes, each a list of points in the canvas's pixels. The stroke in progress is
    // kept in live.
    val strokes = remember(form.id) { mutableStateOf<List<List<Offset>>>(emptyList()) }
    val live = remember(form.id) { mutableStateOf<List<Offset>>(emptyList()) }
    // Updated from onSizeChanged so the submit action gets the pad's pixel size. It stays Zero
    // when no pad is laid out, for example when the form needs no signature.
    val canvasSize = remember(form.id) { mutableStateOf(IntSize.Zero) }
    val name = remember(form.id) { mutableStateOf("") }
    // Disables Submit while a submission is running.
    val submitting = remember(form.id) { mutableStateOf(false) }
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Text(form.title, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleLarge)
        for (field in form.fields) {
            // Info fields show as plain text. Admin-filled fields get no input here.
            if (field.kind == "info") {
                Text(field.label, style = MaterialTheme.typography.bodyMedium)
            } else if (!field.adminFilled) {
                // Adding a pair to the map yields a new map. Assigning that map to values is what
                // triggers the recomposition.
                OutlinedTextField(
                    value = values.value[field.id] ?: "",
                    onValueChange = { values.value = values.value + (field.id to it) },
                    label = { Text(if (field.required) field.label + " *" else field.label) },
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
        if (form.requiresSignature) {
            Text(Localizer.localized("Подпись", "Signature"), style = MaterialTheme.typography.labelLarge)
            val ink = MaterialTheme.colorScheme.onSurface
            Canvas(
                Modifier.fillMaxWidth().height(150.dp)
                    .border(1.dp, MaterialTheme.colorScheme.outline)
                    .onSizeChanged { canvasSize.value = it }
                    .testTag("signature-pad")
                    .pointerInput(form.id) {
                        // pointerInput is keyed by form.id, so the gesture loop restarts for
                        // another form.
                        awaitPointerEventScope {
                            // Each stroke is added to the strokes as they are at its end, so a cleared pad stays clear.
                            while (true) strokeLoadCoroutine({ s: List<List<Offset>> -> strokes.value = strokes.value + s }, emptyList(), live)
                        }
                    },
            ) {
                // live is drawn as one more stroke, so the line in progress shows with the
                // finished ones.
                for (pts in strokes.value + listOf(live.value)) {
                    // A stroke under two points has no segment to draw and is skipped, as with a
                    // plain tap.
                    if (pts.size < 2) continue
                    // The path starts at the first point and joins each later point with a
                    // straight line.
                    val path = Path().apply { moveTo(pts[0].x, pts[0].y); pts.drop(1).forEach { lineTo(it.x, it.y) } }
                    // The width is 2.4 dp converted to pixels with the draw scope's density.
                    drawPath(path, ink, style = Stroke(width = 2.4f * density))
                }
            }
            // This clears only the finished strokes. The printed name is kept.
            TextButton(onClick = { strokes.value = emptyList() }) { Text(Localizer.localized("Очистить подпись", "Clear signature")) }
            OutlinedTextField(
                value = name.value,
                onValueChange = { name.value = it },
                label = { Text(Localizer.localized("Имя печатными буквами", "Printed name")) },
                modifier = Modifier.fillMaxWidth(),
            )
        }
        error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(onClick = onCancel) { Text(Localizer.localized("Отмена", "Cancel")) }
            Button(
                enabled = !submitting.value,
                onClick = GroupFormSubmitAction(form, haptics, scope, values, error, strokes, canvasSize, name, submitting, api, onSubmitted)::invoke,
            ) { Text(Localizer.localized("Отправить", "Submit")) }
        }
    }
}
