/*
 * Checks the Giving page against the test server's give settings. Each test sets fields on
 * server.give, opens the page through openGiving, then inspects the checkout the server recorded
 * and the activity the app started. An online gift opens the returned checkout URL as a Custom
 * Tab, while PayPal opens its configured link as a plain view.
 */
package com.bribero.church

import android.content.Intent
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Jobs 102 and 103: giving online through the hosted checkout page, and the other ways to give. */
class GivingTest : AppRig() {

    /** Signs the admin in through the gate and opens the Giving door. */
    private fun openGiving() {
        signIn()
        // The door may sit below the fold, so it is scrolled into view inside Home's scrollable
        // container before tapping.
        rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Giving"))
        tap("Giving")
    }

    @Test
    fun givingMonthlyByBankWithTheFeeOpensTheHostedCheckout() {
        // Rates are in basis points, so 80 is 0.8% for bank transfers and 290 is 2.9% plus 30
        // cents for cards.
        server.give.apply { ready = true; achPctBp = 80; achCapCents = 500; cardPctBp = 290; cardFixedCents = 30 }
        openGiving()
        waitFor("Bank (ACH)")
        tap("Bank (ACH)")
        tap("Monthly")
        // $25 by ACH at 0.8%: the fee is ceil(2500 * 0.008 / 0.992) = 21 cents, covered by default.
        waitFor("Add $0.21 so the church receives $25.00")
        // The button shows the gift plus the covered fee: 2500 + 21 = 2521 cents, the amount the
        // server then records.
        tap("Give $25.21")
        until { server.give.checkouts.isNotEmpty() }
        val checkout = server.give.checkouts.single()
        assertEquals(2521, checkout.amountCents)
        assertEquals("ach", checkout.method)
        assertTrue(checkout.coverFee)
        until { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(checkout.url, intent.dataString)
        // The Custom Tabs session extra shows the URL was opened as a Custom Tab rather than a
        // bare VIEW intent.
        assertTrue(intent.hasExtra("android.support.customtabs.extra.SESSION"))
    }

    @Test
    fun aMonthlyGiftWithoutTheFeeReachesTheServerAsMonthly() {
        server.give.apply { ready = true; cardPctBp = 290; cardFixedCents = 30 }
        openGiving()
        waitFor("Monthly")
        tap("Monthly")
        // onNode demands exactly one match, so this is the page's only switch, the fee cover. It
        // is on by default; this click turns it off, leaving the gift at 2500 cents.
        rule.onNode(isToggleable()).performClick()
        tap("Give $25.00")
        until { server.give.checkouts.isNotEmpty() }
        val checkout = server.give.checkouts.single()
        assertEquals(listOf(2500, true, false), listOf(checkout.amountCents, checkout.recurring, checkout.coverFee))
    }

    @Test
    fun aRefusedCheckoutSaysSoAndOpensNothing() {
        server.give.ready = true
        openGiving()
        waitFor("Bank (ACH)")
        rule.onAllNodes(hasSetTextAction())[0].performTextInput("40")
        // ready is turned off only after the page has loaded, so checkout is offered but the
        // server refuses it.
        server.give.ready = false
        tap("Give $40.00")
        waitFor("Couldn't open checkout. Try again.")
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun theOtherWaysToGiveShowZelleAndOpenPayPal() {
        server.give.apply {
            enabled = true; zelle = true; zelleHandle = "give@church.example"; zelleName = "First Church"
            paypal = true; paypalUrl = "https://paypal.example/church"
        }
        openGiving()
        waitFor("Other ways to give")
        // enabled and the Zelle and PayPal settings are on, but ready is left off, so only the
        // other ways to give are offered.
        assertTrue(has("Zelle: give@church.example (First Church)"))
        assertTrue(has("Giving in the app isn't open yet."))
        tap("PayPal")
        until { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals("https://paypal.example/church", shadowOf(app).nextStartedActivity.dataString)
    }
}
