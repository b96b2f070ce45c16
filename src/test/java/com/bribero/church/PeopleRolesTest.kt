package com.bribero.church

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.performSemanticsAction
import org.junit.Test

/** Job 137: the people list with role lines, a person's roles, admin right and page exceptions. */
class PeopleRolesTest : AppRig() {
    @Test fun personRolesRightsAndExceptions() {
        server.peopleRoles.pageModel = true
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
        tap("Remove")
        until { server.peopleRoles.exceptions[ann.id].isNullOrEmpty() }
        waitGone("Kept off")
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
        tap("Restore")
        until { server.people[ann.id] === ann }
        waitGone("Removed by Admin")
        // The head admin can't be removed: their page offers no removing.
        tap("Admin")
        waitFor("Head admins")
        check(!has("Remove from the church"))
    }
}
