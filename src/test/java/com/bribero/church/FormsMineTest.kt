/*
 * Creates a group with the admin's id and a form in it with one required phone field. Two answers
 * are stored: one by the admin and one by a second member. The test signs the admin in, then
 * checks that My submissions shows only the admin's answer, while the full submissions list holds
 * both.
 */
package com.bribero.church

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import stubs.server.StoredForm
import stubs.server.StoredSubmission

/** Job 95 for a form's leader: the server gives a leader every answer, and "My submissions" lists only theirs. */
@Config(qualifiers = "w400dp-h3000dp")
class FormsMineTest : AppRig() {
    @Test
    fun job95_aLeaderSeesTheirOwnSubmissions() {
        val ruth = server.newPerson("ruth@church.example", "ruth-pass", "Ruth")
        val g = server.shell.newGroup("Ushers", admin.id)
        // The field list is a JSON array of field objects, parsed into the element the stored form
        // takes.
        val fields = Json.parseToJsonElement("""[{"id":"phone","label":"Phone","kind":"text","required":true}]""") as JsonArray
        val f = StoredForm(server.forms.nextId(), g.id, "Retreat", "", fields, true, "", true, false, "2025-01-01T00:00:00Z", null, "", "")
        server.forms.forms[f.id] = f
        // Builds a submission with a fresh id, the given author and the given phone answer; every
        // other value is the same for both calls.
        fun answer(id: Int, name: String, phone: String) = StoredSubmission(server.forms.nextId(), f.id, id, name, mapOf("phone" to phone), name, "iVBO", "2025-01-02T00:00:00Z", "pending")
        server.forms.submissions += answer(admin.id, "Admin", "555-0100")
        server.forms.submissions += answer(ruth.id, "Ruth", "555-0102")
        signIn()
        tap("Forms")
        tap("Retreat")
        waitFor("My submissions")
        waitFor("555-0100")
        // Ruth's answer shows only under the leader's "Submissions (2)".
        assertTrue(!has("555-0102"))
        // The count of 2 in the label covers both answers.
        tap("Submissions (2)")
        waitFor("555-0102")
    }
}
