// Stand-in for the church server (not the real one): group forms (create, read, open/close, template,
// delete), their submissions with signature, the leaders' decisions and the CSV export, the form
// templates, and serving (forms that grant a ministry role: the roles with my status, applications).
package stubs.server

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.time.Instant
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

/** A group form as the server keeps it; [fields] are the GroupFormField objects as sent. */
class StoredForm(
    val id: Int, val groupId: Int, var title: String, var description: String, var fields: JsonArray,
    var requiresSignature: Boolean, var cover: String, var isOpen: Boolean, var isTemplate: Boolean,
    val createdAt: String, val eventStartsAt: String?, val eventLocation: String, val grantsRole: String,
)

/** One submission of a form: the answers by field id, the signature PNG (base64) and the printed name. */
class StoredSubmission(
    val id: Int, val formId: Int, val memberId: Int, val memberName: String, val answers: Map<String, String>,
    val signedName: String, val signatureB64: String?, val createdAt: String, var status: String,
)

class FormsStore {
    val forms = ConcurrentHashMap<Int, StoredForm>()
    val submissions = CopyOnWriteArrayList<StoredSubmission>()
    /** Group leaders: group id -> person ids who manage its forms (admins manage every group). */
    val managers = ConcurrentHashMap<Int, MutableSet<Int>>()
    /** Roles granted by approved serving applications: person id -> roles. */
    val grantedRoles = ConcurrentHashMap<Int, MutableSet<String>>()
    /** Uploaded form covers by name; a form names one as "img:<name>". */
    val covers = ConcurrentHashMap<String, ByteArray>()
    private val ids = AtomicInteger(0)
    fun nextId() = ids.incrementAndGet()

    fun manages(me: Person, groupId: Int) = me.isAdmin || me.id in managers[groupId].orEmpty()
}

