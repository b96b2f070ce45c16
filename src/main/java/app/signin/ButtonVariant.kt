/*
 * Holds ready-made button contents: each value is a composable lambda with a RowScope receiver,
 * the shape Material 3 buttons take as their content slot. Every lambda passes a Russian and an
 * English label to Localizer.localized and shows the result as Text. Destructive choices take the
 * theme's error color. The lambdas live in top-level vals, so each caller gets the same instance.
 * The JvmName makes them static fields of a class named ButtonVariant.
 */
@file:JvmName("ButtonVariant")

package app.signin

import Z0.y_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Logout
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.bribero.church.data.Localizer
import V.k
import Z.k
import Z0.k

/**
 * The filled form sets its font weight from y_2.k. The outlined form below shows the same label
 * with the default weight.
 */
@JvmField internal val haveCodeButton: @Composable RowScope.() -> Unit =
    { Text(Localizer.localized("У меня есть код", "I have a code"), fontWeight = y_2.k) }

@JvmField internal val haveCodeOutlinedButton: @Composable RowScope.() -> Unit =
    { Text(Localizer.localized("У меня есть код", "I have a code")) }

@JvmField internal val requestAgainButton: @Composable RowScope.() -> Unit =
    { Text(Localizer.localized("Отправить запрос заново", "Request again")) }

@JvmField internal val backToSignInButton: @Composable RowScope.() -> Unit =
    { Text(Localizer.localized("Вернуться ко входу", "Back to sign in")) }

@JvmField internal val resendButton: @Composable RowScope.() -> Unit =
    { Text(Localizer.localized("Отправить снова", "Resend")) }

@JvmField internal val doneTextButton: @Composable RowScope.() -> Unit =
    { Text(Localizer.localized("Готово", "Done")) }

/**
 * The error color marks this as a destructive choice. Because it is read from MaterialTheme inside
 * the lambda, it follows whichever theme surrounds the button.
 */
@JvmField internal val removeBirthdayButton: @Composable RowScope.() -> Unit =
    { Text(Localizer.localized("Убрать мой день рождения", "Remove my birthday"), color = MaterialTheme.colorScheme.error) }

@JvmField internal val saveButton: @Composable RowScope.() -> Unit =
    { Text(Localizer.localized("Сохранить", "Save")) }

@JvmField internal val deleteTextButton: @Composable RowScope.() -> Unit =
    { Text(Localizer.localized("Удалить", "Delete"), color = MaterialTheme.colorScheme.error) }

/**
 * This shows the same label and styling as saveButton. The two are separate fields, so each can be
 * changed without affecting the other.
 */
@JvmField internal val saveActionButton: @Composable RowScope.() -> Unit =
    { Text(Localizer.localized("Сохранить", "Save")) }

@JvmField internal val cancelButton: @Composable RowScope.() -> Unit =
    { Text(Localizer.localized("Отмена", "Cancel")) }

/**
 * This renders the same as cancelButton, cancelDialogButton, cancelAltButton and
 * cancelSecondButton. Changing one leaves the others alone.
 */
@JvmField internal val cancelTextButton: @Composable RowScope.() -> Unit =
    { Text(Localizer.localized("Отмена", "Cancel")) }

@JvmField internal val deleteIconTextButton: @Composable RowScope.() -> Unit =
    { Text(Localizer.localized("Удалить", "Delete"), color = MaterialTheme.colorScheme.error) }

@JvmField internal val signOutButton: @Composable RowScope.() -> Unit =
    { Text(Localizer.localized("Выйти", "Sign out")) }

/**
 * The items appear in order from start to end of the row: an 18 dp icon, an 8 dp gap, then the
 * label. The icon's content description is null, so accessibility services read only the text.
 * Changing the icon or gap sizes shifts where the label sits.
 */
@JvmField internal val signOutOutlinedButton: @Composable RowScope.() -> Unit =
    {
        val modifier = Modifier
        Icon(signOutIcon(), null, modifier.size(18.dp))
        Spacer(modifier.width(8.dp))
        Text(Localizer.localized("Выйти", "Sign out"))
    }

/**
 * This uses the same label as signOutButton, but tinted with the error color.
 */
@JvmField internal val signOutIconButton: @Composable RowScope.() -> Unit =
    { Text(Localizer.localized("Выйти", "Sign out"), color = MaterialTheme.colorScheme.error) }

@JvmField internal val cancelDialogButton: @Composable RowScope.() -> Unit = { Text(Localizer.localized("Отмена", "Cancel")) }

@JvmField internal val doneButton: @Composable RowScope.() -> Unit = { Text(Localizer.localized("Готово", "Done")) }

@JvmField internal val cancelAltButton: @Composable RowScope.() -> Unit = { Text(Localizer.localized("Отмена", "Cancel")) }

@JvmField internal val linkButton: @Composable RowScope.() -> Unit = { Text(Localizer.localized("Привязать", "Link")) }

@JvmField internal val tryAgainButton: @Composable RowScope.() -> Unit = { Text(Localizer.localized("Повторить", "Try again")) }

@JvmField internal val unlinkButton: @Composable RowScope.() -> Unit = { Text(Localizer.localized("Отвязать", "Unlink")) }

@JvmField internal val unlinkTextButton: @Composable RowScope.() -> Unit = { Text(Localizer.localized("Отвязать", "Unlink")) }

@JvmField internal val cancelSecondButton: @Composable RowScope.() -> Unit = { Text(Localizer.localized("Отмена", "Cancel")) }

/**
 * This is the only label here that declines rather than cancels. It is tinted with the error
 * color, like the other destructive choices.
 */
@JvmField internal val turnDownButton: @Composable RowScope.() -> Unit = { Text(Localizer.localized("Отклонить", "Turn down"), color = MaterialTheme.colorScheme.error) }

@JvmField internal val confirmButton: @Composable RowScope.() -> Unit = { Text(Localizer.localized("Подтвердить", "Confirm")) }

/** The sign-out icon before the outlined button's label (mirrored in right-to-left layouts). */
internal fun signOutIcon(): ImageVector = Icons.AutoMirrored.Filled.Logout
