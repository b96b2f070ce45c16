package com.bribero.church

import app.ui4.sectionTitle
import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Church administration: pages and permissions (140), the permission audit (141). */
class PagesAdminTest : AppRig() {
    private fun openPage(name: String) {
        server.pages.model = true
        signIn(); tap("Me"); tap("Manage church")
        tap("Pages"); tap(name)
        waitFor("Who it's for")
    }

    private fun back() = rule.onAllNodes(hasContentDescription("Back") and hasClickAction())[0].performSemanticsAction(SemanticsActions.OnClick)
    /** Ticks a check row of the audience dialog (the page's rows read the same names). */
    private fun toggle(text: String) {
        rule.waitUntil(patience) { rule.onAllNodes(isToggleable() and hasText(text)).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(isToggleable() and hasText(text))[0].performSemanticsAction(SemanticsActions.OnClick)
    }

    /** Making Prayer private asks first (the dry run counts the member who would lose it), then
     *  applies the preset; the change shows in Activity, whose undo puts the page back. */
    @Test fun presetWithDryRunThenUndo() {
        server.newPerson("abby@church.example", "abby-pass", "abby")
        openPage("Prayer")
        tap("Private")
        // The dialog lists the people by name ignoring case (the server's list puts "Admin" first).
        waitFor("abby")
        val names = rule.onAllNodes(isToggleable()).fetchSemanticsNodes().map { it.config.getOrElse(SemanticsProperties.Text) { emptyList() }.joinToString() }
        check(names.filter { it == "abby" || it == "Admin" } == listOf("abby", "Admin")) { names }
        tap("Save")
        waitFor("1 person will stop seeing this page. You can undo this in Activity.")
        check(has("Change who sees Prayer?"))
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

    /** The page's own preset, where it chooses people, opens again to change who they are. */
    @Test fun theCurrentPresetsPeopleCanBeChanged() {
        val abby = server.newPerson("abby@church.example", "abby-pass", "abby")
        openPage("Events")
        tap("Announce"); toggle("abby"); tap("Save")
        until { server.pages.pages.getValue("events").let { it.preset == "announce" && it.rules["post"]?.users == setOf(abby.id) } }
    }

    /** A right set by hand (who may post) and the page's managers are saved. */
    @Test fun postRuleAndManagersSetByHand() {
        val abby = server.newPerson("abby@church.example", "abby-pass", "abby")
        openPage("Prayer")
        tap("Post"); toggle("Everyone"); toggle("abby"); tap("Save")
        until { server.pages.pages.getValue("prayer").rules["post"]?.users == setOf(abby.id) }
        tap("Manage"); toggle("abby"); tap("Save")
        until { server.pages.pages.getValue("prayer").managers.users == setOf(abby.id) }
    }

    /** A page's settings: a renamed page is saved, and the screen goes back to the page. */
    @Test fun renamePageInSettings() {
        openPage("Prayer")
        tap("Name and placements")
        waitFor("Name (English)")
        field(1).performTextReplacement("Prayers")
        tap("Save")
        until { server.pages.pages.getValue("prayer").nameEn == "Prayers" }
        waitFor("Who it's for")
    }
}

/** Job 142: a head admin looks at the app as a member (read-only), until the server ends the view. */
class PagesViewAsTest : AppRig() {
    /** An admin starts viewing the app as Ann. */
    private fun viewAsAnn() {
        server.peopleRoles.newRole(null, "Хор", "Choir").members += server.newPerson("ann@church.example", "ann-pass", "Ann").id
        server.pages.model = true
        signIn(); tap("Me"); tap("Manage church")
        // The picker names each person's roles.
        tap("View as…"); waitFor("Choir"); tap("Ann")
        waitFor("Look only: nothing can be changed.")
    }

    @Test fun viewAsMemberUntilServerEndsIt() {
        viewAsAnn()
        // Ann sees the open pages, not the admins' private ones.
        check(has("Prayer") && !has("Live activity"))
        server.pages.viewAs.values.forEach { it.ended = true }
        tap("Refresh")
        waitFor("The server ended this view.")
    }

    /** Stop viewing ends the session on the server. */
    @Test fun stopViewingEndsTheSession() {
        viewAsAnn()
        tap("Stop viewing")
        until { server.pages.viewAs.values.single().ended }
    }
}

/** Job 143: the Home page's layout style and sort picked in Manage church are saved for everyone; a Home
 *  card's titles, blurb and visibility are saved from its sheet, its picture set when picked and removed. */
class PagesHomeCardsTest : AppRig() {
    @Before fun touchMode() = InstrumentationRegistry.getInstrumentation().setInTouchMode(true)

    @Test fun aCardsPictureShowsOnItsHomeDoor() {
        server.shell.homeCards["together"] = stubs.server.HomeCard(imageVersion = 2)
        signIn()
        until { "GET /api/home-cards/together/image" in server.log }
    }

    /** Opens Manage church, its Home cards listed (a row's order arrows are named). */
    private fun manageChurch() {
        signIn(); tap("Me"); tap("Manage church")
        rule.waitUntil(10_000) { rule.onAllNodes(hasContentDescription("Move down") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test fun aCardEditedBeforeAnyOrderKeepsItsPlace() {
        manageChurch()
        tap("Serving")
        waitFor("Show on the home page")
        field(1).performTextReplacement("Serve")
        tap("Save")
        waitGone("Show on the home page")
        waitFor("Serve")
        check(rule.onNodeWithText("Church Life").fetchSemanticsNode().boundsInRoot.top < rule.onNodeWithText("Serve").fetchSemanticsNode().boundsInRoot.top)
    }

    @Test fun aMovedCardMovesOnHome() { // job 143: Home takes the saved order at once
        manageChurch()
        rule.onAllNodes(hasContentDescription("Move down") and hasClickAction())[0].performSemanticsAction(SemanticsActions.OnClick)
        until { server.shell.homeCards.values.any { it.position == 1 } }
        val (first, second) = server.shell.homeCards.entries.sortedBy { it.value.position }.take(2).map { sectionTitle(it.key) }
        tap("Home")
        waitFor(first)
        check(rule.onNodeWithText(first).fetchSemanticsNode().boundsInRoot.top < rule.onNodeWithText(second).fetchSemanticsNode().boundsInRoot.top)
    }

    @Test fun homeLayoutAndCardEdits() {
        manageChurch()
        // The first "Move down" moves its card and saves the order.
        rule.onAllNodes(hasContentDescription("Move down") and hasClickAction())[0].performSemanticsAction(SemanticsActions.OnClick)
        until { server.shell.homeCards.values.any { it.position == 1 } }
        tap("Grid")
        // The picker takes the saved style once the card store has read it back.
        until { com.bribero.church.data.HomeCardStore.layout.style == "grid" }
        tap("Alphabetical")
        until { server.pages.homeSort == "alphabetical" }
        // The sort is saved with the style the server keeps now, not the one the screen opened with.
        check(server.pages.homeStyle == "grid") { server.pages.homeStyle }
        tap("Serving")
        waitFor("Show on the home page")
        field(1).performTextReplacement("Serve")
        field(3).performTextReplacement("Lend a hand")
        tap("Show on the home page")
        tap("Choose picture")
        val photo = File(app.cacheDir, "card.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32, 7)) }
        rule.runOnUiThread {
            val shadow = shadowOf(activity!!)
            shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        }
        until { server.shell.homeCards["serving"]?.imageVersion == 1 }
        tap("Remove")
        until { server.shell.homeCards["serving"]?.imageVersion == 0 }
        waitFor("Standard picture")
        tap("Save")
        until { server.shell.homeCards["serving"]?.let { it.titleEn == "Serve" && it.blurbEn == "Lend a hand" && it.hidden } == true }
        // The sheet closes and the card's row reads its new title, marked hidden.
        waitGone("Show on the home page")
        waitFor("Hidden")
        check(has("Serve"))
        // Home lists the doors by title now: Contacts comes before Events.
        tap("Home")
        waitFor("Contacts")
        check(rule.onNodeWithText("Contacts").fetchSemanticsNode().boundsInRoot.top < rule.onNodeWithText("Events").fetchSemanticsNode().boundsInRoot.top)
    }
}
