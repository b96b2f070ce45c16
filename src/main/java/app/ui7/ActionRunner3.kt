/*
 * Runs one of several small UI actions picked by an integer opcode, so a single class can serve as
 * every zero-argument callback here. Each action reads its inputs from two untyped fields, target
 * and payload, whose types depend on the opcode. invoke casts them when it runs, so an opcode
 * paired with the wrong operands fails with ClassCastException at call time, not at construction.
 * Most branches return Unit, but opcode 11 returns a collection and opcode 21 returns a String.
 * Branches that change UI state write to a MutableState passed in as one of the operands.
 */
package app.ui7

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.action.ActionCallback
import app.album.ui.collectAncestorValues
import app.church.ui3.FormTarget
import app.church.ui3.FormsTabItem
import app.church.ui3.GroupTab
import app.compose.runtime.ObserverHolder
import app.compose.runtime.slotAnchor
import app.compose.scope.ScopeHolder
import app.compose.scope.SearchHit
import app.dispatch3.CoroutineBuilders
import app.donate.openInCustomTab
import app.shape.OutlineRequest
import app.shape.ShapeOutlineNode
import app.signin.LogoutJob
import app.sink.ItemSink
import app.sink.TextSink
import app.theme.ApprovalListener
import app.theme.ThemeStore
import app.theme.ThemeVariant
import app.ui4.openSermonVideo
import app.ui4.shareText
import app.url.UrlInfo
import app.util.EmptyList
import app.util.SetUtils
import app.util.StringUtils
import app.util.concatItems
import app.util.firstItem
import app.util.reportFailure
import app.util.withoutItem
import app.youth.ActionDispatcher
import com.bribero.church.FmcApplication
import com.bribero.church.data.BlockedMember
import com.bribero.church.data.ChurchContact
import com.bribero.church.data.GroupEvent
import com.bribero.church.data.GroupFormSubmission
import com.bribero.church.data.MapLinks
import com.bribero.church.data.MyActivityComment
import com.bribero.church.data.MyActivityPost
import com.bribero.church.data.OutgoingFile
import com.bribero.church.data.PendingLoginRequest
import com.bribero.church.data.PlanAttachment
import com.bribero.church.data.Post
import com.bribero.church.data.ReadingPlan2
import com.bribero.church.data.ReadingPlanStore
import com.bribero.church.data.Sermon
import kotlinx.coroutines.CoroutineScope

