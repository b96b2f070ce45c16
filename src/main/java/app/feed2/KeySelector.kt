/*
 * Maps each model type to the value used as its identity key. Most return the model's own id or
 * key. Several put a per-type text prefix on the id, so one id gives different keys for different
 * types. For example, id 7 gives "role-7", "g-7" or "group-7". The nullable selectors return the
 * fixed key "add" when no person or role is given.
 */
package app.feed2

import com.bribero.church.data.AdminUser
import com.bribero.church.data.AuditEntry
import com.bribero.church.data.BandCandidate
import com.bribero.church.data.ChurchRole
import com.bribero.church.data.Group
import com.bribero.church.data.GroupRef
import com.bribero.church.data.Member
import com.bribero.church.data.OutstandingInvite
import com.bribero.church.data.PageEntry
import com.bribero.church.data.PersonRef
import com.bribero.church.data.RoleMember
import com.bribero.church.data.RolePageRow
import com.bribero.church.data.RemovedPerson

internal fun selectFeedRowKey(row: FeedRow): Any = row.key

internal fun selectFeedSectionKey(section: FeedSection): Any = section.key

internal fun selectFeedSectionItemKey(section: FeedSection): Any = section.key

internal fun selectGroupKey(group: Group): Any = group.id

internal fun selectGroupedRoleKey(role: ChurchRole): Any = "role-${role.id}"

/** A missing person falls back to the "add" key. */
internal fun selectPersonMembershipKey(person: PersonRef?): Any =
    if (person != null) "p-${person.id}" else "add"

/**
 * Prefixes the row's own key, so key "x" becomes "rp-x" and does not equal an unprefixed key with
 * the same text.
 */
internal fun selectRolePageRowKey(row: RolePageRow): Any = "rp-${row.key}"

/**
 * A role member with id 7 gives "m-7", and a null role gives "add", which is the same fallback as
 * both person selectors.
 */
internal fun selectRoleMemberKey(role: RoleMember?): Any =
    if (role != null) "m-${role.id}" else "add"

internal fun selectPersonRefKey(person: PersonRef?): Any =
    if (person != null) "person-${person.id}" else "add"

internal fun selectOutstandingInviteKey(invite: OutstandingInvite): Any = invite.userId

internal fun selectAuditEntryKey(entry: AuditEntry): Any = entry.id

internal fun selectGroupMembershipKey(group: Group): Any = "g-${group.id}"

internal fun selectGroupRefKey(ref: GroupRef): Any = "group-${ref.id}"

internal fun selectRemovedPersonKey(p: RemovedPerson): Any = p.id

internal fun selectBandMemberKey(member: Member): Any = member.id

internal fun selectAdminUserKey(a: AdminUser): Any = a.id

internal fun selectPageEntryFlatKey(entry: PageEntry): Any = entry.key

internal fun selectPageEntryKey(entry: PageEntry): Any = entry.key

/**
 * Uses the candidate's band-member key instead of an id, so two candidates with the same
 * band-member key get equal keys.
 */
internal fun selectBandCandidateKey(candidate: BandCandidate): Any = candidate.bandMemberKey
