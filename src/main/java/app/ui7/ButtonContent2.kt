/*
 * Holds shared composable lambdas that render localized button labels and one list note, each
 * built once as an object property so callers can pass the same instance into a Button or list
 * item content slot. Every label passes a Russian and an English string to Localizer.localized
 * inside the lambda, so the choice is made on each composition rather than when the property is
 * created. Most labels use a RowScope receiver to match Button content, while the views note uses
 * LazyItemScope for use inside a lazy list. The JvmField aliases at the end expose four of these
 * same instances as static fields.
 */
package app.ui7

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.bribero.church.data.Localizer

object ButtonContent2 {

    val cancelTextButtonLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = Localizer.localized("Отмена", "Cancel"),
        )
    }

    val tryAgainButtonLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = Localizer.localized("Повторить", "Try again"),
        )
    }

    val doneTextButtonLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = Localizer.localized("Готово", "Done"),
        )
    }

    /**
     * This shows the same text as cancelTextButtonLabel but is a separate lambda instance.
     * CancelButtonAlt aliases this one, so editing it leaves the first cancel label unchanged.
     */
    val secondCancelTextButtonLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = Localizer.localized("Отмена", "Cancel"),
        )
    }

    /**
     * Takes its colour from the theme's error colour, so the destructive action follows the active
     * colour scheme.
     */
    val deleteTextButtonLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = Localizer.localized("Удалить", "Delete"),
            color = MaterialTheme.colorScheme.error,
        )
    }

    val acceptRulesButtonLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = Localizer.localized(
                "Принимаю правила", "I accept the rules"
            ),
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.titleMedium,
        )
    }

    /**
     * The onSurface colour at alpha 0.55 dims the note below normal text, and the 10dp vertical
     * padding separates it from neighbouring list items.
     */
    val unnamedViewsNote: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = Localizer.localized(
                "Просмотры до 14 нояб. не сохранялись по именам.",
                "Views before Nov 14 were not recorded by name."
            ),
            modifier = Modifier.padding(vertical = 10.dp),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55F),
            style = MaterialTheme.typography.labelMedium,
        )
    }

    /**
     * This matches tryAgainButtonLabel but is its own instance, and RetryButton points at this one
     * rather than the first.
     */
    val secondTryAgainButtonLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = Localizer.localized("Повторить", "Try again"),
        )
    }

    // Leaves the modifier it is applied to unchanged.
    val unchangedModifier: @Composable Modifier.() -> Modifier = {
        this
    }

    /** The Java slot holder ComposableSingletons reads these two labels as static fields. */
    @JvmField val DeleteButton = deleteTextButtonLabel
    @JvmField val CancelButtonAlt = secondCancelTextButtonLabel
    /** The Java slot holder StateKeys reads the views sheet's retry label and note as static fields. */
    @JvmField val RetryButton = secondTryAgainButtonLabel
    @JvmField val ViewsNoticeButton = unnamedViewsNote
}
