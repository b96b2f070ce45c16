/*
 * Acts as a one-argument function whose invoke picks a behavior from dispatchId, casting both the
 * bound receiver and the argument to the types that behavior expects, so a receiver of the wrong
 * type throws ClassCastException. The behaviors include turning key events into typed text or
 * editing shortcuts, launching coroutines on a node, and building a client from a shared prototype
 * plus optional timeouts. Others forward group, post, sort, reaction and display choices to
 * ChurchViewModel or FeedViewModel. Several view-model cases first compare the new value with the
 * current one and do nothing when they match, so repeating a value triggers no reload or
 * preference write.
 */
package app.ui

import android.view.KeyCharacterMap
import app.feed.FeedViewModel
import app.youth.ChurchViewModel
import com.bribero.church.data.FeedSort
import com.bribero.church.data.Post
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import r0.a
import Z.A
import Z.D
import Z.c
import Z.d
import Z.e
import Z.f
import Z.g
import Z.h
import Z.j
import Z.k
import Z.l
import Z.p
import Z.q
import Z.t
import V.B
import V.C
import V.a as VA
import V.b
import V.i
import V.m
import V.n
import V.o
import V.r
import V.s
import V.u
import V.v
import V.w
import V.x
import V.y
import V.z
import Z4.h as Z4H
import V0.b as V0B
import X5.b as X5B
import Z0.b as Z0B
import Z0.m as Z0M
import C0.a as C0A
import a1.a as A1A
import b5.b as B5B
import b5.c as B5C

