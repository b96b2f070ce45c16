/*
 * Builds lazy-list content through one function object whose mode is fixed by the constructor that
 * runs. Mode 0 adds a text field, an optional message, callback rows and up to two person
 * sections. Mode 1 adds a header card and a series of titled sections about one member. The mode-0
 * constructor reuses the fields named for mode 1: rows go in rights, the two lists in member and
 * repository, the text in scope, the callback in nav and the handler in roles. For that reason
 * invoke re-casts each field to the type its mode stored. Sections are chosen from the values of
 * the shared MutableStates at the moment invoke runs.
 */
package app.ui7

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import app.actions.NavAction
import app.cards.MemberHeaderCard
import app.church.ChurchRemoveContent
import app.lists.ManagedPagesList
import app.manage.ExceptionRemover
import app.manage.ExceptionsContent
import app.manage.MessageItem
import app.manage.Navigator
import app.manage.RoleCatalog
import app.manage.RolesContent
import app.manage.SignInContent
import app.manage.ViewAsAction
import app.manage.keyedSection
import app.manage.manageItem
import app.manage.manageSection
import app.rights.SpecialRightsContent
import app.shared.LabeledAction
import app.widgets.TextFieldItem
import com.bribero.church.data.AccessOverview
import com.bribero.church.data.AccessRules
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.Member
import com.bribero.church.data.MemberSummary
import com.bribero.church.data.Permission
import com.bribero.church.data.Role
import com.bribero.church.data.YouCan
import com.bribero.church.data.localized
import kotlinx.coroutines.CoroutineScope

/**
 * Casts a composable lambda to the item-content type that LazyListScope.item takes; the cast is
 * unchecked, so callers must pass a lambda of that shape.
 */
@Suppress("UNCHECKED_CAST")
private fun asItemContent(lambda: Any): @Composable LazyItemScope.() -> Unit =
    lambda as @Composable LazyItemScope.() -> Unit

/** List content for the people list (mode 0) and the member management screen (mode 1). */
class MemberDetailContent : (Any?) -> Any? {
    /**
     * Set to 0 or 1 by the constructor; any mode other than 0 takes the member branch.
     */
    val mode: Int
    val detailed: Boolean
    val isSelf: Boolean
    /**
     * Holds YouCan? in mode 1 and the rows list in mode 0.
     */
    val rights: Any?
    val member: Any?
    val repository: Any?
    val summaryState: MutableState<Any?>
    /**
     * Holds a CoroutineScope in mode 1 and the text String in mode 0.
     */
    val scope: Any?
    val nav: Any?
    val messageState: MutableState<Any?>
    val accessState: MutableState<Any?>
    val label: String
    /**
     * Holds the assigned role set in mode 1 and the handler function in mode 0.
     */
    val roles: Any?
    val editState: MutableState<Any?>
    val confirmState: MutableState<Any?>
    val exceptionNoteState: MutableState<Any?>
    val inviteState: MutableState<Any?>
    val removeState: MutableState<Any?>
    /**
     * In mode 0 this is given to the second person section in place of accessState; in mode 1 it
     * goes to ChurchRemoveContent.
     */
    val churchState: MutableState<Any?>

    /**
     * Stores typed arguments as Any? so both modes share one set of fields.
     */
    constructor(
        detailed: Boolean,
        isSelf: Boolean,
        rights: YouCan?,
        member: Member,
        repository: ChurchRepository,
        summaryState: MutableState<Any?>,
        scope: CoroutineScope,
        nav: Navigator,
        messageState: MutableState<Any?>,
        accessState: MutableState<Any?>,
        label: String,
        roles: Set<*>,
        editState: MutableState<Any?>,
        confirmState: MutableState<Any?>,
        exceptionNoteState: MutableState<Any?>,
        inviteState: MutableState<Any?>,
        removeState: MutableState<Any?>,
        churchState: MutableState<Any?>
    ) {
        mode = 1
        this.detailed = detailed
        this.isSelf = isSelf
        this.rights = rights
        this.member = member
        this.repository = repository
        this.summaryState = summaryState
        this.scope = scope
        this.nav = nav
        this.messageState = messageState
        this.accessState = accessState
        this.label = label
        this.roles = roles
        this.editState = editState
        this.confirmState = confirmState
        this.exceptionNoteState = exceptionNoteState
        this.inviteState = inviteState
        this.removeState = removeState
        this.churchState = churchState
    }

