package app.signin

import Z0.y_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bribero.church.data.Localizer
import V.k
import Z.k
import Z0.k

/**
 * Localizer.localized takes the Russian text first and the English text second, as in every label
 * here. Only this variant sets a font weight; the outlined variant below keeps the default.
 */
internal val haveCodeButton: @Composable RowScope.() -> Unit =
    { Text(Localizer.localized("У меня есть код", "I have a code"), fontWeight = y_2.k) }

internal val haveCodeOutlinedButton: @Composable RowScope.() -> Unit =
    { Text(Localizer.localized("У меня есть код", "I have a code")) }

internal val requestAgainButton: @Composable RowScope.() -> Unit =
    { Text(Localizer.localized("Отправить запрос заново", "Request again")) }

internal val backToSignInButton: @Composable RowScope.() -> Unit =
    { Text(Localizer.localized("Вернуться ко входу", "Back to sign in")) }

internal val resendButton: @Composable RowScope.() -> Unit =
    { Text(Localizer.localized("Отправить снова", "Resend")) }

internal val doneTextButton: @Composable RowScope.() -> Unit =
    { Text(Localizer.localized("Готово", "Done")) }

/**
 * An explicit color overrides the content color the enclosing button supplies, so this label stays
 * in the theme's error color whatever the button style.
 */
internal val removeBirthdayButton: @Composable RowScope.() -> Unit =
    { Text(Localizer.localized("Убрать мой день рождения", "Remove my birthday"), color = MaterialTheme.colorScheme.error) }

internal val saveButton: @Composable RowScope.() -> Unit =
    { Text(Localizer.localized("Сохранить", "Save")) }

internal val deleteTextButton: @Composable RowScope.() -> Unit =
    { Text(Localizer.localized("Удалить", "Delete"), color = MaterialTheme.colorScheme.error) }

/**
 * Shows the same text as saveButton but is a separate value, so editing one leaves the other
 * unchanged. The Cancel, Done, Delete and Unlink labels repeat the same way.
 */
internal val saveActionButton: @Composable RowScope.() -> Unit =
    { Text(Localizer.localized("Сохранить", "Save")) }

internal val cancelButton: @Composable RowScope.() -> Unit =
    { Text(Localizer.localized("Отмена", "Cancel")) }

internal val cancelTextButton: @Composable RowScope.() -> Unit =
    { Text(Localizer.localized("Отмена", "Cancel")) }

internal val deleteIconTextButton: @Composable RowScope.() -> Unit =
    { Text(Localizer.localized("Удалить", "Delete"), color = MaterialTheme.colorScheme.error) }

internal val signOutButton: @Composable RowScope.() -> Unit =
    { Text(Localizer.localized("Выйти", "Sign out")) }

/**
 * The icon has a null content description, so accessibility services announce only the label that
 * follows it. The row places icon, 8dp gap and label from its start edge, keeping the 18dp icon
 * off the text.
 */
internal val signOutOutlinedButton: @Composable RowScope.() -> Unit =
    {
        val modifier = Modifier
        Icon(signOutIcon(), null, modifier.size(18.dp))
        Spacer(modifier.width(8.dp))
        Text(Localizer.localized("Выйти", "Sign out"))
    }

internal val signOutIconButton: @Composable RowScope.() -> Unit =
    { Text(Localizer.localized("Выйти", "Sign out"), color = MaterialTheme.colorScheme.error) }

internal val cancelDialogButton: @Composable RowScope.() -> Unit = { Text(Localizer.localized("Отмена", "Cancel")) }

internal val doneButton: @Composable RowScope.() -> Unit = { Text(Localizer.localized("Готово", "Done")) }

internal val cancelAltButton: @Composable RowScope.() -> Unit = { Text(Localizer.localized("Отмена", "Cancel")) }

internal val linkButton: @Composable RowScope.() -> Unit = { Text(Localizer.localized("Привязать", "Link")) }

internal val tryAgainButton: @Composable RowScope.() -> Unit = { Text(Localizer.localized("Повторить", "Try again")) }

internal val unlinkButton: @Composable RowScope.() -> Unit = { Text(Localizer.localized("Отвязать", "Unlink")) }

internal val unlinkTextButton: @Composable RowScope.() -> Unit = { Text(Localizer.localized("Отвязать", "Unlink")) }

internal val cancelSecondButton: @Composable RowScope.() -> Unit = { Text(Localizer.localized("Отмена", "Cancel")) }

internal val turnDownButton: @Composable RowScope.() -> Unit = { Text(Localizer.localized("Отклонить", "Turn down"), color = MaterialTheme.colorScheme.error) }

internal val confirmButton: @Composable RowScope.() -> Unit = { Text(Localizer.localized("Подтвердить", "Confirm")) }
