// Stand-in for the church server (not the real one): church administration's people calls (accounts
// waiting for approval, sign-in requests' matching, people waiting to use a code, adding people and
// their invites), answered from the server's in-memory store.
package stubs.server

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.concurrent.ConcurrentHashMap

/** An invite issued to a person added by an admin: a one-time code (kept in [AuthStore.codes]). */
class Invite(val personId: Int, val code: String, val createdAt: Instant, val invitedBy: String) {
    val expiresAt: Instant get() = createdAt.plus(7, ChronoUnit.DAYS)
}

/** The administration store: the invites of people added by an admin. */
class AdminStore {
    val invites = ConcurrentHashMap<Int, Invite>()
    /** The people added from BAND: BAND's member key -> person. */
    val fromBand = ConcurrentHashMap<String, Int>()
}

private fun Person.out(): JsonObject = buildJsonObject {
    put("id", id); put("display_name", displayName); put("email", email); put("approved", approved)
}

internal fun ChurchServer.adminRoutes(auth: AuthStore, band: BandStore, store: AdminStore = AdminStore()) {
    fun invite(person: Person, by: Person): Invite {
        // A new invite replaces the old one: its code no longer signs in.
        store.invites[person.id]?.let { auth.codes.remove(it.code) }
        return Invite(person.id, auth.newCode(), Instant.now(), by.displayName).also {
            auth.codes[it.code] = person.id
            store.invites[person.id] = it
        }
    }
    fun inviteJson(person: Person, invite: Invite) = buildJsonObject {
        put("code", invite.code); put("identifier", person.email)
        put("link", "https://app-site.example/invite?code=${invite.code}"); put("expires_at", invite.expiresAt.toString())
    }
    /** An invite is outstanding until its code is used (redeemed or spent on a password reset). */
    fun outstanding(personId: Int): Invite? = store.invites[personId]?.takeIf { auth.codes[it.code] == personId }

    // Accounts waiting for an admin's approval (AD2-AD4).
    route("GET", "/api/admin/users/pending") { call ->
        adminOnly(call) { Reply(200, JsonArray(people.values.filter { !it.approved }.sortedBy { it.id }.map { it.toJson() })) }
    }
    route("POST", "/api/admin/users/{id}/approve") { call ->
        adminOnly(call) {
            val person = call.groups[0].toIntOrNull()?.let { people[it] }?.takeIf { !it.approved } ?: return@adminOnly error(404, "No such pending account")
            person.approved = true
            Reply(204)
        }
    }
    route("DELETE", "/api/admin/users/{id}/approve") { call ->
        adminOnly(call) {
            val person = call.groups[0].toIntOrNull()?.let { people[it] }?.takeIf { !it.approved } ?: return@adminOnly error(404, "No such pending account")
            people.remove(person.id)
            revokeTokens(person)
            Reply(204)
        }
    }
    // Sign-in requests: members to match a request to (AD20), people waiting to use their code (AD22), resend (AD21).
    route("GET", "/api/admin/login-requests/members") { call ->
        adminOnly(call) {
            val q = call.query["q"].orEmpty().trim().lowercase()
            Reply(200, JsonArray(people.values.filter { it.approved }
                .filter { q.isEmpty() || q in it.displayName.lowercase() || q in it.email.lowercase() }
                .sortedBy { it.displayName }.take(20)
                .map { buildJsonObject { put("user_id", it.id); put("display_name", it.displayName) } }))
        }
    }
    route("GET", "/api/admin/account-requests/awaiting-code") { call ->
        adminOnly(call) {
            Reply(200, JsonArray(auth.requests.values.filter { it.status == "approved" && it.code?.let(auth.codes::containsKey) == true }
                .sortedBy { it.id }.map { r ->
                    buildJsonObject {
                        put("id", r.id); put("first_name", r.firstName); put("last_name", r.lastName); put("email", r.email)
                        put("display_name", auth.codes[r.code]?.let { people[it] }?.displayName)
                    }
                }))
        }
    }
    route("POST", "/api/admin/login-requests/{id}/resend") { call ->
        adminOnly(call) {
            val request = auth.requests.values.firstOrNull { it.id.toString() == call.groups[0] && it.status == "approved" }
                ?: return@adminOnly error(404, "No such approved request")
            val personId = request.code?.let { auth.codes.remove(it) } ?: return@adminOnly error(409, "The code was already used")
            val code = auth.newCode().also { auth.codes[it] = personId }
            request.code = code
            Reply(200, request.issued())
        }
    }
    // Adding people (AD10, AD9, AD11) and their invites (AD12, AD13).
    route("POST", "/api/admin/people") { call ->
        adminOnly(call) { me ->
            val first = call.str("first_name")?.trim().orEmpty()
            val last = call.str("last_name")?.trim().orEmpty()
            if (first.isEmpty()) return@adminOnly error(422, "First name is required")
            val email = call.str("email")?.trim()?.lowercase()?.takeIf { it.isNotEmpty() }
            if (email != null && '@' !in email) return@adminOnly error(422, "That e-mail address is not valid")
            val known = email?.let { e -> people.values.firstOrNull { it.email.equals(e, ignoreCase = true) } }
            if (known != null) {
                return@adminOnly Reply(200, buildJsonObject {
                    put("user", known.out()); put("existing", true); put("matched_by", "email")
                    put("invite", JsonNull); put("can_reinvite", outstanding(known.id) != null)
                })
            }
            val person = newPerson(email ?: "person${System.nanoTime()}@placeholder.example", auth.newCode() + auth.newCode(), "$first $last".trim())
            person.mustChangePassword = true
            val invite = invite(person, me)
            Reply(201, buildJsonObject { put("user", person.out()); put("existing", false); put("invite", inviteJson(person, invite)) })
        }
    }
    // BAND's candidates are the members of the church's chosen band not added yet; 503 while none is chosen.
    fun chosenBand() = band.connection?.bandKey?.let { k -> band.bands.firstOrNull { it.key == k } }
    route("GET", "/api/admin/people/band-candidates") { call ->
        adminOnly(call) {
            val b = chosenBand() ?: return@adminOnly Reply(503, detail("BAND is not connected"))
            Reply(200, JsonArray(b.members.filterKeys { !store.fromBand.containsKey(it) }.map { (k, n) -> buildJsonObject { put("band_member_key", k); put("name", n) } }))
        }
    }
    route("POST", "/api/admin/people/from-band") { call ->
        adminOnly(call) { me ->
            val b = chosenBand() ?: return@adminOnly Reply(503, detail("BAND is not connected"))
            val key = call.str("band_member_key").orEmpty()
            val name = b.members[key] ?: return@adminOnly error(404, "No such BAND member")
            store.fromBand[key]?.let { people[it] }?.let { known ->
                return@adminOnly Reply(200, buildJsonObject { put("user", known.out()); put("existing", true); put("matched_by", "band"); put("can_reinvite", outstanding(known.id) != null) })
            }
            val person = newPerson("band-$key@placeholder.example", auth.newCode() + auth.newCode(), name).also { it.mustChangePassword = true }
            store.fromBand[key] = person.id
            Reply(201, buildJsonObject { put("user", person.out()); put("existing", false); put("invite", inviteJson(person, invite(person, me))) })
        }
    }
    route("GET", "/api/admin/people/invites") { call ->
        adminOnly(call) {
            Reply(200, JsonArray(store.invites.values.mapNotNull { inv -> people[inv.personId]?.takeIf { outstanding(it.id) != null }?.let { it to inv } }
                .sortedByDescending { it.second.createdAt }.map { (person, inv) ->
                    buildJsonObject {
                        put("user_id", person.id); put("display_name", person.displayName); put("identifier", person.email)
                        put("created_at", inv.createdAt.toString()); put("expires_at", inv.expiresAt.toString()); put("invited_by_name", inv.invitedBy)
                    }
                }))
        }
    }
    route("POST", "/api/admin/people/{id}/invite") { call ->
        adminOnly(call) { me ->
            val person = call.groups[0].toIntOrNull()?.let { people[it] } ?: return@adminOnly error(404, "No such person")
            val invite = invite(person, me)
            Reply(200, buildJsonObject { put("user", person.out()); put("invite", inviteJson(person, invite)) })
        }
    }
}
