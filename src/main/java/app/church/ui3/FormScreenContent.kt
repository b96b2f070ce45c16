/*
 * Hosts a three-step screen for creating a form: choose a target from items, then a template, then
 * edit the form. Progress lives in two MutableState holders that the caller owns. pendingDialog
 * holds the chosen FormTarget, selectedItem holds the chosen GroupHolder, and which of them are
 * set decides the content shown. Back presses and the top-left button share goBack, which clears
 * the latest choice before closing. When the editor finishes, onFormPicked is called before
 * onDismiss.
 */
package app.church.ui3

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.bribero.church.data.Localizer

internal class FormScreenContent(
    val items: List<FormTarget>,
    val onDismiss: () -> Unit,
    private val selectedItem: MutableState<GroupHolder?>,
    private val pendingDialog: MutableState<FormTarget?>,
    private val onFormPicked: () -> Unit
) : @Composable () -> Unit {

    // Steps back one level: chosen template first, then chosen target, else closes the screen.
    private fun goBack() {
        // The template is checked before the target so that one press undoes one choice. With a
        // single item the target is never cleared here. So with items.size == 1, back from the
        // template picker calls onDismiss rather than returning to a one-entry grid.
        when {
            selectedItem.value != null -> selectedItem.value = null
            pendingDialog.value != null && items.size > 1 -> pendingDialog.value = null
            else -> onDismiss()
        }
    }

    @Composable
    override operator fun invoke() {
        // The remembered reference calls goBack, which reads the state holders at press time. The
        // current choices therefore apply even though they are not remember keys.
        BackHandler(onBack = remember(items, onDismiss) { ::goBack })

        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colorScheme.background
        ) {
            Column(
                modifier = Modifier.fillMaxSize().padding(
                    top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding(),
                    bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
                )
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    IconButton(onClick = remember(items, onDismiss) { ::goBack }) {
                        // Mirrors the conditions in goBack: an arrow when a press will step back,
                        // a close icon when it will dismiss. Change both together.
                        val canStepBack = selectedItem.value != null ||
                            (pendingDialog.value != null && items.size > 1)
                        Icon(
                            imageVector = if (canStepBack) Icons.AutoMirrored.Filled.ArrowBack else Icons.Filled.Close,
                            contentDescription = null
                        )
                    }
                    Text(
                        text = Localizer.localized("Новая форма", "New form"),
                        modifier = Modifier.weight(1.0f),
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.titleMedium
                    )

                    // The chosen target is only worth showing when there was a choice.
                    val pd = pendingDialog.value?.takeIf { items.size > 1 }
                    pd?.let {
                        Text(
                            text = it.name,
                            modifier = Modifier.padding(end = 12.dp).width(140.dp),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.labelMedium
                        )
                    }
                }

                // Both values are copied into locals so the branches test one snapshot and Kotlin
                // can smart-cast them to non-null below. A MutableState.value read does not allow
                // that.
                val target = pendingDialog.value
                val template = selectedItem.value
                // With no target yet the grid is shown, and a tap stores the item, which moves on
                // to template selection.
                if (target == null) {
                    GroupTypeGrid(
                        items = items,
                        onClick = { item -> pendingDialog.value = item }
                    )
                } else if (template == null) {
                    FormTemplatePicker(
                        onSelect = { item -> selectedItem.value = item }
                    )
                } else {
                    // Both choices are set here; finishing reports the pick first, then closes the
                    // screen.
                    FormEditor(
                        relationId = target.groupId,
                        group = template.group,
                        onDismissed = { onFormPicked(); onDismiss() }
                    )
                }
            }
        }
    }
}
