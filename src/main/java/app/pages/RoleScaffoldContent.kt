/*
 * Builds the lazy list content for one role screen from the role and shared state. When a role is
 * present it adds, in order, a linked-group line, the page rules list, a protection header, a
 * search field, the people list, an empty marker, the assigning section and the role editor, each
 * under its own condition. Without a role it adds a loading item unless RoleState holds an error.
 * A set problem message is appended last in both cases.
 */
package app.pages

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.church.ui3.FormContentLambda
import app.feed.ScreenSectionLambda
import app.feed2.DoorStateSetter
import app.feed2.KeySelector
import app.theme.ApprovalListener
import app.ui.ScreenContent
import app.ui.churchscreens.ChurchScreenLambda
import app.ui7.ComposeHelpers
import com.bribero.church.data.AccessRules
import com.bribero.church.data.ChurchRole
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.LocalizedLabels
import com.bribero.church.data.Localizer
import com.bribero.church.data.RolePageRow
import kotlinx.coroutines.CoroutineScope

// Content of the role screen: linked group, page rules, people, assigning and editing
internal class RoleScaffoldContent(
    private val group: ChurchRole?,
    private val roles: List<Any?>,
    private val rolesState: MutableState<List<RolePageRow>?>,
    private val searchTextState: MutableState<String?>,
    private val membersState: MutableState<List<Any?>>,
    private val searchState: MutableState<String?>,
    private val repository: ChurchRepository,
    private val scope: CoroutineScope,
    private val groupId: Int,
    private val dialogHost: ApprovalListener,
    private val memberFilterState: MutableState<Any?>,
    private val addState: MutableState<Any?>,
    private val problemState: MutableState<String?>,
    private val emptyState: MutableState<Boolean>,
    private val sheetHost: RouteStack,
    private val editState: MutableState<Any?>
) : (LazyListScope) -> Unit {
    override fun invoke(listScope: LazyListScope) {
        val currentGroup: ChurchRole? = group
        if (currentGroup != null) {
            // The linked line appears only when the role has a group name and the display-name
            // lookup returns non-null.
            val displayName: String? = currentGroup.groupName?.let { name -> LocalizedLabels.groupDisplayName(name) }
            if (displayName != null) {
                listScope.addContent("linked", ContentSlot(GroupDialogContent(displayName, 24), true, 681943403))
            }
            // takeIf turns an empty list into null, so the page rules section is skipped both
            // before rows load and when there are none.
            val pageRows: List<RolePageRow>? = rolesState.value?.takeIf { rows -> rows.isNotEmpty() }
            if (pageRows != null) {
                val update: DoorStateSetter = DoorStateSetter(22, searchTextState)
                val heading: String =
                    Localizer.localized(
                        "\u0427\u0442\u043e \u0434\u0430\u0451\u0442 \u044d\u0442\u0430 \u0440\u043e\u043b\u044c",
                        "What this role gets"
                    )
                val pageKey: KeySelector = KeySelector(28)
                val pageHint: String =
                    Localizer.localized(
                        "\u041d\u0430\u0436\u043c\u0438\u0442\u0435 \u043d\u0430 \u0441\u0442\u0440\u0430\u043d\u0438\u0446\u0443, \u0447\u0442\u043e\u0431\u044b \u0438\u0437\u043c\u0435\u043d\u0438\u0442\u044c: \u041d\u0435\u0442 \u00b7 \u0412\u0438\u0434\u0438\u0442 \u00b7 \u0423\u0447\u0430\u0441\u0442\u0432\u0443\u0435\u0442 \u00b7 \u0423\u043f\u0440\u0430\u0432\u043b\u044f\u0435\u0442. \u041c\u0435\u043d\u044f\u0435\u0442\u0441\u044f \u043f\u0440\u0430\u0432\u0438\u043b\u043e \u0441\u0430\u043c\u043e\u0439 \u0441\u0442\u0440\u0430\u043d\u0438\u0446\u044b.",
                        "Tap a page to change it: Not there · Sees · Takes part · Manages. It changes the page's own rule."
                    )
                // Each row that cannot be changed and whose lockedReason is "everyone" sets the
                // note to the same separator plus text. The note therefore appears once however
                // many rows match: three such rows still give one note, and none leaves it empty.
                val openPageNote: String =
                    pageRows.fold(initial = "") { note: String, row: RolePageRow ->
                        if (row.canChange || row.lockedReason != "everyone") note else
                            ComposeHelpers.concatStrings(
                                "\n\n",
                                Localizer.localized(
                                    "\u0421\u0442\u0440\u0430\u043d\u0438\u0446\u044b, \u043e\u0442\u043a\u0440\u044b\u0442\u044b\u0435 \u0432\u0441\u0435\u043c, \u043c\u0435\u043d\u044f\u044e\u0442\u0441\u044f \u043d\u0430 \u0441\u0430\u043c\u043e\u0439 \u0441\u0442\u0440\u0430\u043d\u0438\u0446\u0435.",
                                    "Pages open to everyone are changed on the page itself."
                                )
                            )
                    }
                val pageRolesKey: ScreenContent = ScreenContent(23, update)
                listScope.addItems(
                    items = pageRows,
                    key = pageKey,
                    title = heading,
                    hint = ComposeHelpers.concat(pageHint, openPageNote),
                    content = ContentSlot(pageRolesKey, true, 1599723328)
                )
            }
            if (currentGroup.youthProtected) {
                listScope.addHeader(
                    title = Localizer.localized("\u0417\u0430\u0449\u0438\u0442\u0430", "Protection"),
                    key = "protection",
                    content = CacheKeys.protectionIcon
                )
            }
            // The search field appears only for more than eight people; with exactly eight it is
            // left out.
            if (membersState.value.size > 8) {
                val searchField: FormContentLambda = FormContentLambda(22, searchState)
                listScope.addContent("search", ContentSlot(searchField, true, -641771641))
            }
            // When the role can add members, a null entry is put ahead of roles, so the item list
            // is one longer than roles.
            val attachedRoles: List<Any?> =
                if (currentGroup.canAddMembers) listOf(null) + roles else roles
            // The title counts members, not items. With 5 members and a leading null entry, it
            // still says 5.
            val membersTitle: String =
                Localizer.localized(
                    UrlBuilder.countLabel(membersState.value.size, "\u041b\u044e\u0434\u0438 \u00b7 "),
                    "People \u00b7 " + membersState.value.size
                )
            val roleKey: KeySelector = KeySelector(27)
            listScope.addItems(
                items = attachedRoles,
                key = roleKey,
                title = membersTitle,
                hint =
                    if (currentGroup.canAssign || currentGroup.isMaster) null
                    else Localizer.localized(
                        "\u0414\u043e\u0431\u0430\u0432\u043b\u044f\u0442\u044c \u043b\u044e\u0434\u0435\u0439 \u0432 \u044d\u0442\u0443 \u0440\u043e\u043b\u044c \u0432\u0430\u043c \u043d\u0435 \u0440\u0430\u0437\u0440\u0435\u0448\u0435\u043d\u043e.",
                        "You aren't allowed to add people to this role."
                    ),
                content = ContentSlot(
                    PersonListLambda(
                        groupId,
                        memberFilterState,
                        addState,
                        membersState,
                        problemState,
                        emptyState,
                        scope,
                        repository,
                        currentGroup,
                        dialogHost
                    ),
                    true,
                    571230171
                )
            )
            // The empty marker needs both the emptyState flag and an empty member list, so a set
            // flag with members present adds nothing.
            if (emptyState.value && membersState.value.isEmpty()) {
                listScope.addContent(key = "empty", content = AppSingletons.emptyItem)
            }
            if (!currentGroup.isMaster) {
                // canSet is true only when AccessRules.isMaster holds and the role is not built
                // in. The section is shown even when canSet is false.
                val canSet: Boolean = AccessRules.isMaster && !currentGroup.builtIn
                listScope.addHeader(
                    Localizer.localized(
                        "\u041d\u0430\u0437\u043d\u0430\u0447\u0435\u043d\u0438\u0435",
                        "Assigning"
                    ),
                    Localizer.localized(
                        "\u0417\u0430\u0434\u0430\u044e\u0442 \u0442\u043e\u043b\u044c\u043a\u043e \u0433\u043b\u0430\u0432\u043d\u044b\u0435 \u0430\u0434\u043c\u0438\u043d\u0438\u0441\u0442\u0440\u0430\u0442\u043e\u0440\u044b.",
                        "Only head admins set this."
                    ),
                    "assign",
                    ContentSlot(
                        ScreenSectionLambda(2, currentGroup, sheetHost, repository, canSet),
                        true,
                        -324845672
                    )
                )
            }
            // Built-in roles never get the editor, even when canEdit is true.
            if (currentGroup.canEdit && !currentGroup.builtIn) {
                listScope.addHeader(
                    title = Localizer.localized("\u0420\u043e\u043b\u044c", "Role"),
                    key = "edit",
                    content = ContentSlot(
                        ChurchScreenLambda(sheetHost, currentGroup, editState, 24),
                        true,
                        1867668121
                    )
                )
            }
        } else if (RoleState.error.value == null) {
            // Loading shows only when no role is present and RoleState has no error. With an
            // error, neither loading nor role content is added here.
            listScope.addContent("loading", AppSingletons.loadingItem)
        }
        // The value is copied to a local because a state's value cannot be smart-cast after the
        // null check.
        val problem = problemState.value
        // This sits outside the role check, so a problem shows with or without a loaded role.
        if (problem != null) {
            listScope.addContent(
                "problem",
                ContentSlot(GroupDialogContent(problem, 23), true, -201313520)
            )
        }
    }
}
