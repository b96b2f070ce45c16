/*
 * Runs one of five bodies, picked by branch, on a single argument. Four of them add items to a
 * scope object through x.g_2 and ManageSections calls: a month grid, a plan and item list, an
 * activity feed, and a view-as search screen. Branch 1 runs a whole frame of recomposition and
 * change application. Nine untyped constructor fields are cast to a different type in each branch,
 * so one field holds unrelated data depending on branch; their names fit branch 1's use. Branch 1
 * moves compositions through the shared work collections toRecompose, toInsert, toApply,
 * toLateApply and toComplete in a fixed order.
 */
package app.compose.theme

import app.feed.ActivityRowContent
import android.os.Trace
import com.bribero.church.data.ActivityEntry
import com.bribero.church.data.DataSource
import com.bribero.church.data.Localization
import com.bribero.church.data.Repository
import com.bribero.church.data.Session
import com.bribero.church.data.ViewAsPicker
import common.UiActions
import components.ComposeActionsSection
import components.ItemKeyLambda
import entries.EntryKeyLambda
import java.util.Arrays
import app.feed2.KeySelector
import manage.ActivityActions
import manage.LoadingSingletons
import manage.ManageSections
import manage.ManageSingletons
import manage.PersonKeyLambda
import manage.PersonRowContent
import manage.ProblemContent
import manage.ViewAsActions
import app.youth.ChurchScreenLambda
import screens.ContentTypeLambda
import app.ui7.ListItemContent
import app.ui7.PlanListItems
import screens.ScreenTexts
import search.SearchFieldContent
import Z.D
import Z.c
import Z.d
import Z.e
import Z.f
import Z.g
import Z.h
import Z.j
import Z.k
import Z.q
import V.C
import V.a
import V.b
import V.i
import V.m
import V.v
import V.w
import V.x
import V.z
import Z0.m

/**
 * Each field is typed Any? and cast only where it is used. A cast that does not match the chosen
 * branch throws ClassCastException when invoke runs, not when the object is built.
 */
