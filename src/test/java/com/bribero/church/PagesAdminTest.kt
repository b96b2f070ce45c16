package com.bribero.church

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.performSemanticsAction
import org.junit.Test

/** Issue 16, church administration: pages and permissions (140), the permission audit (141). */
class PagesAdminTest : AppRig() {
    private fun openPage(name: String) {
        server.pages.model = true
        signIn(); tap("Me"); tap("Manage church")
        tap("Pages"); tap(name)
        waitFor("Who it's for")
    }

    private fun back() = rule.onAllNodes(hasContentDescription("Back") and hasClickAction())[0].performSemanticsAction(SemanticsActions.OnClick)

    /** Making Prayer private asks first (the dry run counts the member who would lose it), then
     *  applies the preset; the change shows in Activity, whose undo puts the page back. */
    @Test fun presetWithDryRunThenUndo() {
        server.newPerson("ann@church.example", "ann-pass", "Ann")
        openPage("Prayer")
        tap("Private")
        tap("Save")
        waitFor("1 person will stop seeing this page. You can undo this in Activity.")
        check(server.pages.pages.getValue("prayer").preset == "open")
        tap("Change")
        until { server.pages.pages.getValue("prayer").preset == "private" }
        repeat(2) { back() }
        tap("Who changed which rights")
        waitFor("Admin set Prayer to private")
        tap("Undo")
        until { server.pages.pages.getValue("prayer").preset == "open" }
        waitFor("Admin undid: Admin set Prayer to private")
        check(has("Undone"))
    }
}

/** Job 142: a head admin looks at the app as a member (read-only), until the server ends the view. */
class PagesViewAsTest : AppRig() {
    @Test fun viewAsMemberUntilServerEndsIt() {
        server.newPerson("ann@church.example", "ann-pass", "Ann")
        server.pages.model = true
        signIn(); tap("Me"); tap("Manage church")
        tap("View as…"); tap("Ann")
        waitFor("Look only: nothing can be changed.")
        // Ann sees the open pages, not the admins' private ones.
        check(has("Prayer") && !has("Live activity"))
        server.pages.viewAs.values.forEach { it.ended = true }
        tap("Refresh")
        waitFor("The server ended this view.")
    }
}

/** Job 143: the Home page's layout style picked in Manage church is saved for everyone. */
class PagesHomeCardsTest : AppRig() {
    @Test fun homeLayoutStyleSaved() {
        signIn(); tap("Me"); tap("Manage church")
        tap("Grid")
        until { server.pages.homeStyle == "grid" }
        tap("Alphabetical")
        until { server.pages.homeSort == "alphabetical" }
        check(server.pages.homeStyle == "grid") { server.pages.homeStyle }
    }
}
