/*
 * Defines the admin screens' text-only slot contents as composable lambdas stored in private
 * top-level values, and republishes each through the AdminScreenContent object. Every label passes
 * a Russian and an English string to Localizer.localized, so wording is chosen where the lambda
 * runs, not where it is stored. Lambdas with a RowScope receiver fit a Material3 button's content
 * slot, and those with a ColumnScope receiver fit a card's content. LoadingState reads
 * RoleState.error, and the two member entries hand each PageEntry to showPageCard.
 */
package app.pages

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bribero.church.data.Localizer
import com.bribero.church.data.PageEntry

// Card contents and button labels shared by the admin screens.
private val NoChangesNotice: @Composable ColumnScope.() -> Unit = {
    CaptionText(Localizer.localized("Пока ничего не менялось.", "Nothing has changed yet."))
}

/**
 * Each label is created once at file load and the same lambda instance is handed out every time,
 * so callers never build a new one on recomposition.
 */
private val UndoButton: @Composable RowScope.() -> Unit = {
    Text(text = Localizer.localized("Отменить", "Undo"))
}

private val SendInviteButton: @Composable RowScope.() -> Unit = {
    Text(text = Localizer.localized("Отправить новое приглашение", "Send a new invite"))
}

/**
 * AddButton and AddFormButton show the same text but are separate instances, so rewording one
 * leaves the other unchanged.
 */
private val AddButton: @Composable RowScope.() -> Unit = {
    Text(text = Localizer.localized("Добавить", "Add"))
}

private val ResendButton: @Composable RowScope.() -> Unit = {
    Text(text = Localizer.localized("Ещё раз", "Re-send"))
}

/** Shows the role loading error if there is one, else a loading label. */
private val LoadingState: @Composable ColumnScope.() -> Unit = {
    val msg = RoleState.error.value?.let { errorMessage(it) }
        ?: Localizer.localized("Загрузка…", "Loading…")
    CaptionText(msg)
}

/**
 * Destructive labels such as Remove, RemoveLink and Delete take colorScheme.error for their text
 * colour, while the other button labels use the default text colour.
 */
private val RemoveButton: @Composable RowScope.() -> Unit = {
    Text(text = Localizer.localized("Убрать", "Remove"), color = MaterialTheme.colorScheme.error)
}

private val AddFormButton: @Composable RowScope.() -> Unit = {
    Text(text = Localizer.localized("Добавить", "Add"))
}

private val DoneButton: @Composable RowScope.() -> Unit = {
    Text(text = Localizer.localized("Готово", "Done"))
}

/**
 * Cancel is declared here and again in six more values below. Each is its own instance, so a
 * change here reaches only the callers of cancelButton.
 */
private val CancelButton: @Composable RowScope.() -> Unit = {
    Text(text = Localizer.localized("Отмена", "Cancel"))
}

/**
 * OK is the only label shown as one fixed string and is not passed through Localizer.
 */
private val OkButton: @Composable RowScope.() -> Unit = {
    Text(text = "OK")
}

private val ChangePictureButton: @Composable RowScope.() -> Unit = {
    Text(text = Localizer.localized("Сменить картинку", "Change picture"))
}

private val CancelLinkButton: @Composable RowScope.() -> Unit = {
    Text(text = Localizer.localized("Отмена", "Cancel"))
}

private val RemoveLinkButton: @Composable RowScope.() -> Unit = {
    Text(text = Localizer.localized("Удалить", "Remove"), color = MaterialTheme.colorScheme.error)
}

/**
 * The Russian and English strings differ in length, and both are used as given.
 */
private val MakeHeadAdminButton: @Composable RowScope.() -> Unit = {
    Text(text = Localizer.localized("Сделать", "Make head admin"))
}

private val CancelDialogButton: @Composable RowScope.() -> Unit = {
    Text(text = Localizer.localized("Отмена", "Cancel"))
}

/**
 * Fits a ColumnScope slot, like NoChangesNotice, so it can fill a card directly.
 */
private val NoRemovalsNotice: @Composable ColumnScope.() -> Unit = {
    CaptionText(Localizer.localized("Никого не удаляли.", "No one has been removed."))
}

private val RestoreButton: @Composable RowScope.() -> Unit = {
    Text(text = Localizer.localized("Восстановить", "Restore"))
}