class ComposeContentLambda(
    val recomposer: Any?,
    val scopeState: Any?,
    val listState: Any?,
    val setState: Any?,
    val pendingList: Any?,
    val effectState: Any?,
    val changesList: Any?,
    val stateList: Any?,
    val stateHolder: Any?,
    val branch: Int,
) : Function1<Any?, Any?> {
    /**
     * Returns Unit in every case. Every branch ends with return Unit, and so do the early exits on
     * failure in branch 1.
     */
    override fun invoke(object1: Any?): Any? {
        // Values 0 to 3 each pick a body. Any other value, negative ones included, falls into the
        // else branch that builds the view-as search screen.
        when (this.branch) {
            0 -> {
                val scope = object1 as x.g_2
                val pickerSpacing = V.o1_2.a
                val yearRange: W5.e_2 = this.recomposer as W5.g_2
                // Counts twelve for each unit in the inclusive span from e to f. With e = 2000 and
                // f = 2002 the count is (2002 - 2000 + 1) * 12 = 36. If f is below e the result is
                // zero or negative, and it is passed on without a check.
                val monthCount = (yearRange.f - yearRange.e + 1) * 12
                val displayState = this.pendingList as W.L_2
                val selectable = this.stateList as V.s0_2
                val palette = this.stateHolder as V.p0_2
                val monthModel = this.scopeState as W.M_2
                val monthInfo = this.listState as W.P_2
                val onSelect = this.setState as Function1<*, *>
                val selectedMillis = this.effectState as Long?
                val formatter = this.changesList as V.y0_2
                // Bundles the captured model, info, callback, display state, selected value,
                // formatter, selectable and palette into one content object. selectedMillis is a
                // nullable Long and is passed through as it is.
                val monthContent = V.c1_2(
                    monthModel, monthInfo, onSelect, displayState, selectedMillis, formatter, selectable, palette
                )
                // The month count goes in as the second argument. The content object goes in
                // wrapped by h0.c_2, with a fixed trailing 6.
                x.g_2.r(scope, monthCount, null, h0.c_2(monthContent, true, 72599078), 6)
                return Unit
            }
            // Frame callback, with frameTimeNanos as the argument. It runs an optional animation
            // step, then repeated recomposition until no work is left, then applies the results
            // inside a new snapshot. Each phase is wrapped in its own trace section.
            1 -> {
                val recomposerImpl = this.recomposer as Z.C0_2
                val modifiedValues = this.scopeState as k.K_2<Any?>
                val alreadyComposed = this.listState as k.K_2<Any?>
                val toRecompose = this.setState as MutableList<Z.A_2>
                val toInsert = this.pendingList as MutableList<Any?>
                val toLateApply = this.effectState as k.K_2<Any?>
                val toApply = this.changesList as MutableList<Z.A_2>
                val toComplete = this.stateList as k.K_2<Any?>
                val changedValues = this.stateHolder as Set<*>
                val frameTimeNanos = object1 as Long
                // recomposerImpl.c is the lock for the recomposer's shared state here and in every
                // later synchronized block. x() is read under it, so the choice to run the
                // animation step sees a consistent state.
                val hasFrameWork = synchronized(recomposerImpl.c) {
                    recomposerImpl.x()
                }
                // b.b and the snapshot check run only when x() reported work. The recompose
                // section below runs on every frame regardless.
                if (hasFrameWork) {
                    Trace.beginSection("Recomposer:animation")
                    try {
                        recomposerImpl.b.b(frameTimeNanos)
                        // Reads j0.k_2.j.h under the lock j0.k_2.c and treats a null value as no
                        // change. j0.k_2.a() is then called outside that lock, and only when h()
                        // on the value returned true.
                        val hasSnapshotChanges = synchronized(j0.k_2.c) {
                            val modified = j0.k_2.j.h
                            modified != null && modified.h()
                        }
                        if (hasSnapshotChanges) {
                            j0.k_2.a()
                        }
                    } finally {
                        // Ending the section in finally keeps begin and end paired even if b.b or
                        // the snapshot step throws. Android requires a Trace section to end on the
                        // thread that began it.
                        Trace.endSection()
                    }
                }
                Trace.beginSection("Recomposer:recompose")
                try {
                    recomposerImpl.G()
                    // Copies the first g entries of the pending list's backing array e into
                    // toRecompose, then calls g() on the list. Both steps run under the lock, so
                    // nothing can be added to the list between the copy and that call.
                    synchronized(recomposerImpl.c) {
                        val pending = recomposerImpl.i
                        val content = pending.e
                        val count = pending.g
                        for (index in 0 until count) {
                            toRecompose.add(content[index] as Z.A_2)
                        }
                        recomposerImpl.i.g()
                    }
                    // b() is called on both sets here and again after the apply phase, so each
                    // frame's use of them lies between the two calls.
                    modifiedValues.b()
                    alreadyComposed.b()
                    // Repeats while either list still holds work. Each pass recomposes the current
                    // toRecompose batch and may add compositions found through changed values.
                    // Only when no recomposition is left does a pass drain toInsert.
                    while (!toRecompose.isEmpty() || !toInsert.isEmpty()) {
                        try {
                            val size = toRecompose.size
                            for (index in 0 until size) {
                                val composition = toRecompose[index]
                                // A non-null result from D is queued for the apply phase. Every
                                // composition handled is added to alreadyComposed, whether D
                                // returned null or not, so later passes in this frame skip it.
                                val applied = recomposerImpl.D(composition, modifiedValues)
                                if (applied != null) {
                                    toApply.add(applied)
                                }
                                alreadyComposed.a(composition)
                            }
                        } catch (e: Throwable) {
                            // A failure anywhere in the batch passes true as the boolean to F and
                            // hands every work collection to B0_2.h. toRecompose is then cleared
                            // in finally, and the frame ends without an apply phase.
                            try {
                                Z.C0_2.F(recomposerImpl, e, true, 2)
                                Z.B0_2.h(
                                    recomposerImpl, toRecompose, toInsert, toApply, toLateApply, toComplete,
                                    modifiedValues, alreadyComposed
                                )
                            } finally {
                                toRecompose.clear()
                            }
                            return Unit
                        }
                        // Cleared after a successful batch, so the rescan below starts from an
                        // empty list.
                        toRecompose.clear()
                        // A rescan runs when modifiedValues.h() is true or when the pending list
                        // gained entries while the batch ran.
                        if (modifiedValues.h() || recomposerImpl.i.g != 0) {
                            synchronized(recomposerImpl.c) {
                                val compositions = recomposerImpl.z()
                                val compositionCount = compositions.size
                                for (index in 0 until compositionCount) {
                                    val composition = compositions[index] as Z.A_2
                                    // A composition from z() is added only if it was not composed
                                    // earlier in this frame and v(changedValues) returns true.
                                    // changedValues is the set captured at construction.
                                    if (!alreadyComposed.c(composition) && composition.v(changedValues)) {
                                        toRecompose.add(composition)
                                    }
                                }
                                // Moves pending compositions not yet composed into toRecompose and compacts the rest in place.
                                val pending = recomposerImpl.i
                                val pendingCount = pending.g
                                var removed = 0
                                // Worked case: pending holds A, B, C and only B is already
                                // composed. A moves out (removed = 1), B shifts to slot 0, and C
                                // moves out (removed = 2). newSize is 1, slots 1 and 2 are nulled,
                                // and the list is left holding B. An entry already queued by the
                                // z() scan above also stays in the list.
                                for (index in 0 until pendingCount) {
                                    val composition = pending.e[index] as Z.A_2
                                    if (!alreadyComposed.c(composition) && !toRecompose.contains(composition)) {
                                        toRecompose.add(composition)
                                        removed++
                                    } else if (removed > 0) {
                                        val content = pending.e
                                        content[index - removed] = content[index]
                                    }
                                }
                                val content = pending.e
                                val newSize = pendingCount - removed
                                // Nulling the vacated tail drops references past the new size. g
                                // is then set to that size.
                                Arrays.fill(content, newSize, pendingCount, null)
                                pending.g = newSize
                            }
                        }
                        // toInsert is drained only once a pass finds nothing left to recompose, so
                        // recomposition always comes before insertion.
                        if (toRecompose.isEmpty()) {
                            try {
                                // B0_2.i is called before the first C call and after each one, and
                                // the loop stops once toInsert is empty. Every element that C
                                // returns is handed to toLateApply through j.
                                Z.B0_2.i(toInsert, recomposerImpl)
                                while (!toInsert.isEmpty()) {
                                    val inserted = recomposerImpl.C(toInsert, modifiedValues)
                                    for (element in inserted) {
                                        toLateApply.j(element)
                                    }
                                    Z.B0_2.i(toInsert, recomposerImpl)
                                }
                            } catch (e: Throwable) {
                                Z.C0_2.F(recomposerImpl, e, true, 2)
                                Z.B0_2.h(
                                    recomposerImpl, toRecompose, toInsert, toApply, toLateApply, toComplete,
                                    modifiedValues, alreadyComposed
                                )
                                return Unit
                            }
                        }
                    }
                    // The apply phase runs in a new snapshot derived from j0.k_2.k(). It is a C_2
                    // when the current snapshot is a j0.b_2 and a D_2 otherwise, and both take the
                    // same trailing true and false.
                    val current = j0.k_2.k()
                    val snapshot: j0.f_2 = if (current is j0.b_2) {
                        j0.C_2(current, null, null, true, false)
                    } else {
                        j0.D_2(current, null, true, false)
                    }
                    try {
                        // The value that j() returns is passed to j0.f_2.q in the inner finally,
                        // and snapshot.c() runs in the outer finally. Both therefore run on every
                        // exit from this block, early returns included.
                        val previous = snapshot.j()
                        try {
                            if (!toApply.isEmpty()) {
                                // Counter a rises by one for each frame whose apply list is not
                                // empty, before any d() call.
                                recomposerImpl.a += 1L
                                try {
                                    val size = toApply.size
                                    for (index in 0 until size) {
                                        // Every composition in toApply is added to toComplete
                                        // before the first d() runs. A failure part-way through
                                        // still leaves all of them in toComplete when B0_2.h
                                        // receives it.
                                        toComplete.a(toApply[index])
                                    }
                                    val appliedCount = toApply.size
                                    for (index in 0 until appliedCount) {
                                        toApply[index].d()
                                    }
                                } catch (e: Throwable) {
                                    try {
                                        // Apply-phase failures pass false to F, where
                                        // recomposition failures passed true. Every failure path
                                        // hands the work collections to B0_2.h in the same order.
                                        Z.C0_2.F(recomposerImpl, e, false, 6)
                                        Z.B0_2.h(
                                            recomposerImpl, toRecompose, toInsert, toApply, toLateApply, toComplete,
                                            modifiedValues, alreadyComposed
                                        )
                                    } finally {
                                        toApply.clear()
                                    }
                                    return Unit
                                }
                                toApply.clear()
                            }
                            // Late work runs only after the apply list is done. toLateApply is
                            // first passed to toComplete.k, and then each element found by the
                            // metadata walk gets f().
                            if (toLateApply.h()) {
                                try {
                                    toComplete.k(toLateApply)
                                    // Walks the occupied slots of the set's metadata groups.
                                    val elements = toLateApply.b
                                    val metadata = toLateApply.a
                                    // lastIndex is two less than the metadata length, so the final
                                    // long is never read. With 3 longs, groups 0 and 1 are walked.
                                    // With fewer than 2 longs, nothing is walked.
                                    val lastIndex = metadata.size - 2
                                    if (lastIndex >= 0) {
                                        var group = 0
                                        while (true) {
                                            var slot = metadata[group]
                                            // Keeps a byte's top bit only where that byte has its
                                            // top bit set and its lowest bit clear. A group is
                                            // skipped only when all eight bytes match that
                                            // pattern, so no element in it is touched.
                                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L)
                                                != -0x7f7f7f7f7f7f7f80L
                                            ) {
                                                // count is 8 for every group before lastIndex and 7
                                                // at lastIndex. At group 3 with lastIndex 5, (3 -
                                                // 5).inv() is 1, and 1 ushr 31 is 0. At group 5,
                                                // 0.inv() is -1, and -1 ushr 31 is 1.
                                                val count = 8 - ((group - lastIndex).inv() ushr 31)
                                                for (offset in 0 until count) {
                                                    // Bytes are read from the low end, and a byte under
                                                    // 128 (top bit clear) marks a filled slot. Its
                                                    // element sits at group * 8 + offset, so group 2,
                                                    // offset 3 is elements[19].
                                                    if ((slot and 0xffL) < 128L) {
                                                        val index = (group shl 3) + offset
                                                        (elements[index] as Z.A_2).f()
                                                    }
                                                    slot = slot shr 8
                                                }
                                                // A group scanned with fewer than 8 bytes ends the
                                                // walk at once.
                                                if (count != 8) {
                                                    break
                                                }
                                            }
                                            // The walk stops after lastIndex, whether or not that
                                            // group passed the test above.
                                            if (group == lastIndex) {
                                                break
                                            }
                                            group++
                                        }
                                    }
                                } catch (e: Throwable) {
                                    try {
                                        Z.C0_2.F(recomposerImpl, e, false, 6)
                                        Z.B0_2.h(
                                            recomposerImpl, toRecompose, toInsert, toApply, toLateApply, toComplete,
                                            modifiedValues, alreadyComposed
                                        )
                                    } finally {
                                        toLateApply.b()
                                    }
                                    return Unit
                                }
                                toLateApply.b()
                            }
                            // Runs after both earlier apply steps. Each element of toComplete
                            // found by the same metadata walk gets g(). b() is called on
                            // toComplete afterwards, or in finally when a failure ends the frame.
                            if (toComplete.h()) {
                                try {
                                    // Walks the occupied slots of the set's metadata groups.
                                    val elements = toComplete.b
                                    val metadata = toComplete.a
                                    val lastIndex = metadata.size - 2
                                    if (lastIndex >= 0) {
                                        var group = 0
                                        while (true) {
                                            var slot = metadata[group]
                                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L)
                                                != -0x7f7f7f7f7f7f7f80L
                                            ) {
                                                // As in the walk above, every group gets 8 bytes
                                                // except the one at lastIndex, which gets 7 and ends
                                                // the walk.
                                                val count = 8 - ((group - lastIndex).inv() ushr 31)
                                                for (offset in 0 until count) {
                                                    if ((slot and 0xffL) < 128L) {
                                                        val index = (group shl 3) + offset
                                                        (elements[index] as Z.A_2).g()
                                                    }
                                                    slot = slot shr 8
                                                }
                                                if (count != 8) {
                                                    break
                                                }
                                            }
                                            if (group == lastIndex) {
                                                break
                                            }
                                            group++
                                        }
                                    }
                                } catch (e: Throwable) {
                                    try {
                                        Z.C0_2.F(recomposerImpl, e, false, 6)
                                        Z.B0_2.h(
                                            recomposerImpl, toRecompose, toInsert, toApply, toLateApply, toComplete,
                                            modifiedValues, alreadyComposed
                                        )
                                    } finally {
                                        toComplete.b()
                                    }
                                    return Unit
                                }
                                toComplete.b()
                            }
                        } finally {
                            j0.f_2.q(previous)
                        }
                    } finally {
                        snapshot.c()
                    }
                    // Runs only when no failure path returned early. w() runs under the recomposer
                    // lock after the snapshot steps finish, then m() is called on whatever
                    // j0.k_2.k() returns at that point, and q is set to null.
                    synchronized(recomposerImpl.c) {
                        recomposerImpl.w()
                    }
                    j0.k_2.k().m()
                    alreadyComposed.b()
                    modifiedValues.b()
                    recomposerImpl.q = null
                } finally {
                    Trace.endSection()
                }
                return Unit
            }
            // Adds a header item and a plan block to the scope, then one entry for each element of
            // the list held in recomposer.
            2 -> {
                val scope = object1 as x.g_2
                val headerState = this.scopeState as Z.e0_2<*>
                val header = ChurchScreenLambda(0, headerState)
                x.g_2.p(scope, null, h0.c_2(header, true, 1215595348), 3)
                val plans = this.listState as List<*>
                val planItems = PlanListItems(0, plans)
                x.g_2.p(scope, null, h0.c_2(planItems, true, -787751029), 3)
                val itemKey = ItemKeyLambda(11)
                val items = this.recomposer as List<*>
                val size = items.size
                // The key selector and the content type read the same items list that supplies
                // size, so the count and the indices agree.
                val keySelector = KeySelector(4, itemKey, items)
                val contentType = ContentTypeLambda(0, items)
                val selected = this.setState as Set<*>
                val dataSource = this.stateList as DataSource
                val extraAction = this.stateHolder as Q5.e_2<*, *, *>
                val action = this.pendingList as Q5.e_2<*, *, *>
                val uiHandle = this.effectState as A0.a_2
                val secondaryAction = this.changesList as Q5.e_2<*, *, *>
                // Each row content gets the whole list, the selection set, the data source and the
                // three Q5.e_2 actions. uiHandle is the A0.a_2 captured in effectState.
                val itemContent = ListItemContent(
                    items, selected, action, uiHandle, secondaryAction, dataSource, extraAction
                )
                scope.q(size, keySelector, contentType, h0.c_2(itemContent, true, 802480018))
                return Unit
            }
            // Builds the activity feed: an optional problem row, an optional empty state, the rows
            // with batches merged, an optional footer and an optional loading row.
            3 -> {
                val scope = object1 as x.g_2
                val problemState = this.recomposer as Z.e0_2<*>
                val problem = problemState.value as String?
                if (problem != null) {
                    val problemContent = Tag(problem, 29)
                    ManageSections.item(scope, null, h0.c_2(problemContent, true, -1782168341))
                }
                val loadingState = this.scopeState as Z.e0_2<*>
                val loading = loadingState.value as Boolean
                val entriesState = this.listState as Z.e0_2<*>
                // The empty state appears only when loading is false, the entry list is empty and
                // there is no problem text. While loading, or after an error, it is left out.
                if (!loading && (entriesState.value as List<*>).isEmpty() && problemState.value as String? == null) {
                    ManageSections.emptyState(
                        scope,
                        Localization.localized(
                            "\u0418\u0437\u043c\u0435\u043d\u0435\u043d\u0438\u044f",
                            "Activity"
                        ),
                        null,
                        null,
                        ManageSingletons.emptyContent,
                        6
                    )
                }
                val entryList = entriesState.value as List<ActivityEntry>
                // An entry with a null batch is always kept. Any other entry is dropped when the
                // entry that D5.m_2.h0 returns for the rows kept so far has the same batch. It is
                // kept when that result is null or its batch differs.
                val collapsed = ArrayList<ActivityEntry>(entryList.size)
                for (entry in entryList) {
                    val batch = entry.batch
                    if (batch != null) {
                        val previous = D5.m_2.h0(collapsed) as ActivityEntry?
                        // Entries of one batch show as a single row.
                        if (previous?.batch == batch) {
                            continue
                        }
                    }
                    collapsed.add(entry)
                }
                val entryKey = EntryKeyLambda(15)
                val currentEntries = entriesState.value as List<ActivityEntry>
                // The undo test runs over all entries, including those merged away above. A merged
                // entry that carries undo still brings in the footer.
                val footer: String? = if (currentEntries.any { it.undo != null }) {
                    val undoNote = Localization.localized(
                        "\u0418\u0437\u043c\u0435\u043d\u0435\u043d\u0438\u0435 \u043f\u0440\u0430\u0432 \u043c\u043e\u0436\u043d\u043e \u043e\u0442\u043c\u0435\u043d\u0438\u0442\u044c \u0432 \u0442\u0435\u0447\u0435\u043d\u0438\u0435 30 \u0434\u043d\u0435\u0439.",
                        "A rights change can be undone for 30 days."
                    )
                    // When Session.canViewAs is true, a second localized sentence is joined onto
                    // the undo note; otherwise the note stands alone. With no undoable entry the
                    // footer is null.
                    if (Session.canViewAs) {
                        ScreenTexts.join(
                            undoNote,
                            Localization.localized(
                                " \u0417\u0430\u043f\u0438\u0441\u0438 \u00ab\u041f\u043e\u0441\u043c\u043e\u0442\u0440\u0435\u0442\u044c \u043a\u0430\u043a\u00bb \u0432\u0438\u0434\u044f\u0442 \u0442\u043e\u043b\u044c\u043a\u043e \u0433\u043b\u0430\u0432\u043d\u044b\u0435 \u0430\u0434\u043c\u0438\u043d\u0438\u0441\u0442\u0440\u0430\u0442\u043e\u0440\u044b.",
                                " Only head admins see the View as entries."
                            )
                        )
                    } else {
                        undoNote
                    }
                } else {
                    null
                }
                val repository = this.pendingList as Repository
                val actions = this.stateList as ActivityActions
                val dialogState = this.stateHolder as Z.e0_2<*>
                val coroutineScope = this.setState as app.dispatch3.B_2
                val selectionState = this.effectState as Z.e0_2<*>
                val uiActions = this.changesList as UiActions
                // Rows receive the state holders themselves rather than values read from them:
                // entries, selection, loading, dialog and problem.
                val rowContent = ActivityRowContent(
                    coroutineScope, repository, entriesState, selectionState, loadingState, uiActions, actions,
                    dialogState, problemState
                )
                ManageSections.itemsSection(
                    scope, null, collapsed, entryKey, footer, h0.c_2(rowContent, true, 1373158786)
                )
                // The loading row is added after the rows, so while loading is true it is the last
                // item.
                if (loadingState.value as Boolean) {
                    ManageSections.item(scope, null, ManageSingletons.loadingMore)
                }
                return Unit
            }
            else -> {
                // Builds the view-as search screen: a search field, optional problem and loading
                // rows, a people section and a roles section.
                val scope = object1 as x.g_2
                val queryState = this.scopeState as Z.e0_2<*>
                val searchContent = SearchFieldContent(24, queryState)
                // Items here pass the fixed string keys "search", "problem" and "loading" as the
                // second argument, where branch 3 passes null.
                ManageSections.item(scope, "search", h0.c_2(searchContent, true, 725352225))
                val problemState = this.listState as Z.e0_2<*>
                val problem = problemState.value as String?
                if (problem != null) {
                    val problemContent = ProblemContent(problem, 26)
                    ManageSections.item(scope, "problem", h0.c_2(problemContent, true, 1735057623))
                }
                val pickerState: Z.c1_2<*> = this.setState as Z.e0_2<*>
                // The loading row is shown only while the picker state holds null and no problem
                // is set. Once a problem is set, the row is left out.
                if (pickerState.value as ViewAsPicker? == null && problemState.value as String? == null) {
                    ManageSections.item(scope, "loading", LoadingSingletons.loading)
                }
                // Z5.r_2.b1 on the query decides both the source list and the section title. When
                // it returns true, the list comes from the state in pendingList and the English
                // title is "Recent". When it returns false, the plain list in recomposer is used
                // with "People".
                val people = if (Z5.r_2.b1(queryState.value as String)) {
                    (this.pendingList as Z.e0_2<*>).value as List<*>
                } else {
                    this.recomposer as List<*>
                }
                val empty = people.isEmpty()
                val repository = this.effectState as Repository
                val coroutineScope = this.changesList as app.dispatch3.B_2
                val actions = this.stateList as ViewAsActions
                val busyState = this.stateHolder as Z.e0_2<*>
                // No people section is added for an empty list, and this branch shows no empty
                // message for it.
                if (!empty) {
                    val russian: String
                    val english: String
                    if (Z5.r_2.b1(queryState.value as String)) {
                        russian = "\u041d\u0435\u0434\u0430\u0432\u043d\u043e"
                        english = "Recent"
                    } else {
                        russian = "\u041b\u044e\u0434\u0438"
                        english = "People"
                    }
                    val title = Localization.localized(russian, english)
                    val personKey = PersonKeyLambda(3)
                    // Person rows share busyState and problemState with the roles section below,
                    // so both sections are handed the same busy and problem state holders.
                    val personRow = PersonRowContent(1, busyState, problemState, coroutineScope, repository, actions)
                    ManageSections.itemsSection(
                        scope, title, people, personKey, null, h0.c_2(personRow, true, -346987156)
                    )
                }
                // With no picker, roles falls back to D5.w_2.e. The roles section is added only
                // when the resulting collection is not empty.
                val picker = pickerState.value as ViewAsPicker?
                val roles: Collection<*> = picker?.asRoles ?: D5.w_2.e
                if (!roles.isEmpty()) {
                    val title = Localization.localized(
                        "\u0418\u043b\u0438 \u043a\u0430\u043a \u0440\u043e\u043b\u044c",
                        "Or as a role"
                    )
                    val subtitle = Localization.localized(
                        "\u0412\u044b \u0443\u0432\u0438\u0434\u0438\u0442\u0435 \u0438\u0445 \u0433\u043b\u0430\u0432\u043d\u0443\u044e, \u043a\u0430\u0440\u0442\u043e\u0447\u043a\u0438 \u0438 \u0432\u043a\u043b\u0430\u0434\u043a\u0438. \u0414\u0435\u0439\u0441\u0442\u0432\u043e\u0432\u0430\u0442\u044c \u043e\u0442 \u0438\u0445 \u0438\u043c\u0435\u043d\u0438 \u043d\u0435\u043b\u044c\u0437\u044f. \u041a\u0430\u0436\u0434\u044b\u0439 \u043f\u0440\u043e\u0441\u043c\u043e\u0442\u0440 \u0437\u0430\u043f\u0438\u0441\u044b\u0432\u0430\u0435\u0442\u0441\u044f.",
                        "You'll see their Home, cards and tabs. You can't act as them. Every look is recorded."
                    )
                    val rolesContent = ComposeActionsSection(
                        roles, coroutineScope, repository, actions, busyState, problemState, 10, false
                    )
                    // The roles group gets the fixed key "roles", with its title and subtitle
                    // taken from two localized pairs.
                    ManageSections.groupSection(
                        scope, title, subtitle, "roles", h0.c_2(rolesContent, true, 247409411)
                    )
                }
                return Unit
            }
        }
    }
}
