package app.home

import Z.InvokeContent
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import app.youth.ChurchViewModel

/**
 * The prompts after a post (job 41), with the first commit's texts and buttons
 * ([ComposableSingletons], [ClearPromptLambda]): "Add to events?" for an announced post (the event
 * at [eventDate] [eventTime]), "Add to the prayer page?" when the server hints a prayer.
 */
@Composable
fun PostPrompts(viewModel: ChurchViewModel, details: String, eventDate: String, eventTime: String) {
    val state by viewModel.uiState.collectAsState()
    if (state.announcementPrompt != null) {
        AlertDialog(
            onDismissRequest = viewModel::clearAnnouncementPrompt,
            confirmButton = { TextButton({ viewModel.addPromptedEvent(details, eventDate, eventTime) }) { Label(ComposableSingletons.lambda3) } },
            dismissButton = { InvokeContent(ClearPromptLambda(viewModel, 0)) },
            title = { InvokeContent(ComposableSingletons.lambda5) },
            text = { InvokeContent(ComposableSingletons.lambda6) },
        )
    } else if (state.prayerPrompt != null) {
        AlertDialog(
            onDismissRequest = viewModel::clearPrayerPrompt,
            confirmButton = {
                TextButton({ viewModel.addPromptedPrayer(false) }) { Label(ComposableSingletons.lambda7) }
                TextButton({ viewModel.addPromptedPrayer(true) }) { Label(ComposableSingletons.lambda8) }
            },
            dismissButton = { InvokeContent(ClearPromptLambda(viewModel, 1)) },
            title = { InvokeContent(ComposableSingletons.lambda10) },
            text = { InvokeContent(ComposableSingletons.lambda11) },
        )
    }
}

/** A compiled RowScope content lambda (a button's label) inside a button's row. */
@Composable
private fun RowScope.Label(content: Any?) {
    // The first commit's labels come as ComposableLambda (see V.kt's rowSlot).
    (content as androidx.compose.runtime.internal.ComposableLambda).invoke(this, currentComposer, 0)
}
