/*
 * Builds the lazy list for one page's manage screen from shared Compose state. While the page
 * detail is null it shows a spinner, unless an error is already set. Once the detail is loaded it
 * adds headed sections for look, audience preset, managers, exceptions and all rights, and adds a
 * read-only settings block when editing is not allowed. Any error message is appended last as a
 * dialog, whether or not the detail has loaded.
 */
package app.pages

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.MutableState
import app.theme.ApprovalListener
import com.bribero.church.data.AdminUser
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.PageDetail
import com.bribero.church.data.localized
import kotlinx.coroutines.CoroutineScope

/** Content of one page's manage screen: look, audience, managers,
 *  exceptions, all rights and any error. */
class ManageDetailContent(val errorState: MutableState<String?>, val adminState: MutableState<List<AdminUser>?>, val youthState: MutableState<Set<String>>, val lockState: MutableState<Boolean>, val busyState: MutableState<Boolean>, val scope: CoroutineScope, val repository: ChurchRepository, val group: PageDetail?, val groupKey: String, val navigator: RouteStack, val session: ApprovalListener, val editable: Boolean) : (LazyListScope) -> Unit {
    override fun invoke(lazyscope: LazyListScope) {
    val detail = group
    // A null detail means nothing to show yet; if an error is already set, the spinner is skipped
    // and only the dialog below appears.
    if (detail == null) {
        if (errorState.value == null) addContent(lazyscope, "loading") { CircularProgressIndicator() }
    } else {
        // The look is shown when a placement is live or the page has no group.
        val isScreen = detail.placements.any { it.live } || detail.groupId == null
        // For example, a page with a null groupId and no live placement still shows the look,
        // while a grouped page with no live placement does not.
        if (isScreen) addHeader(lazyscope, localized("Вид", "Look"), tag = "wording") {
            DetailLookContent(
                detail = detail,
                navigator = navigator,
                groupKey = groupKey,
            )
        }
        // Up to two notes are joined with a blank line; when neither applies, the joined string is
        // empty and ifEmpty turns it into null, so no description is passed.
        addHeader(
            lazyscope,
            localized("Для кого", "Who it's for"),
            listOfNotNull(
                if (detail.preset == "custom") localized("Сейчас — особые права из раздела «Расширенные права».", "Right now it uses custom rules from Advanced.") else null,
                if (detail.lockedPresets.isNotEmpty()) localized("«Открытая» и «Объявления» недоступны: страницы молодёжи — только для молодёжи, её лидеров и главных администраторов.", "Open and Announce are locked: youth pages are only for Youth, Youth Leaders and head admins.") else null,
            ).joinToString("\n\n").ifEmpty { null },
            tag = "preset",
        ) {
            // This section gets the same errorState this list reads, so any error it records
            // appears in the dialog at the end on the next build.
            ManageCardsContent(
                adminState = adminState,
                youthState = youthState,
                lockState = lockState,
                busyState = busyState,
                errorState = errorState,
                scope = scope,
                repository = repository,
                group = detail,
                groupKey = groupKey,
                navigator = navigator,
                session = session,
                editable = editable,
            )
        }
        // When inheritedManagers is null or is nobody, the text falls back to the head-admin note.
        addHeader(
            lazyscope,
            localized("Кто управляет", "Who manages"),
            detail.inheritedManagers?.takeIf { !it.isNobody }?.let {
                // The same summary is inserted into both languages.
                localized(
                    "Также управляют все управляющие группами: " + it.summary + ".",
                    "Every group is also managed by the Groups managers: " + it.summary + ".",
                )
            } ?: localized(
                "Главные администраторы могут всё на любой странице.",
                "Head admins can do everything on every page.",
            ),
            tag = "managers",
        ) {
            ManagersContent(
                detail = detail,
                editable = editable,
                navigator = navigator,
                repository = repository,
                groupKey = groupKey,
            )
        }
        if (detail.knowsExceptions) addHeader(
            lazyscope,
            localized("Исключения", "Exceptions"),
            localized("Выбор здесь важнее ролей; правила безопасности важнее всего.", "A choice here beats the roles; safety rules beat both."),
            tag = "exceptions",
        ) {
            ExceptionsContent(
                detail = detail,
                navigator = navigator,
            )
        }
        // This header has no description, and its content gets only the navigator and groupKey,
        // not the detail.
        addHeader(
            lazyscope,
            localized("Все права", "All rights"),
            tag = "advanced",
        ) {
            AdvancedRightsContent(
                navigator = navigator,
                groupKey = groupKey,
            )
        }
        // The read-only settings block follows all the headers and is added only for pages that
        // cannot be edited.
        if (!editable) addContent(lazyscope, "locked") { PageSettingsSection(detail) }
    }
    // This sits outside the null check, so the error dialog appears with or without a loaded
    // detail.
    errorState.value?.let { message ->
        addContent(lazyscope, "problem") { InfoDialog(message) }
    }
    }
}