internal fun ChurchServer.formsRoutes(store: FormsStore) {
    fun forbidden(what: String) = Reply(403, detail("Only the group's leaders may do that"), mapOf("X-Permission" to what))
    fun groupName(id: Int) = shell.groups[id]?.name

    fun formJson(f: StoredForm, me: Person) = buildJsonObject {
        put("id", f.id); put("group_id", f.groupId); put("title", f.title); put("description", f.description)
        put("fields", f.fields); put("requires_signature", f.requiresSignature); put("cover", f.cover)
        put("is_open", f.isOpen); put("is_template", f.isTemplate); put("created_at", f.createdAt)
        put("my_submission_count", store.submissions.count { it.formId == f.id && it.memberId == me.id })
        // Only a leader sees how many answered.
        if (store.manages(me, f.groupId)) put("submission_count", store.submissions.count { it.formId == f.id })
        if (f.eventStartsAt != null) put("event", buildJsonObject { put("starts_at", f.eventStartsAt); put("location", f.eventLocation) })
        put("grants_role", f.grantsRole)
        groupName(f.groupId)?.let { put("group_name", it) }
    }

    fun subJson(s: StoredSubmission) = buildJsonObject {
        put("id", s.id); put("form_id", s.formId); put("member_id", s.memberId.toString()); put("member_name", s.memberName)
        put("answers", JsonObject(s.answers.mapValues { JsonPrimitive(it.value) })); put("signed_name", s.signedName)
        put("signature_b64", s.signatureB64?.let { JsonPrimitive(it) } ?: JsonNull); put("created_at", s.createdAt); put("status", s.status)
    }

    fun form(call: Call, i: Int = 0) = call.groups[i].toIntOrNull()?.let { store.forms[it] }

    route("GET", "/api/groups/{id}/forms") { call -> authed(call) { me ->
        val gid = call.groups[0].toIntOrNull() ?: return@authed error(404, "Group not found")
        Reply(200, buildJsonArray { store.forms.values.filter { it.groupId == gid }.sortedBy { it.id }.forEach { add(formJson(it, me)) } })
    } }
    route("POST", "/api/groups/{id}/forms") { call -> authed(call) { me ->
        val gid = call.groups[0].toIntOrNull() ?: return@authed error(404, "Group not found")
        if (!store.manages(me, gid)) return@authed forbidden("forms.manage")
        val j = call.json
        val title = call.str("title")?.trim().orEmpty()
        if (title.isEmpty()) return@authed error(422, "A title is required")
        val f = StoredForm(store.nextId(), gid, title, call.str("description").orEmpty(), j["fields"]?.jsonArray ?: JsonArray(emptyList()),
            j["requires_signature"]?.jsonPrimitive?.booleanOrNull ?: true, call.str("cover").orEmpty(), true,
            j["is_template"]?.jsonPrimitive?.booleanOrNull ?: false, Instant.now().toString(),
            (j["event_starts_at"] as? JsonPrimitive)?.takeIf { it.isString }?.content, call.str("event_location").orEmpty(), call.str("grants_role").orEmpty())
        store.forms[f.id] = f
        Reply(200, formJson(f, me))
    } }
    // Form covers: a leader uploads a picture, the form keeps the answer's "img:<name>".
    route("POST", "/api/forms/covers") { call -> authed(call) { me ->
        if (!me.isAdmin && store.managers.values.none { me.id in it }) return@authed forbidden("forms.manage")
        val image = fileParts(call)["image"]?.second?.takeIf { it.isNotEmpty() } ?: return@authed error(422, "An image is required")
        if (image.size > 15 * 1024 * 1024) return@authed error(413, "That file is too large")
        val name = java.util.UUID.randomUUID().toString() + ".jpg"
        store.covers[name] = image
        Reply(200, buildJsonObject { put("cover", "img:$name") })
    } }
    route("GET", "/api/forms/covers/{name}") { call -> authed(call) { _ ->
        store.covers[call.groups[0]]?.let { Reply(200, raw = it, rawType = "image/jpeg") } ?: error(404, "No such cover")
    } }
    route("GET", "/api/forms/templates") { call -> authed(call) { me ->
        Reply(200, buildJsonArray { store.forms.values.filter { it.isTemplate }.sortedBy { it.id }.forEach { add(formJson(it, me)) } })
    } }
    route("GET", "/api/forms/{id}") { call -> authed(call) { me ->
        val f = form(call) ?: return@authed error(404, "Form not found")
        Reply(200, formJson(f, me))
    } }
    route("PATCH", "/api/forms/{id}") { call -> authed(call) { me ->
        val f = form(call) ?: return@authed error(404, "Form not found")
        if (!store.manages(me, f.groupId)) return@authed forbidden("forms.manage")
        val j = call.json
        j["is_open"]?.jsonPrimitive?.booleanOrNull?.let { f.isOpen = it }
        j["is_template"]?.jsonPrimitive?.booleanOrNull?.let { f.isTemplate = it }
        Reply(200, formJson(f, me))
    } }
    route("DELETE", "/api/forms/{id}") { call -> authed(call) { me ->
        val f = form(call) ?: return@authed error(404, "Form not found")
        if (!store.manages(me, f.groupId)) return@authed forbidden("forms.manage")
        val answers = store.submissions.filter { it.formId == f.id }
        if (answers.isNotEmpty() && call.query["with_submissions"] != "true") return@authed error(409, "The form has answers")
        store.submissions.removeAll(answers.toSet()); store.forms.remove(f.id)
        Reply(204)
    } }
    route("POST", "/api/forms/{id}/submissions") { call -> authed(call) { me ->
        val f = form(call) ?: return@authed error(404, "Form not found")
        if (!f.isOpen) return@authed error(409, "This form is closed")
        val j = call.json
        val answers = j["answers"]?.jsonObject?.mapValues { it.value.jsonPrimitive.content } ?: emptyMap()
        val missing = f.fields.map { it.jsonObject }.firstOrNull { fld ->
            fld["required"]?.jsonPrimitive?.booleanOrNull == true && fld["kind"]?.jsonPrimitive?.content != "info" &&
                fld["admin_filled"]?.jsonPrimitive?.booleanOrNull != true && answers[fld["id"]?.jsonPrimitive?.content].isNullOrBlank()
        }
        if (missing != null) return@authed error(422, "Missing: " + missing["label"]?.jsonPrimitive?.content)
        val signature = (j["signature_b64"] as? JsonPrimitive)?.takeIf { it.isString }?.content
        val signed = call.str("signed_name")?.trim().orEmpty()
        if (f.requiresSignature && (signature.isNullOrBlank() || signed.isEmpty())) return@authed error(422, "A signature and a printed name are required")
        val s = StoredSubmission(store.nextId(), f.id, me.id, me.displayName, answers, signed, signature, Instant.now().toString(), "pending")
        store.submissions += s
        Reply(200, subJson(s))
    } }
    // A leader sees every submission, anyone else only their own.
    route("GET", "/api/forms/{id}/submissions") { call -> authed(call) { me ->
        val f = form(call) ?: return@authed error(404, "Form not found")
        val all = store.manages(me, f.groupId)
        Reply(200, buildJsonArray { store.submissions.filter { it.formId == f.id && (all || it.memberId == me.id) }.forEach { add(subJson(it)) } })
    } }
    route("GET", "/api/forms/{id}/submissions.csv") { call -> authed(call) { me ->
        val f = store.forms[call.groups[0].toIntOrNull() ?: -1] ?: return@authed error(404, "Form not found")
        if (!store.manages(me, f.groupId)) return@authed forbidden("forms.manage")
        val fields = f.fields.map { it.jsonObject }.filter { it["kind"]?.jsonPrimitive?.content != "info" }
        fun cell(v: String) = if (v.any { it == ',' || it == '"' || it == '\n' }) "\"" + v.replace("\"", "\"\"") + "\"" else v
        val rows = listOf(listOf("member", "signed_name", "created_at", "status") + fields.map { it["label"]?.jsonPrimitive?.content.orEmpty() }) +
            store.submissions.filter { it.formId == f.id }.map { s ->
                listOf(s.memberName, s.signedName, s.createdAt, s.status) + fields.map { s.answers[it["id"]?.jsonPrimitive?.content].orEmpty() }
            }
        Reply(200, raw = rows.joinToString("\r\n", postfix = "\r\n") { r -> r.joinToString(",") { cell(it) } }.toByteArray(), rawType = "text/csv; charset=utf-8")
    } }
    route("GET", "/api/forms/submissions/{id}") { call -> authed(call) { me ->
        val s = store.submissions.firstOrNull { it.id == call.groups[0].toIntOrNull() } ?: return@authed error(404, "Submission not found")
        val f = store.forms[s.formId]
        if (s.memberId != me.id && (f == null || !store.manages(me, f.groupId))) return@authed forbidden("forms.read")
        Reply(200, subJson(s))
    } }
    // Approving an application to serve grants its role.
    route("POST", "/api/forms/submissions/{id}/decision") { call -> authed(call) { me ->
        val s = store.submissions.firstOrNull { it.id == call.groups[0].toIntOrNull() } ?: return@authed error(404, "Submission not found")
        val f = store.forms[s.formId] ?: return@authed error(404, "Form not found")
        if (!store.manages(me, f.groupId)) return@authed forbidden("forms.manage")
        val approve = call.query["approve"] ?: return@authed error(422, "approve required")
        s.status = if (approve == "true") "approved" else "rejected"
        if (approve == "true" && f.grantsRole.isNotBlank()) store.grantedRoles.getOrPut(s.memberId) { ConcurrentHashMap.newKeySet() } += f.grantsRole
        Reply(200, subJson(s))
    } }
    // Serving: the open forms that grant a role, with the caller's latest application status.
    route("GET", "/api/serving") { call -> authed(call) { me ->
        Reply(200, buildJsonArray {
            store.forms.values.filter { it.grantsRole.isNotBlank() && !it.isTemplate && it.isOpen }.sortedBy { it.id }.forEach { f ->
                add(buildJsonObject {
                    put("id", f.id); put("group_id", f.groupId); put("title", f.title); put("description", f.description)
                    put("grants_role", f.grantsRole)
                    put("my_status", store.submissions.lastOrNull { it.formId == f.id && it.memberId == me.id }?.status.orEmpty())
                })
            }
        })
    } }
    // My applications, and for a leader the pending applications to the roles they lead.
    route("GET", "/api/serving/applications") { call -> authed(call) { me ->
        Reply(200, buildJsonArray {
            store.submissions.forEach { s ->
                val f = store.forms[s.formId]?.takeIf { it.grantsRole.isNotBlank() } ?: return@forEach
                if (s.memberId == me.id || (s.status == "pending" && store.manages(me, f.groupId))) add(buildJsonObject {
                    put("id", s.id); put("member_name", s.memberName); put("signed_name", s.signedName)
                    put("form_title", f.title); put("grants_role", f.grantsRole)
                })
            }
        })
    } }
}
