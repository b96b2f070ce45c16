/*
 * Supplies composable content in one of two forms, chosen by the constructor: a filter chip whose
 * selection mirrors a boolean state, or menu rows, one per MenuOption. Both report choices through
 * onSelect; only the menu form writes the shared state, closing itself after a pick.
 */
package app.ui7

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.church.ui3.MenuItemRow
import app.church.ui3.MenuOption

/**
 * kind is fixed by parameter order: (onSelect, state) gives 1 and menu rows; (state, onSelect)
 * gives 0 and the chip.
 */
@Suppress("FunctionName")
class MenuContent private constructor(
    private val kind: Int,
    private val onSelect: (Any?) -> Unit,
    private val expandedState: MutableState<Boolean>,
) {
    /** Content of the glass menu: one row per menu option. */
    constructor(onSelect: (Any?) -> Unit, expandedState: MutableState<Boolean>) :
        this(1, onSelect, expandedState)

    /** Content of a lazy list item: a chip bound to [expandedState]. */
    constructor(expandedState: MutableState<Boolean>, onSelect: (Any?) -> Unit) :
        this(0, onSelect, expandedState)

    @Composable
    operator fun invoke(scope: Any) {
        // Only 0 or 1 can reach here; 0 is the chip, and any other value renders the menu rows.
        when (kind) {
            0 -> {
                // Lambdas capture the state object, not its value, so clicks see the value current
                // at click time.
                val stable = expandedState
                val selected = stable.value
                // The chip never writes the state itself: with the state false, a click calls
                // onSelect(true), and the chip shows as selected only after the caller updates the
                // state.
                FilterChip(
                    selected = selected,
                    onClick = {
                        onSelect(!stable.value)
                    },
                    label = {
                        Text("Filter")
                    },
                    modifier = Modifier.padding(start = 18.dp),
                    leadingIcon = {
                        if (stable.value) {
                            // The check icon appears only while the state is true; otherwise the
                            // leading slot stays empty.
                            Icon(
                                imageVector = Icons.Default.Check,
                                contentDescription = null
                            )
                        }
                    }
                )
            }
            else -> {
                val stable = expandedState
                // Rows follow MenuOption declaration order; a click reports the option first, then
                // sets the state false to close the menu.
                MenuOption.entries.forEach { option ->
                    MenuItemRow(
                        icon = {
                            Icon(
                                imageVector = option.icon,
                                contentDescription = null,
                                modifier = Modifier.size(17.dp),
                                tint = Color.White.copy(alpha = 0.95f)
                            )
                        },
                        onClick = {
                            onSelect(option)
                            stable.value = false
                        },
                        label = {
                            Text(
                                text = stringResource(id = option.stringRes),
                                color = Color.White.copy(alpha = 0.9f),
                                fontSize = 15.sp,
                                fontWeight = FontWeight.Medium
                            )
                        }
                    )
                }
            }
        }
    }
}