/** Function references of one argument, told apart by [dispatchId]. */
class FunctionReferenceAdapter(
    arity: Int,
    impl: Any?,
    ownerCls: Class<*>?,
    name: String?,
    sig: String?,
    flags: Int,
    val dispatchId: Int,
) : FunctionReferenceImpl(arity, impl, ownerCls, name, sig, flags), (Any?) -> Any? {

    override fun invoke(p0: Any?): Any? {
        val arg = p0
        return when (dispatchId) {
            0 -> {
                val event = (arg as C0.b_2).a
                val node = receiver as E.O0_2

                // Only key-down events (action 0) whose Unicode character is not a control
                // character can produce text; every other event leaves textEvent null.
                val textEvent = if (event.action == 0 && !Character.isISOControl(event.unicodeChar)) {
                    // Get the dead key from the previous key if it exists.
                    val deadKey = node.i
                    val unicodeChar = event.unicodeChar
                    // The high bit marks a combining accent, as KeyCharacterMap.COMBINING_ACCENT
                    // does, and the low 31 bits hold the accent, which is kept in node.i until the
                    // next key arrives.
                    val codePoint: Int? = if ((unicodeChar and 0x80000000.toInt()) != 0) {
                        // Save the composing key, and return null as the [char].
                        deadKey.a = unicodeChar and 0x7fffffff
                        null
                    } else {
                        val composedChar = deadKey.a
                        if (composedChar != null) {
                            // The previous key was a dead key, merge both keys and return the [char].
                            deadKey.a = null
                            val c = KeyCharacterMap.getDeadChar(composedChar, unicodeChar)
                            // Failed to combine the two characters into a single unicode character.
                            // Ignore the combining character, and initiate input with the second character.
                            if (c != 0) c else unicodeChar
                        } else {
                            unicodeChar
                        }
                    }

                    // Example: a dead accent followed by a letter gives no text on the first
                    // press, because the accent is stored and the code point is null, and on the
                    // second press gives the character that getDeadChar composes.
                    if (codePoint != null) a1.a_2(
                        StringBuilder().appendCodePoint(codePoint).toString(),
                        1
                    ) else null

                } else null
                val selectionState = node.f
                val enabled = node.d
                when {
                    textEvent != null -> {
                        // A disabled node rejects typed text and returns false, so the event
                        // counts as not consumed; when text is committed, selectionState.a is
                        // cleared.
                        if (enabled) {
                            node.a(listOf(textEvent))
                            selectionState.a = null
                            true
                        } else false
                    }

                    E2.u_2.f(D5.E_2.r(event), 2) -> {
                        val shortcutType = node.j.f(event)
                        // A shortcut whose e flag is set runs only on an enabled node, while other
                        // shortcuts run even when the node is disabled.
                        if (shortcutType != null && (!shortcutType.e || enabled)) {
                            val consumed = Ref.BooleanRef()
                            consumed.element = true
                            // consumed starts true and is handed to ShortcutAction, which may
                            // clear it; its final value is what this branch returns.
                            val action = ShortcutAction(shortcutType, node, consumed, 4)
                            val layout = node.a.d()
                            val value = node.c
                            val offsetMapping = node.g
                            val selection = P.x0_2(value, offsetMapping, layout, selectionState)
                            action.invoke(selection)
                            val text = selection.g
                            // node.k is called only when the selection or the text differs from
                            // the current value, so a shortcut that changes nothing sends no
                            // update.
                            if (!V0.O_2.b(selection.f, value.b) || text != value.a) {
                                node.k.invoke(a1.x_2.a(value, text, selection.f, 4))
                            }
                            node.h?.let {
                                it.f = true
                            }
                            consumed.element
                        } else false
                    }

                    else -> {
                        false
                    }
                }
            }
            1 -> {
                val offset = (arg as r0.b_2).a
                val node = receiver as K.f_2
                // The coroutine is launched on node.G0() only when a target is found; otherwise
                // the offset is dropped and Unit is returned.
                val target = K0.f_2.i(node, L.h_2.a) as L.g_2?
                if (target != null) {
                    val action = K.d_2(node, offset)
                    node.G0().launch(block = K.e_2(node, target, action, null) as suspend CoroutineScope.() -> Unit)
                }
                Unit
            }
            2 -> {
                (receiver as G.a_2).b.a(arg as (Any?) -> Unit)
                Unit
            }
            3 -> {
                // A null timeouts value leaves in place the timeouts that came from the prototype
                // and from config.
                val timeouts = arg as b5.T_2?
                val config = (receiver as Z4.e_2).h
                val prototype = Z4.e_2.m.value as w6.t_2
                // Builder carrying over every setting of the shared prototype client.
                val builder = w6.s_2()
                builder.a = prototype.e
                builder.b = prototype.f
                builder.c.addAll(prototype.g)
                builder.d.addAll(prototype.h)
                builder.e = prototype.i
                builder.f = prototype.j
                builder.g = prototype.k
                builder.h = prototype.l
                builder.i = prototype.m
                builder.j = prototype.n
                builder.k = prototype.o
                builder.l = prototype.p
                builder.m = prototype.q
                builder.n = prototype.r
                builder.o = prototype.s
                builder.p = prototype.t
                builder.q = prototype.u
                builder.r = prototype.v
                builder.s = prototype.w
                builder.t = prototype.x
                builder.u = prototype.y
                builder.v = prototype.z
                builder.w = prototype.A
                builder.x = prototype.B
                builder.y = prototype.C
                builder.z = prototype.D
                // builder.a is overwritten after the copy, so the prototype's e value never
                // reaches the new client.
                builder.a = M2.i_2(5)
                // Order matters here: the prototype settings come first, config.a may then change
                // any of them, and the timeouts below override whatever config set.
                config.a.invoke(builder)
                if (timeouts != null) {
                    val connectTimeout = timeouts.b
                    val zero = 0L
                    if (connectTimeout != null) {
                        val millis = connectTimeout.toLong()
                        b5.W_2.a
                        // Long.MAX_VALUE stands for no timeout, which is 0 here.
                        val timeout = if (millis == Long.MAX_VALUE) 0L else millis
                        val unit = TimeUnit.MILLISECONDS
                        // Example: a connect timeout of 5000 becomes 5000 ms, while Long.MAX_VALUE
                        // becomes 0.
                        builder.v = x6.b_2.b(timeout, unit)
                    }
                    val socketTimeout = timeouts.c
                    if (socketTimeout != null) {
                        val millis = socketTimeout.toLong()
                        b5.W_2.a
                        val timeout = if (millis == Long.MAX_VALUE) 0L else millis
                        val unit = TimeUnit.MILLISECONDS
                        builder.w = x6.b_2.b(timeout, unit)
                        // builder.w and builder.x both receive the socket timeout, under the same
                        // rule that maps Long.MAX_VALUE to 0.
                        builder.x = x6.b_2.b(if (millis != Long.MAX_VALUE) millis else zero, unit)
                    }
                }
                w6.t_2(builder)
            }
            4 -> {
                (receiver as c6.k0_2).k(arg as Throwable?)
                Unit
            }
            // Cases 5, 6 and 8 and the else branch all return getGroupAvatarUrl for the argument's
            // Int value.
            5 -> {
                (receiver as ChurchViewModel).getGroupAvatarUrl((arg as Number).toInt())
            }
            6 -> {
                val groupId = (arg as Number).toInt()
                (receiver as ChurchViewModel).getGroupAvatarUrl(groupId)
            }
            7 -> {
                val groupId = (arg as Number).toInt()
                (receiver as ChurchViewModel).groupRepository.attachmentUrl(groupId)
            }
            8 -> {
                val groupId = (arg as Number).toInt()
                (receiver as ChurchViewModel).getGroupAvatarUrl(groupId)
            }
            9 -> {
                val groupId = (arg as Number).toInt()
                val repo = (receiver as ChurchViewModel).groupRepository
                // The URL needs the id of the selected group; when no group is selected, an empty
                // string is returned and the API is not called.
                val myGroupId = repo.uiState.value.selectedGroup?.id
                if (myGroupId != null) repo.api.groupAttachmentUrl(myGroupId, groupId) else ""
            }
            10 -> {
                val post = arg as Post
                (receiver as ChurchViewModel).setPendingPost(post)
                Unit
            }
            11 -> {
                val sort = arg as FeedSort
                val loader = (receiver as ChurchViewModel).feedLoader
                val state = loader.uiState
                // Choosing the sort already in effect does nothing. A new sort clears the posts
                // and sets isLoading before the reload is launched on loader.scope, so the old
                // list is not shown under the new order.
                if (sort != state.value.sortOrder) {
                    state.value = state.value.copy(posts = emptyList(), sortOrder = sort, isLoading = true)
                    loader.scope.launch {
                        loader.reload()
                    }
                }
                Unit
            }
            12 -> {
                (receiver as io.ktor.utils.io.k_2).h(arg as Continuation<Any?>)
            }
            13 -> {
                val query = arg as String
                (receiver as FeedViewModel).setQuery(query)
                Unit
            }
            14 -> {
                val post = arg as Post
                (receiver as ChurchViewModel).setPendingPost(post)
                Unit
            }
            15 -> {
                val postId = (arg as Number).toInt()
                val vm = receiver as FeedViewModel
                val current = vm.getPosts().firstOrNull { it.id == postId }?.myReaction
                // The reaction can only be added here. If the post's myReaction already equals
                // this string, nothing happens, while a post that is not found gives null, which
                // still toggles.
                if (current != "\u2764\ufe0f") vm.toggleReaction(postId, "\u2764\ufe0f")
                Unit
            }
            16 -> {
                val sort = arg as FeedSort
                val vm = receiver as FeedViewModel
                // The new sort is put in sortState, saved under the "sort" preference key as
                // sort.key, and then the feed reloads; an unchanged sort skips all three steps.
                if (sort != vm.currentSort()) {
                    vm.sortState.value = sort
                    vm.prefs.edit().putString("sort", sort.key).apply()
                    vm.reload()
                }
                Unit
            }
            17 -> {
                val photos = arg as Boolean
                val vm = receiver as FeedViewModel
                // Follows the same pattern as case 16 for the photos flag, which is saved under
                // the "photos" key.
                if (photos != vm.showPhotos()) {
                    vm.showPhotosState.value = photos
                    vm.prefs.edit().putBoolean("photos", photos).apply()
                    vm.reload()
                }
                Unit
            }
            18 -> {
                val done = arg as Boolean
                val state = receiver as p.q_2
                // A true argument only calls state.a1(). A false one launches a task for each
                // recorded value when state.u is non-null, and then calls set.a() and state.b1()
                // whether or not state.u was null.
                if (done) {
                    state.a1()
                } else {
                    val child = state.u
                    val set = state.H
                    if (child != null) {
                        // Walks the occupied slots of the hash map and launches a task for each value.
                        val values = set.c
                        val metadata = set.a
                        // Each Long in metadata covers eight slots, one byte per slot; lastIndex
                        // leaves out the final Long, and an array shorter than two skips the walk
                        // entirely.
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            var i = 0
                            while (true) {
                                var slot = metadata[i]
                                // Groups that fail this mask test are skipped whole, and only the
                                // remaining groups are examined byte by byte.
                                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                    // count is 8 while i is below lastIndex and 7 when i equals
                                    // lastIndex. For example, with three metadata Longs lastIndex
                                    // is 1, so i = 0 scans 8 bytes, i = 1 scans 7, and then the
                                    // loop stops.
                                    val count = 8 - ((i - lastIndex).inv() ushr 31)
                                    for (j in 0 until count) {
                                        // A byte below 128 selects the value at index i × 8 + j,
                                        // which is cast to t.m_2 and given to a coroutine launched
                                        // on state.G0(); shifting slot right by 8 bits then brings
                                        // up the next byte.
                                        if ((slot and 0xffL) < 128L) {
                                            val m = values[(i shl 3) + j] as t.m_2
                                            state.G0().launch(block = p.l_2(state, m, null) as suspend CoroutineScope.() -> Unit)
                                        }
                                        slot = slot shr 8
                                    }
                                    if (count != 8) {
                                        break
                                    }
                                }
                                if (i == lastIndex) {
                                    break
                                }
                                i++
                            }
                        }
                    }
                    set.a()
                    state.b1()
                }
                Unit
            }
            else -> {
                (receiver as ChurchViewModel).getGroupAvatarUrl((arg as Number).toInt())
            }
        }
    }
}
