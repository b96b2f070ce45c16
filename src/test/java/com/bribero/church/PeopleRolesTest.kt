package com.bribero.church

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.isOn
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performSemanticsAction
import org.junit.Test

/** Job 137: the people list with role lines, a person's roles, admin right and page exceptions. */
class PeopleRolesTest : AppRig() {
    @Test fun personRolesRightsAndExceptions() {
        server.peopleRoles.pageModel = true; server.pages.model = true
        val ann = server.newPerson("ann@church.example", "ann-pass", "Ann Lee")
        val choir = server.peopleRoles.newRole(null, "Хор", "Choir")
        server.peopleRoles.exceptions[ann.id] = java.util.concurrent.ConcurrentHashMap(mapOf("prayer" to "keep_off"))
        signIn(); tap("Me"); tap("Manage church"); tap("People")
        waitFor("Ann Lee"); waitFor("No roles")
        tap("Ann Lee")
        waitFor("Kept off")
        tap("Choir")
        until { ann.id in choir.members }
        tap("Administrator")
        until { ann.isAdmin }
        // Head admins is asked first; only the confirm makes her one.
        tap("Head admins")
        waitFor("Make Ann Lee a head admin?")
        waitFor("They'll have full control, the same as you.")
        check(ann.id !in server.peopleRoles.master.members)
        tap("Make head admin")
        until { ann.id in server.peopleRoles.master.members }
        // Taking the role off again is not asked.
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("Head admins") and isOn() and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        tap("Head admins")
        until { ann.id !in server.peopleRoles.master.members }
        tap("Remove")
        until { server.peopleRoles.exceptions[ann.id].isNullOrEmpty() }
        waitGone("Kept off")
        // A new exception: the pages are listed, and the one picked keeps her off.
        tap("Keep off a page")
        tap("Serving")
        until { server.peopleRoles.exceptions[ann.id]?.get("serving") == "keep_off" }
        waitFor("Kept off")
        // Back on People, Ann's line follows her new roles.
        rule.onAllNodes(hasContentDescription("Back") and hasClickAction())[0].performSemanticsAction(SemanticsActions.OnClick)
        waitFor("Admins · Choir")
    }
}

/** Job 138: removing a person from the church, the removed list, and restoring them. */
class RemovedPeopleTest : AppRig() {
    @Test fun removeAndRestore() {
        server.peopleRoles.pageModel = true
        val ann = server.newPerson("ann@church.example", "ann-pass", "Ann Lee")
        signIn(); tap("Me"); tap("Manage church"); tap("People")
        tap("Ann Lee")
        tap("Remove from the church")
        tap("Remove")
        waitFor("Removed by Admin")
        check(!server.people.containsKey(ann.id) && has("Ann Lee"))
        // Restoring is asked first; only the dialog's Restore brings her back.
        tap("Restore")
        waitFor("Restore Ann Lee?")
        waitFor("Their roles and groups come back, and they can sign in again.")
        check(!server.people.containsKey(ann.id))
        rule.onAllNodes(hasText("Restore") and hasClickAction() and hasAnyAncestor(hasAnyDescendant(hasText("Restore Ann Lee?"))))[0].performSemanticsAction(SemanticsActions.OnClick)
        until { server.people[ann.id] === ann }
        waitGone("Removed by Admin")
        // The head admin can't be removed: their page offers no removing.
        tap("Admin")
        waitFor("Head admins")
        check(!has("Remove from the church"))
    }
}

/** Job 139: roles: create (a taken name refused), members, pages, assigners, rename, delete. */
class RolesTest : AppRig() {
    /** The last haptic played on the topmost window's compose view (the manage dialog's). */
    private fun lastHaptic(): Int {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>
        fun compose(v: android.view.View): android.view.View? =
            if (v is androidx.compose.ui.node.RootForTest) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { compose(g.getChildAt(it)) } }
        return org.robolectric.Shadows.shadowOf(views.mapNotNull { compose(it as android.view.View) }.last()).lastHapticFeedbackPerformed()
    }

    @Test fun rolesLifecycle() {
        server.peopleRoles.pageModel = true
        val ann = server.newPerson("ann@church.example", "ann-pass", "Ann Lee")
        signIn(); tap("Me"); tap("Manage church"); tap("Roles")
        waitFor("Head admins")
        fun newRole(ru: String, en: String) {
            rule.onAllNodes(hasContentDescription("New role") and hasClickAction())[0].performSemanticsAction(SemanticsActions.OnClick)
            rule.waitUntil(10_000) { rule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size == 2 }
            rule.onAllNodes(hasSetTextAction())[0].performTextInput(ru)
            rule.onAllNodes(hasSetTextAction())[1].performTextInput(en)
            tap("Create")
        }
        newRole("Хор", "Choir")
        waitFor("People: 0")
        check(lastHaptic() == android.view.HapticFeedbackConstants.CONFIRM)
        val choir = server.peopleRoles.roles.values.single { it.nameEn == "Choir" }
        choir.youth = true
        newRole("Хор", "Choir")
        waitFor("A role with this name already exists")
        rule.onAllNodes(hasContentDescription("Back") and hasClickAction())[0].performSemanticsAction(SemanticsActions.OnClick)
        tap("Choir")
        waitFor("People · 0")
        tap("Add a person"); tap("Ann Lee")
        until { ann.id in choir.members }
        waitFor("People · 1")
        // A youth-protected role shows the youth policy.
        waitFor("Adults who aren't leaders can't message them one-to-one, can't find them in the Directory and can't open youth pages. This can't be turned off.")
        // Take out (RemovePageAction) takes her out again and plays the confirm on the dialog's view.
        tap("Take out")
        until { ann.id !in choir.members }
        waitFor("People · 0")
        check(lastHaptic() == android.view.HapticFeedbackConstants.CONFIRM)
        tap("Prayer")
        until { choir.pages["prayer"] == "sees" }
        tap("Admins")
        until { choir.assignRoles == listOf(2) }
        rule.onAllNodes(hasSetTextAction())[1].performTextReplacement("Singers")
        tap("Save")
        until { choir.nameEn == "Singers" }
        waitGone("Save")
        tap("Singers"); tap("Delete role")
        waitFor("The role is removed from every page rule. The people stay.")
        tap("Delete")
        waitGone("Singers")
        check(!server.peopleRoles.roles.containsKey(choir.id))
        // The only head admin is not removable: no Take out beside them.
        tap("Head admins")
        waitFor("People · 1")
        check(!has("Take out"))
        // Adding someone here is asked first too; only the confirm makes her one.
        tap("Add a person"); tap("Ann Lee")
        waitFor("Make Ann Lee a head admin?")
        waitFor("They'll have full control, the same as you.")
        check(ann.id !in server.peopleRoles.master.members)
        tap("Make head admin")
        until { ann.id in server.peopleRoles.master.members }
    }
}
