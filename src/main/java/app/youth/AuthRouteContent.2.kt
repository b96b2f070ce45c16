/*
 * Builds one of several buttons, picked by the branch number, when Content composes. Each public
 * constructor stores its differently typed arguments in the same untyped fields (owner, source,
 * input, extra, holder). Content casts those fields back to the types that constructor stored.
 * Each branch keeps its click action with remember, keyed on the cast values, and hands it to a
 * button with a fixed label. Branch 2 is a full-width submit button whose enabled flag follows
 * primaryState. The other branches give text buttons.
 */
package app.youth

import account.AccountLabels
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.DataRecord
import com.bribero.church.data.FormData
import com.bribero.church.data.FormEntry
import forms.EntryLabels
import forms.FormLabels
import forms.FormMessages
import forms.FormSettings
import forms.RecordLabels
import forms.SubmitAction
import handlers.ClickAction
import kotlinx.coroutines.CoroutineScope
import theme.ThemeSettings

// The rest of AuthRouteContent: R8 merged these button slots into the sign-in gate's class
// (AuthRouteContent.kt holds the gate, branch 0). No caller in the tree builds them, and the
// classes they use (ClickAction, SubmitAction, the form and label types) are missing; this file
// stays out of the build until they exist, then its lines move back into AuthRouteContent.kt.

/** Composable content selected by [branch]: the auth gate (0) or one of several button slots. */
@Suppress("UNCHECKED_CAST")
class AuthRouteContent private constructor(
    private val branch: Int,
    private val owner: Any,
    private val source: Any,
    private val input: Any,
    private val extra: Any,
    private val primaryState: MutableState<*>,
    private val secondaryState: MutableState<*>,
    private val holder: Any,
) {
    /**
     * Stored as branch 3: scope goes into owner, repository into source, entry into input and
     * messages into extra, and holder stays holder.
     */
    constructor(
        primaryState: MutableState<*>,
        secondaryState: MutableState<*>,
        holder: MutableState<*>,
        scope: CoroutineScope,
        entry: FormEntry,
        repository: ChurchRepository,
        messages: FormMessages,
    ) : this(3, scope, repository, entry, messages, primaryState, secondaryState, holder)

    /**
     * Stored as branch 2. The repository goes into holder and the form data into source, so branch
     * 2 reads them from those fields and not from the ones branch 3 uses.
     */
    constructor(
        primaryState: MutableState<*>,
        secondaryState: MutableState<*>,
        scope: CoroutineScope,
        repository: ChurchRepository,
        formData: FormData,
        settings: FormSettings,
        messages: FormMessages,
    ) : this(2, scope, formData, settings, messages, primaryState, secondaryState, repository)

    /**
     * Takes the branch as its last argument. Branch 1 needs a scope, repository and ThemeSettings
     * in owner, source and input, and a MutableIntState as extra. Any other number needs a
     * DataRecord, scope and repository in those three fields.
     */
    constructor(
        owner: Any,
        source: Any,
        input: Any,
        primaryState: MutableState<*>,
        secondaryState: MutableState<*>,
        holder: MutableState<*>,
        extra: MutableState<*>,
        branch: Int,
    ) : this(branch, owner, source, input, extra, primaryState, secondaryState, holder)

    @Composable
    fun Content() {
        // A field holding a type other than the one its branch casts to throws ClassCastException
        // when this content first composes.
        when (branch) {
            1 -> {
                val scope = owner as CoroutineScope
                val repository = source as ChurchRepository
                val settings = input as ThemeSettings
                // The same ClickAction is reused across recompositions until the scope, repository
                // or settings instance changes.
                val onClick = remember(scope, repository, settings) {
                    ClickAction(
                        scope, primaryState, secondaryState, holder as MutableState<*>, repository, settings,
                        extra as MutableIntState,
                    )
                }
                TextButton(onClick = onClick, content = AccountLabels.actionLabel)
            }
            2 -> {
                // Reading primaryState.value during composition makes the button recompose when
                // that value changes. While it holds true the button is disabled.
                val enabled = !(primaryState.value as Boolean)
                val scope = owner as CoroutineScope
                val repository = holder as ChurchRepository
                val formData = source as FormData
                val settings = input as FormSettings
                val messages = extra as FormMessages
                val onClick = remember(scope, repository, formData, settings, messages) {
                    SubmitAction(scope, primaryState, repository, formData, settings, messages, secondaryState, 1)
                }
                Button(
                    onClick = onClick,
                    modifier = Modifier.fillMaxWidth().height(50.dp),
                    enabled = enabled,
                    content = FormLabels.submitLabel,
                )
            }
            3 -> {
                val scope = owner as CoroutineScope
                val repository = source as ChurchRepository
                val entry = input as FormEntry
                val messages = extra as FormMessages
                val onClick = remember(scope, repository, entry, messages) {
                    ClickAction(primaryState, secondaryState, holder as MutableState<*>, scope, entry, repository, messages)
                }
                TextButton(onClick = onClick, content = EntryLabels.actionLabel)
            }
            else -> {
                // Any branch number other than 1, 2 or 3 lands here and is read as the record
                // layout.
                val record = owner as DataRecord
                val scope = source as CoroutineScope
                val repository = input as ChurchRepository
                val onClick = remember(record, scope, repository) {
                    ClickAction(
                        record, scope, primaryState, secondaryState, repository, holder as MutableState<*>,
                        extra as MutableState<*>, 9,
                    )
                }
                TextButton(onClick = onClick, content = RecordLabels.actionLabel)
            }
        }
    }
}