    /**
     * rows only decides whether the empty notice or the header is shown; firstList and secondList
     * feed the two person sections.
     */
    constructor(
        detailed: Boolean,
        isSelf: Boolean,
        rows: List<*>,
        firstList: List<*>,
        secondList: List<*>,
        label: String,
        summaryState: MutableState<Any?>,
        text: String,
        messageState: MutableState<Any?>,
        callback: (Any?) -> Any?,
        accessState: MutableState<Any?>,
        handler: Function<*>,
        editState: MutableState<Any?>,
        confirmState: MutableState<Any?>,
        exceptionNoteState: MutableState<Any?>,
        inviteState: MutableState<Any?>,
        removeState: MutableState<Any?>,
        churchState: MutableState<Any?>
    ) {
        mode = 0
        this.detailed = detailed
        this.isSelf = isSelf
        this.rights = rows
        this.member = firstList
        this.repository = secondList
        this.label = label
        this.summaryState = summaryState
        this.scope = text
        this.messageState = messageState
        this.nav = callback
        this.accessState = accessState
        this.roles = handler
        this.editState = editState
        this.confirmState = confirmState
        this.exceptionNoteState = exceptionNoteState
        this.inviteState = inviteState
        this.removeState = removeState
        this.churchState = churchState
    }

    override fun invoke(arg: Any?): Any? {
        when (mode) {
            0 -> {
                val listScope = arg as LazyListScope
                val text = scope as String
                // The text field is always added first and receives label, summaryState and the
                // stored text.
                listScope.item(content = asItemContent(composableLambdaInstance(-1356258252, true, TextFieldItem(label, summaryState, text, 9))))
                // messageState must hold a non-null String here, since a null fails the cast; a
                // blank message adds no row.
                if (!(messageState.value as String).isBlank()) {
                    listScope.item(content = asItemContent(composableLambdaInstance(-932410183, true, StateItemContent(12, messageState))))
                }
                @Suppress("UNCHECKED_CAST")
                val callback = nav as (Any?) -> Any?
                listScope.item(content = asItemContent(composableLambdaInstance(833700957, true, CallbackItemContent(0, callback))))
                if (detailed) {
                    listScope.item(content = asItemContent(composableLambdaInstance(129802146, true, LabeledAction(7, label, text))))
                }
                // For the self view, an empty rows list shows the empty notice instead of the
                // header; when isSelf is false neither is added.
                if (isSelf && (rights as List<*>).isEmpty()) {
                    listScope.item(content = asItemContent(ListSingletons.emptyNotice))
                } else if (isSelf) {
                    listScope.item(content = asItemContent(ListSingletons.header))
                }
                val first = member as List<*>
                val firstEmpty = first.isEmpty()
                val handler = roles as Function<*>
                if (!firstEmpty) {
                    // Both sections share every argument except the state and the last value: this
                    // one gets accessState and 0, the second gets churchState and 1.
                    val section = PersonListSection(text, first, accessState, handler, detailed, editState, confirmState, exceptionNoteState, inviteState, removeState, 0)
                    listScope.item(content = asItemContent(composableLambdaInstance(-1529495840, true, section)))
                }
                val second = repository as List<*>
                // An empty list adds no section, so an empty first list and a non-empty second
                // list show only the second section.
                if (!second.isEmpty()) {
                    val section = PersonListSection(text, second, churchState, handler, detailed, editState, confirmState, exceptionNoteState, inviteState, removeState, 1)
                    listScope.item(content = asItemContent(composableLambdaInstance(1935822463, true, section)))
                }
                if (detailed) {
                    // Only a detailed list adds the removeState row before the closing callback
                    // row.
                    listScope.item(content = asItemContent(composableLambdaInstance(1106173470, true, StateItemContent(13, removeState))))
                }
                listScope.item(content = asItemContent(composableLambdaInstance(4051964, true, CallbackItemContent(1, callback))))
                return Unit
            }
            else -> {
                val listScope = arg as LazyListScope
                val repo = repository as ChurchRepository
                val who = member as Member
                // The header card is always the first item of the member branch.
                listScope.manageItem(null, composableLambdaInstance(-1080952911, true, MemberHeaderCard(who, repo, isSelf, summaryState)))
                val summary = summaryState.value as MemberSummary?
                val coroutineScope = scope as CoroutineScope
                val navigator = nav as Navigator
                val summaryRights = summary?.youCan
                // "View" opens the member's view when allowed, otherwise the page overview while no summary is loaded.
                val viewAction: Any? = if (summary != null && summaryRights != null && summaryRights.viewAs) {
                    ViewAsAction(coroutineScope, repo, navigator, who, messageState)
                } else if (summaryState.value as MemberSummary? == null) {
                    val access = accessState.value as AccessOverview?
                    if (access != null) NavAction(13, navigator, access) else null
                } else {
                    null
                }
                // A null action from any branch leaves the View section out.
                if (viewAction != null) {
                    val view = localized("Посмотреть", "View")
                    listScope.manageSection(view, content = composableLambdaInstance(962482291, true, LabeledAction(22, label, viewAction)))
                }

                // When no YouCan was passed, rights is null and master roles stay hidden.
                val rights = this.rights as YouCan?
                // Master roles are listed only for head admins.
                val visibleRoles = RoleCatalog.all().filterNot { (it as Role).isMaster && (rights == null || !rights.headAdmin) }
                val rolesTitle = localized("Роли", "Roles")
                val rolesHint = localized("Серые роли назначает кто-то другой.", "Grey roles are assigned by someone else.")
                val assigned = roles as Set<*>
                // Every visible role is passed together with the assigned set, so RolesContent
                // receives both the offered and the held roles.
                val rolesContent = RolesContent(visibleRoles, assigned, who, isSelf, detailed, coroutineScope, repo, editState, confirmState, summaryState, messageState, accessState)
                listScope.manageSection(rolesTitle, rolesHint, content = composableLambdaInstance(486475840, true, rolesContent))

                val current = summaryState.value as MemberSummary?
                if (current != null) {
                    val id = who.id
                    val displayName = who.displayName
                    val exceptions = current.exceptions
                    val note = exceptionNoteState.value as String?
                    val remover = ExceptionRemover(coroutineScope, exceptionNoteState, repo, who, summaryState, messageState, accessState)
                    val elsewhere = localized("Исключения", "Exceptions")
                    // An empty exception list puts a none-yet sentence before the precedence hint;
                    // otherwise only the hint is shown.
                    val hint = if (exceptions.isEmpty()) {
                        joinText(
                            localized("Пока нет. ", "None yet. "),
                            localized("Выбор здесь важнее ролей; правила безопасности важнее всего.", "A choice here beats the roles; safety rules beat both.")
                        )
                    } else {
                        localized("Выбор здесь важнее ролей; правила безопасности важнее всего.", "A choice here beats the roles; safety rules beat both.")
                    }
                    val exceptionsContent = ExceptionsContent(exceptions, navigator, id, displayName, note, remover)
                    // Unlike the other sections, this one is added with the key "exceptions".
                    listScope.keyedSection(elsewhere, hint, "exceptions", composableLambdaInstance(465302635, true, exceptionsContent))
                }

                if (detailed) {
                    val latest = summaryState.value as MemberSummary?
                    val manages = latest?.manages
                    // Managed pages come from the summary when it lists them, as name and optional
                    // reason. Otherwise they come from accessState pages whose can.manage is set,
                    // paired with the reason for Manage. For example, a summary with manages null
                    // falls back to accessState, and a missing access overview yields an empty
                    // list.
                    val managed = if (latest != null && manages != null) {
                        manages.map { Pair(it.name.text, it.why?.text) }
                    } else {
                        val access = accessState.value as AccessOverview?
                        val pages = access?.pages ?: emptyList()
                        pages.filter { it.can.manage }.map { Pair(it.name, it.reason(Permission.Manage)) }
                    }
                    val controlledBy = localized("Управляет", "Manages")
                    listScope.manageSection(controlledBy, content = composableLambdaInstance(-2066209381, true, ManagedPagesList(isSelf, managed, 6)))
                }

                val rules = AccessRules
                // Special rights need AccessRules.isMaster and a member other than self.
                if (rules.isMaster && !isSelf) {
                    val specialPowers = localized("Особые права", "Special rights")
                    val specialHint = localized("«Создавать роли» — новые роли; «Добавлять людей» — новые аккаунты и приглашения.", "Create roles: make new roles. Add people: make accounts and send invites.")
                    val rightsContent = SpecialRightsContent(coroutineScope, repo, who, summaryState, accessState, messageState)
                    listScope.manageSection(specialPowers, specialHint, content = composableLambdaInstance(-1265494510, true, rightsContent))
                }

                val manage = rules.can("members", Permission.Manage)
                val invite = rules.canAddPeople && !isSelf
                // Since invite already implies canAddPeople, this reduces to (manage or invite)
                // plus the rights check. For example, someone who can add people but lacks manage
                // sees no section on their own page, because invite is false there. A null rights
                // value does not block the section.
                if ((manage || rules.canAddPeople) && (rights == null || rights.signInCode) && (manage || invite)) {
                    val sign = localized("Вход", "Sign-in")
                    val signHint = localized("Код действует сутки; приглашение — 14 дней. Новый код отменяет старый.", "A code lasts a day; an invite 14 days. A new one cancels the old.")
                    val signInContent = SignInContent(manage, coroutineScope, repo, who, invite, navigator, inviteState, messageState)
                    listScope.manageSection(sign, signHint, content = composableLambdaInstance(927019283, true, signInContent))
                }

                // Removal needs a YouCan with remove set; null rights hide the Church section.
                if (rights != null && rights.remove) {
                    val church = localized("Церковь", "Church")
                    listScope.manageSection(church, content = composableLambdaInstance(-1175434220, true, ChurchRemoveContent(removeState, churchState, 4)))
                }

                val message = messageState.value as String?
                if (message != null) {
                    listScope.manageItem(null, composableLambdaInstance(-874850721, true, MessageItem(message, 19)))
                }
                return Unit
            }
        }
    }
}
