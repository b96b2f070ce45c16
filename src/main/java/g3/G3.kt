package g3

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Obfuscated material3 names of package g3 (androidx.compose.material3): R8-merged holders of
 * composables. The recovered code calls them with an explicit composer, so each adapter runs the
 * real composable as a composable lambda invoked with that composer.
 */

@Suppress("UNCHECKED_CAST")
private fun emit(composer: Composer, content: @Composable () -> Unit) {
    (content as Function2<Composer, Int, Unit>).invoke(composer, 1)
}

@Suppress("UNCHECKED_CAST")
private fun slot(content: Any?): (@Composable () -> Unit)? = content as (@Composable () -> Unit)?

/** SwitchKt: b(checked, onCheckedChange, modifier, enabled, composer, changed) = Switch. */
object l_2 {
    @JvmStatic
    fun b(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier?, enabled: Boolean, composer: Composer, changed: Int) =
        emit(composer) { Switch(checked, onCheckedChange, modifier ?: Modifier, enabled = enabled) }
}

/**
 * MenuKt: b(text, onClick, modifier, leadingIcon, trailingIcon, enabled, composer, changed, mask)
 * = DropdownMenuItem with the $default mask (4 modifier, 8 leadingIcon, 16 trailingIcon, 32 enabled).
 */
object u_2 {
    @JvmStatic
    fun b(
        text: Any,
        onClick: () -> Unit,
        modifier: Modifier?,
        leadingIcon: Any?,
        trailingIcon: Any?,
        enabled: Boolean,
        composer: Composer,
        changed: Int,
        mask: Int,
    ) = emit(composer) {
        DropdownMenuItem(
            text = slot(text)!!,
            onClick = onClick,
            modifier = if (mask and 4 != 0 || modifier == null) Modifier else modifier,
            leadingIcon = if (mask and 8 != 0) null else slot(leadingIcon),
            trailingIcon = if (mask and 16 != 0) null else slot(trailingIcon),
            enabled = if (mask and 32 != 0) true else enabled,
        )
    }
}
