package com.bribero.church

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.performSemanticsAction
import org.junit.Test

/** Issue 16, church administration: the way into Manage church, and jobs 133 to 136. */
class ManageTest : AppRig() {
    private fun openManage() {
        signIn(); tap("Me"); tap("Manage church")
        waitFor("Members")
    }

    /** The admin's Me tab opens Manage church over the app; its back closes it. */
    @Test fun adminOpensManageChurch() {
        openManage()
        check(has("Home page — layout") && has("Waiting members"))
        rule.onAllNodes(hasContentDescription("Back") and hasClickAction())[0].performSemanticsAction(SemanticsActions.OnClick)
        waitGone("Home page — layout")
        check(has("Manage church"))
    }
}