class ActionRunner3 : Function0<Any?> {
    /**
     * Picks the branch in invoke; any value outside 0–28 falls through to the shape-outline
     * branch.
     */
    val opcode: Int
    val target: Any?
    val payload: Any?
    constructor(payload: Any?, target: Function1<Any?, Any?>, opcode: Int) { this.opcode = opcode; this.target = target; this.payload = payload; }
    /**
     * Stores the same three fields as the other constructor, with the arguments in a different
     * order and target not limited to a one-argument function.
     */
    constructor(opcode: Int, target: Any?, payload: Any?) { this.opcode = opcode; this.target = target; this.payload = payload; }
    override fun invoke(): Any? {
        val i = opcode
        val t = target
        val p = payload
        // Every branch casts t and p to its own expected types, so the opcode alone decides how
        // the operands are read.
        when (i) {
            // Opcodes 0–2 pass only an id taken from the payload record to the target callback,
            // never the record itself.
            0 -> { val v = (p as MyActivityPost).id; (t as Function1<Any?, Any?>).invoke(v); return Unit }
            1 -> { val v = (p as MyActivityComment).postId; (t as Function1<Any?, Any?>).invoke(v); return Unit }
            2 -> { val v = (p as BlockedMember).memberId; (t as Function1<Any?, Any?>).invoke(v); return Unit }
            // Reports 0 to the callback before flipping the Boolean; the state must already hold a
            // Boolean or the cast fails.
            3 -> { (t as ActionCallback).onResult(0); val s = p as MutableState<Any?>; s.value = !((s.value) as Boolean); return Unit }
            // Assigns a new set from SetUtils.toggle instead of mutating the old one, so the state
            // sees a new value.
            4 -> { val s = p as MutableState<Any?>; s.value = SetUtils.toggle(s.value as Set<String>, (t as PlanAttachment).id); return Unit }
            5 -> { val s = p as MutableState<Any?>; s.value = (s.value as List<OutgoingFile>).withoutItem(t as OutgoingFile); return Unit }
            // Keeps only digits and '+', so "+1 (555) 123-4567" dials "+15551234567"; a number
            // with none of these opens nothing, and a failed dialer launch goes to reportFailure
            // instead of propagating.
            6 -> { val ctx = t as Context; val phone = (p as ChurchContact).phone; val digits = buildString { for (c in phone) { if (c.isDigit() || c == '+') append(c) } }; if (digits.isNotEmpty()) { try { ctx.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$digits"))) } catch (e: Throwable) { reportFailure(e) } } ; return Unit }
            7 -> { val s = p as MutableState<Any?>; s.value = t as ChurchContact; return Unit }
            // The logout runs as a coroutine in the given scope, so this returns before it
            // finishes.
            8 -> { CoroutineBuilders.launch(t as CoroutineScope, block = LogoutJob(p as FmcApplication, null)); return Unit }
            9 -> { val s = p as MutableState<Any?>; s.value = t as PendingLoginRequest; return Unit }
            // Acts only when the chosen variant is not already the current one, by identity. It
            // sets loading, publishes the variant, then saves its id under "appTheme.variant" in
            // the "fmc-theme" preferences. With no app context the variant changes but is not
            // saved.
            10 -> { val variant = t as ThemeVariant; val listener = p as ApprovalListener; if (ThemeStore.variant !== variant) { listener.setLoading(true); ThemeStore.variantState.value = variant; val ctx = ThemeStore.appContext; ctx?.let { it.getSharedPreferences("fmc-theme", Context.MODE_PRIVATE)?.let { sp -> sp.edit()?.let { ed -> ed.putString("appTheme.variant", variant.id)?.apply() ?: Unit } ?: Unit } ?: Unit } }; return Unit }
            11 -> {
                val composer = (t as ScopeHolder).composer
                var result: Collection<*> = EmptyList
                if (composer.slotsReadable) {
                    val slots = composer.slots
                    val reader = slots.openReader()
                    var hit: SearchHit? = null
                    // Look for the payload, directly or wrapped in a holder, as a group's node or one of its slots.
                    try {
                        // Scans groups in order and stops at the first match, so a payload held in
                        // several places resolves to its earliest group and slot.
                        var group = 0
                        search@ while (group < slots.groupsSize) {
                            if (reader.isNode(group)) {
                                val node = reader.node(group)
                                if (node === p || (node as? ObserverHolder)?.wrapped === p) {
                                    hit = SearchHit(group, null)
                                    break@search
                                }
                            }
                            val groups = reader.groups
                            val start = slotAnchor(groups, group)
                            val next = group + 1
                            // A group's slot count is the next group's slot start, read from field
                            // 4 of its five-int record, minus this group's start. For example,
                            // starts 10 and 14 give 4 slots. The last group uses the total slot
                            // count instead.
                            val count = (if (next < reader.groupsSize) groups[next * 5 + 4] else reader.slotsSize) - start
                            var index = 0
                            while (index < count) {
                                val slot = reader.slot(group, index)
                                if (slot === p || (slot as? ObserverHolder)?.wrapped === p) {
                                    hit = SearchHit(group, index)
                                    break@search
                                }
                                index++
                            }
                            group = next
                        }
                    } finally {
                        // Closing in finally releases the reader even if a lookup throws mid-scan.
                        reader.close()
                    }
                    // With no match the result stays the empty list, and the composer's scope
                    // values are not added.
                    if (hit != null) {
                        val group = hit.group
                        val slot = hit.slot
                        // Readability is checked again before opening a second reader at the
                        // match.
                        if (composer.slotsReadable) {
                            val hitReader = slots.openReader()
                            try {
                                result = collectAncestorValues(hitReader, group, slot)
                            } finally {
                                hitReader.close()
                            }
                        }
                        // The composer's scope values always come after the ancestor values.
                        result = result.concatItems(composer.scopeValues())
                    }
                }
                return result
            }
            // Reports 0 to the callback before starting the plan.
            12 -> { (t as ActionCallback).onResult(0); ReadingPlanStore.start(p as ReadingPlan2); return Unit }
            // Clears the flag before leaving the plan.
            13 -> { val s = p as MutableState<Any?>; s.value = false; ReadingPlanStore.leave(t as ReadingPlan2); return Unit }
            14 -> { openSermonVideo(t as Context, p as Sermon); return Unit }
            15 -> { val s = p as MutableState<Any?>; s.value = false; (t as ActionDispatcher).invoke(); return Unit }
            // Write failures are reported, not thrown back to the caller.
            16 -> { val s = t as TextSink; val text = p as String; try { s.write(text) } catch (e: Throwable) { reportFailure(e) } ; return Unit }
            17 -> { val post = p as Post; val text = "${post.author}:\n${post.body}"; shareText(t as Context, text); return Unit }
            // The callback runs only when the first item is a non-null String.
            18 -> { (firstItem(p as List<*>) as String?)?.let { a -> (t as Function1<Any?, Any?>).invoke(a) }; return Unit }
            19 -> { (t as ItemSink).accept(p); return Unit }
            20 -> { val ctx = t as Context; val url = p as String; ctx.openInCustomTab(url); return Unit }
            21 -> { val blockList = t as ArrayList<*>; val info = p as UrlInfo; if (blockList.isEmpty()) { return "" } else { val prefixLen = info.scheme.name.length + 3; val firstSlash = StringUtils.indexOfChar(info.url, '/', prefixLen); if (firstSlash == -1) { return "" } else { val query = StringUtils.indexOfAny(info.url, charArrayOf('?', '#'), firstSlash, false); return if (query == -1) info.url.substring(firstSlash) else info.url.substring(firstSlash, query) } } }
            22 -> { val id = (p as GroupFormSubmission).id; (t as Function1<Any?, Any?>).invoke(id); return Unit }
            23 -> { val form = t as Function1<Any?, Any?>; val ft = p as FormTarget; form.invoke(ft); return Unit }
            24 -> { val id = (t as FormsTabItem).form.id; val s = p as MutableState<Any?>; s.value = id; return Unit }
            25 -> { val location = (p as GroupEvent).location; val ctx = t as Context; MapLinks.openInMaps(ctx, location); return Unit }
            // Dismisses the listener, then hands the callback an empty list.
            26 -> { (p as ApprovalListener).dismiss(); val empty = EmptyList; (t as Function1<Any?, Any?>).invoke(empty); return Unit }
            // Dismisses before running the continuation, so the continuation sees the listener
            // already closed.
            27 -> { (t as ApprovalListener).dismiss(); (p as Function0<Any?>).invoke(); return Unit }
            28 -> { val f = t as Function1<Any?, Any?>; val tab = p as GroupTab; f.invoke(tab); return Unit }
            else -> { val n = t as ShapeOutlineNode; val shape = n.shape; val request = p as OutlineRequest; n.outline = shape.createOutline(request.owner.size(), request.layoutDirection, request); return Unit }
        }
    }
}
