/*
 * Renders an editable form for a group, where every value shown comes from state holders owned by
 * the caller and every edit is written straight back into them. The header row, with the group
 * icon, the photo picker button and the upload error, is drawn only when both group and onJoin are
 * non-null. isListedState acts as a busy flag: while it is true, a spinner covers the icon and the
 * photo button is disabled. The caller reads the results from titleState, descriptionState and
 * isOpenState, and a cancel button appears only when onBack is given.
 */
package app.ui7

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.accentColor
import app.compose.theme.accentContentColor
import app.controls.ToggleSwitch
import app.image.RemoteImage
import com.bribero.church.data.Group
import com.bribero.church.data.Localizer

/**
 * Keeps no state of its own; the only ways results leave it are writes into the passed holders,
 * the image picker launcher and the onBack callback.
 */
class GroupDetailsContent(
    private val group: Group?,
    private val onJoin: ((String, String?) -> Unit)?,
    private val titleState: MutableState<String>,
    private val descriptionState: MutableState<String>,
    private val onBack: (() -> Unit)?,
    private val onMemberAdd: ActivityResultLauncher<PickVisualMediaRequest>,
    private val errorMessage: String?,
    private val isListedState: MutableState<Boolean>,
    private val onOpenMembers: MutableIntState,
    private val hasUploadError: MutableState<Boolean>,
    private val isOpenState: MutableState<Boolean>
) {
    /**
     * The operator lets a caller draw the form as content() from inside a composable scope.
     */
    @Composable
    operator fun invoke() {
        // These delegated reads subscribe the composable to the three holders, so a write from the
        // fields or from the caller recomposes the form.
        val title by titleState
        val description by descriptionState
        val isListed by isListedState

        // The scroll position is remembered across recompositions, so a description that grows
        // over many lines scrolls the column instead of clipping the switch and cancel button.
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            // If either value is null, the whole header and its trailing spacer are skipped; the
            // check also smart-casts group to non-null for the block below, and onJoin is only
            // tested here, never called.
            if (group != null && onJoin != null) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The 52 dp box is clipped to 17 dp rounded corners, so the icon, the image
                    // and the overlay stacked inside it all share that shape, and each later child
                    // draws over the earlier ones.
                    Box(
                        modifier = Modifier
                            .size(52.dp)
                            .clip(RoundedCornerShape(17.dp))
                            .background(accentColor().copy(alpha = 0.18f)),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            imageVector = iconForSymbol(group.symbol),
                            contentDescription = null,
                            modifier = Modifier.size(26.dp),
                            tint = accentContentColor()
                        )
                        // A non-null errorMessage is passed as the first argument of RemoteImage,
                        // which fills the box over the icon, with displayName and two empty
                        // lambdas as the remaining arguments.
                        if (errorMessage != null) {
                            RemoteImage(errorMessage, group.displayName, Modifier.fillMaxSize(), {}, {})
                        }
                        // Dim the picture and show progress while the list state is set
                        if (isListed) {
                            Box(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .background(accentContentColor().copy(alpha = 0.55f)),
                                contentAlignment = Alignment.Center
                            ) {
                                CircularProgressIndicator(
                                    modifier = Modifier.size(20.dp),
                                    color = MaterialTheme.colorScheme.onPrimary,
                                    strokeWidth = 2.dp
                                )
                            }
                        }
                    }
                    Spacer(modifier = Modifier.width(10.dp))
                    // Opens the system picker limited to images; the picked result goes to the
                    // callback the launcher was registered with elsewhere, not to this class.
                    OutlinedButton(
                        onClick = {
                            onMemberAdd.launch(
                                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                            )
                        },
                        modifier = Modifier.heightIn(min = 44.dp),
                        enabled = !isListed
                    ) {
                        // The button label is delegated, receiving the group and the onOpenMembers
                        // holder unchanged.
                        PhotoButtonContent(group, onOpenMembers)
                    }
                }
                // Reading .value here also subscribes the composable, so the error text stays
                // until the caller clears the flag.
                if (hasUploadError.value) {
                    Text(
                        text = Localizer.localized("Не удалось загрузить фото.", "Could not upload the photo."),
                        color = MaterialTheme.colorScheme.error,
                        style = MaterialTheme.typography.labelMedium
                    )
                }
                Spacer(modifier = Modifier.height(10.dp))
            }

            // Each keystroke replaces titleState.value, so the holder always matches what the
            // field shows.
            OutlinedTextField(
                value = title,
                onValueChange = { titleState.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text(Localizer.localized("Название", "Name")) },
                singleLine = true
            )
            Spacer(modifier = Modifier.height(10.dp))
            // minLines = 2 reserves two lines of height even when the field is empty, and no
            // maximum is set.
            OutlinedTextField(
                value = description,
                onValueChange = { descriptionState.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text(Localizer.localized("Описание", "Description")) },
                minLines = 2
            )
            Spacer(modifier = Modifier.height(6.dp))

            Row(verticalAlignment = Alignment.CenterVertically) {
                // The switch receives the current value and a setter for isOpenState, followed by
                // null and false as its last two arguments.
                ToggleSwitch(isOpenState.value, { isOpenState.value = it }, null, false)
                Spacer(modifier = Modifier.width(10.dp))
                Column {
                    Text(
                        text = Localizer.localized("Открытая группа", "Open group"),
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    // The subtitle follows isOpenState, so flipping the switch swaps the
                    // explanation on the next recomposition.
                    Text(
                        text = if (isOpenState.value) {
                            Localizer.localized(
                                "Видна всей церкви, вступить может каждый.",
                                "Listed for the whole church; anyone may join."
                            )
                        } else {
                            Localizer.localized(
                                "Видна только участникам, которых добавит администратор.",
                                "Only the members an admin adds can see it."
                            )
                        },
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                        style = MaterialTheme.typography.labelSmall
                    )
                }
            }

            // When onBack is given, it becomes the button's onClick directly, together with its 14
            // dp spacing.
            onBack?.let {
                Spacer(modifier = Modifier.height(14.dp))
                OutlinedButton(onClick = it) {
                    Text(Localizer.localized("Отмена", "Cancel"))
                }
            }
        }
    }
}
