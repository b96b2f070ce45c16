/*
 * Builds the rows of a lazy list for one of two admin screens, picked by the constructor that
 * created the object. The first constructor takes the person form's states plus a message state
 * and an options state. The second takes a page detail, a list of entries and their handlers. Both
 * store their inputs in shared Any? fields, and invoke casts them back according to mode, so the
 * real type of each field depends on the constructor used.
 */
package app.pages

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.theme.ApprovalListener
import app.church.ui3.PersonFormContent
import app.feed2.KeySelector
import app.ui7.FormContent
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.Localizer
import com.bribero.church.data.PageDetail
import kotlinx.coroutines.CoroutineScope

/**
 * Passed where a LazyListScope block is expected, so calling it with a scope adds the rows.
 */
class ManageScaffoldContent : (LazyListScope) -> Unit {

    private val repository: ChurchRepository
    private val coroutineScope: CoroutineScope
    private val errorState: MutableState<Any?>
    private val editState: MutableState<Any?>
    private val busyState: MutableState<Any?>
    private val doneState: MutableState<Any?>
    private val content: Any?
    private val options: Any?
    private val allowEmpty: Boolean
    private val handler: Any?
    private val model: Any?
    private val mode: Int

    constructor(
        errorState: MutableState<Any?>,
        editState: MutableState<Any?>,
        busyState: MutableState<Any?>,
        doneState: MutableState<Any?>,
        content: MutableState<Any?>,
        options: MutableState<Any?>,
        coroutineScope: CoroutineScope,
        repository: ChurchRepository,
        model: StateHolder,
        handler: RouteStack,
        allowEmpty: Boolean,
    ) {
        // Mode 0 is the person form layout, and invoke relies on content and options being
        // MutableState here.
        this.mode = 0
        this.model = model
        this.errorState = errorState
        this.editState = editState
        this.busyState = busyState
        this.doneState = doneState
        this.content = content
        this.allowEmpty = allowEmpty
        this.coroutineScope = coroutineScope
        this.repository = repository
        this.handler = handler
        this.options = options
    }

    constructor(
        model: PageDetail?,
        allowEmpty: Boolean,
        content: List<Any?>,
        errorState: MutableState<Any?>,
        repository: ChurchRepository,
        editState: MutableState<Any?>,
        coroutineScope: CoroutineScope,
        options: PageExceptions,
        handler: ApprovalListener,
        busyState: MutableState<Any?>,
        doneState: MutableState<Any?>,
    ) {
        // Mode 1 is the page detail layout, where content is a plain list and model may be null.
        this.mode = 1
        this.model = model
        this.allowEmpty = allowEmpty
        this.content = content
        this.errorState = errorState
        this.repository = repository
        this.editState = editState
        this.coroutineScope = coroutineScope
        this.options = options
        this.handler = handler
        this.busyState = busyState
        this.doneState = doneState
    }

    override fun invoke(scope: LazyListScope) {
        when (this.mode) {
            0 -> {
                scope.manageItem(null, PersonFormContent(this.errorState, this.editState, this.busyState, this.doneState, 1))
                scope.assignRolesAndGroups(this.model as StateHolder)
                // The message is read from state each time the list is built, so a non-null value
                // adds a dialog row before the toggle box.
                val messageState = this.content as androidx.compose.runtime.MutableState<*>
                val message = messageState.value as kotlin.String?
                if (message != null) {
                    scope.manageItem(null, GroupDialogContent(message, 2))
                }
                scope.manageItem(null, ToggleBoxContent(this.options as androidx.compose.runtime.MutableState<*>, this.errorState, this.editState, this.busyState, this.doneState, messageState, this.coroutineScope, this.repository, this.model as StateHolder, this.handler as RouteStack, this.allowEmpty))
            }
            else -> {
                val detail = this.model as PageDetail?
                if (detail == null && this.errorState.value == null) {
                    scope.manageItem("loading", FormSingletons.formLambdaA)
                }
                if (detail != null) {
                    // With allowEmpty, a single null entry goes first, so entries [a, b] become
                    // [null, a, b].
                    val hints = if (this.allowEmpty) listOf(null) else emptyList<Any?>()
                    @Suppress("UNCHECKED_CAST")
                    val scopes = this.content as List<Any?>
                    scope.manageItems(null, hints + scopes, KeySelector(22), Localizer.localized("Выбор здесь важнее ролей; правила безопасности важнее всего.", "A choice here beats the roles; safety rules beat both."),
                        FormContent(this.repository, this.editState, this.allowEmpty, this.coroutineScope,
                            this.options as PageExceptions,
                            this.handler as ApprovalListener,
                            this.busyState, this.doneState, this.errorState))
                    // Checks the original entries, not the combined list, so the empty row still
                    // shows when only the leading null was added.
                    if (scopes.isEmpty()) {
                        scope.manageItem("none", FormSingletons.formLambdaC)
                    }
                }
                // The error row comes after all other rows and can appear together with a detail.
                val problem = this.errorState.value
                if (problem != null) {
                    scope.manageItem("problem", GroupDialogContent(problem as kotlin.String, 11))
                }
            }
        }
    }
}