private val CancelActionButton: @Composable RowScope.() -> Unit = {
    Text(text = Localizer.localized("Отмена", "Cancel"))
}

/**
 * Same text as RestoreButton, kept as a separate instance for the outlined button so each can
 * change on its own.
 */
private val RestoreOutlinedButton: @Composable RowScope.() -> Unit = {
    Text(text = Localizer.localized("Восстановить", "Restore"))
}

private val CancelOutlinedButton: @Composable RowScope.() -> Unit = {
    Text(text = Localizer.localized("Отмена", "Cancel"))
}

private val MakeHeadAdminLink: @Composable RowScope.() -> Unit = {
    Text(text = Localizer.localized("Сделать", "Make head admin"))
}

private val CancelSheetButton: @Composable RowScope.() -> Unit = {
    Text(text = Localizer.localized("Отмена", "Cancel"))
}

private val DeleteButton: @Composable RowScope.() -> Unit = {
    Text(text = Localizer.localized("Удалить", "Delete"), color = MaterialTheme.colorScheme.error)
}

private val CancelDeleteButton: @Composable RowScope.() -> Unit = {
    Text(text = Localizer.localized("Отмена", "Cancel"))
}

/** Info glyph at alpha 0.5 and the youth policy text at alpha 0.65 of onSurface. */
private val YouthPolicyNotice: @Composable ColumnScope.() -> Unit = {
    Row(
        modifier = Modifier.fillMaxWidth().padding(start = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // contentDescription is null, so accessibility services skip the glyph and the text that
        // follows carries the meaning.
        Icon(
            imageVector = Icons.Default.Info,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
        )
        // A fixed 10dp gap sits between the 16dp icon and the text. Together with the 16dp start
        // padding, this sets the text's horizontal offset.
        Spacer(Modifier.width(10.dp))
        Text(
            text = Localizer.localized(
                "Взрослые вне лидеров не могут писать им лично, не видят их в справочнике и не открывают страницы молодёжи. Отключить нельзя.",
                "Adults who aren't leaders can't message them one-to-one, can't find them in the Directory and can't open youth pages. This can't be turned off.",
            ),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.65f),
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * MemberItemContent and MemberItem both pass the PageEntry unchanged to showPageCard. They are
 * plain single-argument lambdas, not scoped slots.
 */
private val MemberItemContent: @Composable (PageEntry) -> Unit = { page ->
    showPageCard(page)
}

private val MemberItem: @Composable (PageEntry) -> Unit = { page ->
    showPageCard(page)
}

object AdminScreenContent {
    @JvmField val noChangesNotice = NoChangesNotice
    @JvmField val youthPolicyNotice = YouthPolicyNotice
    @JvmField val undoButton = UndoButton
    @JvmField val sendInviteButton = SendInviteButton
    @JvmField val addButton = AddButton
    @JvmField val resendButton = ResendButton
    /**
     * Recomposes when RoleState.error changes, provided that error is Compose state.
     */
    @JvmField val loadingState = LoadingState
    @JvmField val removeButton = RemoveButton
    @JvmField val addFormButton = AddFormButton
    @JvmField val doneButton = DoneButton
    @JvmField val cancelButton = CancelButton
    @JvmField val okButton = OkButton
    @JvmField val changePictureButton = ChangePictureButton
    @JvmField val cancelLinkButton = CancelLinkButton
    @JvmField val removeLinkButton = RemoveLinkButton
    @JvmField val makeHeadAdminButton = MakeHeadAdminButton
    @JvmField val cancelDialogButton = CancelDialogButton
    @JvmField val noRemovalsNotice = NoRemovalsNotice
    @JvmField val restoreButton = RestoreButton
    @JvmField val cancelActionButton = CancelActionButton
    @JvmField val restoreOutlinedButton = RestoreOutlinedButton
    @JvmField val cancelOutlinedButton = CancelOutlinedButton
    @JvmField val makeHeadAdminLink = MakeHeadAdminLink
    @JvmField val cancelSheetButton = CancelSheetButton
    @JvmField val deleteButton = DeleteButton
    @JvmField val cancelDeleteButton = CancelDeleteButton
    /**
     * The function type is written out here because these two take a parameter, unlike the
     * receiver-typed slot labels above.
     */
    @JvmField val memberItemContent: @Composable (PageEntry) -> Unit = MemberItemContent
    @JvmField val memberItem: @Composable (PageEntry) -> Unit = MemberItem
}
