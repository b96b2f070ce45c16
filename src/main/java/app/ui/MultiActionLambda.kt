/*
 * Packs many unrelated callbacks into one Function1. The kind code picks a branch of invoke, which
 * casts the five captured values and the call argument to the types that branch needs. The
 * branches draw a line at a text offset, copy values into a state holder, fill lazy lists and
 * grids, filter picked videos, and handle giving, search, group taps and a gesture step. Several
 * branches hand work to D_2.A, either through CoroutineLaunch or directly. The fields are never
 * reassigned, so a branch's effects go only into captured holders, the draw scope's cached paint
 * or launched work. Every branch returns Unit except kind 12, which returns a Boolean.
 */
package app.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.widget.Toast
import app.community.EmptyStateContent
import app.community.FeedPhotoItem
import app.community.IndexedItemLambda
import app.community.KeySelector
import app.ui7.ListIndexAccessor
import app.ui7.MemberListContent
import app.community.MemberRowContent
import app.community.SearchHints
import app.ui7.VideoListItems
import app.ui7.VideoStagingCoroutine
import app.giving.GiveCoroutine
import app.youth.HomeViewModel
import app.home.ScheduleTabValue
import app.keys.MemberItemPlaceholder2
import app.lists.ListIndexAccessor2
import app.messages.MessageContentType
import app.messages.SearchCoroutine
import app.people.PersonKeySelector
import app.pages.ChurchScreensKt
import app.ui5.AutofillBridge
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.ConnectGiveConfig
import com.bribero.church.data.DirectRoomMessage
import com.bribero.church.data.FeedActivity
import com.bribero.church.data.GiveConfigStore
import com.bribero.church.data.Group
import com.bribero.church.data.Localizer
import com.bribero.church.data.Member
import com.bribero.church.data.SendState
import com.bribero.church.data.SentState
import com.bribero.church.data.UnavailableState
import kotlin.jvm.internal.Ref
import kotlin.math.floor
import kotlin.math.round
import s0.a
import Z.c
import Z.d
import Z.e
import Z.f
import Z.g
import Z.h
import Z.p
import Z.q
import V.a
import V.b
import V.i
import V.j
import V.k
import V.l
import V.r
import Z.j
import Z.k
import Z.l
import V.t
import Z.t
import V.c
import V0.c
import v.c
import K0.K
import K0.a
import K0.e
import a1.b
import a1.r

/**
 * Each field's meaning depends on kind. If a kind is paired with the wrong set of arguments,
 * invoke throws ClassCastException at its first cast.
 */
class MultiActionLambda(
    @JvmField val callArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?,
    @JvmField val fourthArg: Any?,
    @JvmField val fifthArg: Any?,
    @JvmField val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Builds a kind 1 instance. The parameters are reordered so that holder goes into callArg,
     * input into secondArg and value into thirdArg, which matches the casts in branch 1.
     */
    constructor(
        value: a1.x_2,
        holder: N.e_2,
        input: a1.k_2,
        manager: E.m_2,
        onChange: StateUpdateLambda
    ) : this(holder, input, value, manager, onChange, 1)

    /**
     * The type the argument is cast to changes with kind, so callers must pass the type their
     * branch expects. Any kind outside 0 to 12 falls to the else branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(drawScope: Any?): Any? {
        return when (kind) {
            0 -> {
                val scope = drawScope as K0.M_2
                scope.a()

                // This value is used below as the paint's alpha, compared against alpha / 255. At
                // exactly 0.0f the whole drawing is skipped.
                val selectionColor = (callArg as N.m_2).c.g()
                if (selectionColor != 0.0f) {
                    val selection = (thirdArg as a1.x_2).b
                    V0.O_2.c
                    // The upper 32 bits of the packed selection give the offset that secondArg.r
                    // maps before the bounds lookup.
                    val start = (secondArg as a1.q_2).r((selection shr 32).toInt())
                    val segments = (fourthArg as E.t0_2).d()
                    // Without segment data the bounds fall back to an all-zero rectangle. The line
                    // then sits at x equal to halfWidth, with no height.
                    val segmentBounds = if (segments != null) {
                        segments.a.c(start)
                    } else {
                        r0.c_2(0.0f, 0.0f, 0.0f, 0.0f)
                    }

                    // The stroke width is K of E.L0_2.a, floored and then passed through a0 with
                    // 1.0f. Adding halfWidth centres the stroke on the left edge of the bounds.
                    val rawWidth = U1.b_2.a0(floor(scope.K(E.L0_2.a)), 1.0f)
                    val halfWidth = rawWidth / 2
                    val offset = segmentBounds.a + halfWidth
                    val canvasDrawScope = scope.e
                    // Keep the line inside the drawing width
                    val boundedLeft = U1.b_2.a0(
                        U1.b_2.d0(offset, Float.fromBits((canvasDrawScope.e() shr 32).toInt()) - halfWidth),
                        halfWidth
                    )
                    // Odd widths are centred on a half pixel
                    val mapLeft = if (rawWidth.toInt() % 2 == 1) {
                        // With boundedLeft 10.7 and width 3, this gives 10 + 0.5 = 10.5, so the
                        // stroke covers 9 to 12 exactly. Width 2 goes to round instead and gives
                        // 11.0.
                        floor(boundedLeft) + 0.5f
                    } else {
                        round(boundedLeft)
                    }

                    // Each point packs x as raw float bits in the high half and y in the low half.
                    // The 0xffffffffL mask stops sign extension of a negative y from overwriting
                    // the x bits. Both points share mapLeft and run from the b edge to the d edge
                    // of the bounds.
                    val startPivot = (mapLeft.toRawBits().toLong() shl 32) or
                        (segmentBounds.b.toRawBits().toLong() and 0xffffffffL)
                    val endPivot = (mapLeft.toRawBits().toLong() shl 32) or
                        (segmentBounds.d.toRawBits().toLong() and 0xffffffffL)

                    val canvas = canvasDrawScope.e.c
                    // The paint is created once per draw scope and cached in h. Because of that,
                    // each setting below is checked against the current value and written only
                    // when it differs.
                    var paint = canvasDrawScope.h
                    if (paint == null) {
                        paint = s0.J_2.h()
                        paint.l(1)
                        canvasDrawScope.h = paint
                    }

                    // A non-null brush applies the alpha itself, using the canvas size from e().
                    // Otherwise only the paint's alpha is updated, and only when it has changed.
                    val brush = fifthArg as s0.p_2?
                    if (brush != null) {
                        brush.a(selectionColor, canvasDrawScope.e(), paint)
                    } else if (paint.a.alpha / 255.0f != selectionColor) {
                        paint.c(selectionColor)
                    }

                    if (paint.d != null) {
                        paint.f(null)
                    }
                    if (!s0.J_2.p(paint.b, 3)) {
                        paint.d(3)
                    }
                    val androidPaint: Paint = paint.a
                    if (androidPaint.strokeWidth != rawWidth) {
                        paint.k(rawWidth)
                    }
                    if (androidPaint.strokeMiter != 4.0f) {
                        paint.a.strokeMiter = 4.0f
                    }
                    if (!s0.J_2.s(paint.a(), 0)) {
                        paint.i(0)
                    }
                    if (!s0.J_2.t(paint.b(), 0)) {
                        paint.j(0)
                    }

                    val pathEffectVal = null
                    if (pathEffectVal != null) {
                        paint.a.pathEffect = null
                    }

                    // isFilterBitmap is turned into 1 or 0 so that it can be compared through
                    // s0.J_2.r.
                    val currentFilter = if (androidPaint.isFilterBitmap) 1 else 0
                    if (!s0.J_2.r(currentFilter, 1)) {
                        paint.g(1)
                    }

                    // The cached paint may still carry settings from the previous draw, which is
                    // why every setting is checked before this call.
                    canvas.d(startPivot, endPivot, paint)
                }
                Unit
            }

            1 -> {
                // The state's fields are overwritten on every call. h, i, c and d come straight
                // from the constructor values.
                val state = drawScope as N.w_2
                val handleManager = (callArg as N.e_2).a
                state.h = thirdArg as a1.x_2
                state.i = secondArg as a1.k_2
                state.c = fourthArg as E.m_2
                state.d = fifthArg as StateUpdateLambda
                // With no handle manager, e, f and g are all set to null rather than left holding
                // earlier values.
                state.e = handleManager?.t
                state.f = handleManager?.u_3
                state.g = if (handleManager != null) K0.f_2.i(handleManager, L0.v0_2.s) as L0.Y0_2 else null
                Unit
            }

            2 -> {
                val page = drawScope as Int
                val stateHandle = secondArg as Z.e0_2
                V.o1_2.a
                // The flip happens synchronously, before the block is handed off.
                stateHandle.value = !(stateHandle.value as Boolean)

                val block = V.W0_2(
                    thirdArg as x.u_2,
                    page,
                    fourthArg as W5.g_2,
                    fifthArg as W.P_2,
                    null
                )
                // This is the same call that CoroutineLaunch.launch makes, here with the page
                // index captured in the V.W0_2 block.
                app.dispatch3.D_2.A(callArg as app.dispatch3.B_2, null, null, block, 3)
                Unit
            }

            3 -> {
                val scrollScope = drawScope as x.g_2
                val group: Z.c1_2 = secondArg as Z.e0_2
                val items = group.value as List<*>
                val count = items.size

                // Rows follow the current list size. Keys come from IndexedItemLambda, and each
                // row comes from MemberRowContent with the thirdArg callback.
                val itemAccessor = IndexedItemLambda(3, items)
                val keyRenderer = MemberRowContent(
                    items,
                    thirdArg as Function2<Any?, Any?, Any?>,
                    0
                )
                scrollScope.q(count, null, itemAccessor, h0.c_2(keyRenderer, true, 802480018))

                // The hint depends on the length of w1's result for the fourthArg text: 0 adds no
                // hint, 1 or 2 gives tooShort, and 3 or more gives noResults. For example, a
                // length of 2 shows tooShort and a length of 5 shows noResults.
                val serverCount = Z5.r_2.w1((fourthArg as Z.e0_2).value as String).toString().length
                val isLoadingVal = (fifthArg as Z.e0_2).value as Boolean

                // Hints appear only when loading is false, the list is empty and callArg is null.
                if (!isLoadingVal && (group.value as List<*>).isEmpty() && callArg == null) {
                    if (serverCount in 1..2) {
                        x.g_2.p(scrollScope, null, SearchHints.tooShort, 3)
                    } else if (serverCount >= 3) {
                        x.g_2.p(scrollScope, null, SearchHints.noResults, 3)
                    }
                }
                Unit
            }

            4 -> {
                val selectedUris = drawScope as List<*>
                val filteredValid = ArrayList<Any?>()
                val ctx = callArg as Context

                // Each picked uri is looked up through the content resolver, and a null MIME type
                // drops it.
                for (uri in selectedUris) {
                    val mimeType = ctx.contentResolver.getType(uri as Uri)
                    if (mimeType != null && Z5.y_2.M0(mimeType, false, "video/")) filteredValid.add(uri)
                }

                val videoList = secondArg as Z.e0_2
                val cur = videoList.value as List<*>
                val dup = D5.m_2.B0(filteredValid) as Iterable<*>

                val dSet: Collection<*> = if (dup is Collection<*>) dup else D5.m_2.x0(dup)
                // When dSet is empty, every selected uri is kept. Otherwise the selected uris
                // contained in dSet are left out.
                val dedFiles: List<*> = if (dSet.isEmpty()) {
                    D5.m_2.x0(selectedUris)
                } else {
                    val filtered = ArrayList<Any?>()
                    for (fil in selectedUris) {
                        if (!dSet.contains(fil)) filtered.add(fil)
                    }
                    filtered
                }

                videoList.value = D5.m_2.t0(D5.m_2.x0(D5.m_2.A0(D5.m_2.k0(cur, dedFiles))), 6)

                // The first picked video is staged only when none is staged yet
                var firstVal = D5.m_2.b0(filteredValid) as Uri?
                if (firstVal != null) {
                    val stagedVideo = thirdArg as Z.e0_2
                    if (stagedVideo.value != null) {
                        firstVal = null
                    }
                    if (firstVal != null) {
                        CoroutineLaunch.launch(
                            fourthArg as app.dispatch3.B_2,
                            VideoStagingCoroutine(ctx, firstVal, fifthArg as Z.e0_2, stagedVideo, null)
                        )
                    }
                }
                Unit
            }

            5 -> {
                // drawScope may be null, since it is cast to SendState?. It is passed on together
                // with the member, the text, the optional message and the state holder.
                showDirectReportOutcome(drawScope as SendState?, callArg as Context, secondArg as Member, thirdArg as String,
                    fourthArg as DirectRoomMessage?, fifthArg as Z.e0_2)
                Unit
            }

            6 -> {
                val columns = drawScope as y.i_2
                val validActivities = ArrayList<Pair<FeedActivity, Int>>()
                // Activities without an attachmentId are dropped, and each kept id is converted to
                // Int for pairing.
                for (feed in callArg as ArrayList<FeedActivity>) {
                    val attachmentId = feed.attachmentId
                    if (attachmentId != null) validActivities.add(feed to attachmentId.toInt())
                }

                val photoKeys = KeySelector(2)
                // Photos and videos are added as two consecutive item groups in the same columns
                // scope, photos first. Each group is sized by its own list.
                columns.p(
                    validActivities.size,
                    MemberItemRenderer(11, photoKeys, validActivities),
                    null,
                    ListIndexAccessor(0, validActivities),
                    h0.c_2(
                        FeedPhotoItem(
                            validActivities,
                            thirdArg as Function2<Any?, Any?, Any?>,
                            fourthArg as Function2<Any?, Any?, Any?>,
                            0
                        ),
                        true,
                        -1117249557
                    )
                )

                val videoKeys = KeySelector(3)
                val videoList = secondArg as ArrayList<*>
                columns.p(
                    videoList.size,
                    MemberItemRenderer(12, videoKeys, videoList),
                    null,
                    ListIndexAccessor(1, videoList),
                    h0.c_2(
                        VideoListItems(0, fifthArg as Function1<Any?, Any?>, videoList),
                        true,
                        -1117249557
                    )
                )
                Unit
            }

            7 -> {
                val chip = drawScope as r0.c_2
                // A null config counts as not ready.
                val configState = callArg as ConnectGiveConfig?
                val isReady = configState != null && configState.ready

                // There are three outcomes. If ready, the chip is stored in fourthArg. If the
                // store is available, GiveCoroutine is launched. Otherwise a short localized toast
                // is shown.
                if (isReady) {
                    (fourthArg as Z.e0_2).value = chip
                } else if (GiveConfigStore.available) {
                    CoroutineLaunch.launch(secondArg as app.dispatch3.B_2, GiveCoroutine(fifthArg as p.F0_2, null))
                } else {
                    val message = Localizer.localized(
                        "Пожертвования через приложение пока не открыты.",
                        "Giving in the app isn't open yet."
                    )
                    Toast.makeText(thirdArg as Context, message, Toast.LENGTH_SHORT).show()
                }
                Unit
            }

            8 -> {
                val queryStr = drawScope as String
                (secondArg as Z.e0_2).value = false
                // secondArg is set to false before the search is launched. SearchCoroutine
                // receives the repository, the group, the query and the fifthArg callback.
                CoroutineLaunch.launch(
                    callArg as app.dispatch3.B_2,
                    SearchCoroutine(
                        thirdArg as ChurchRepository,
                        fourthArg as Group,
                        queryStr,
                        fifthArg as Function1<Any?, Any?>,
                        null
                    )
                )
                Unit
            }

            9 -> {
                val messageScope = drawScope as x.g_2
                val msgList = callArg as List<*>

                // An empty list adds the "state" item first, and the q call below still runs with
                // a count of 0.
                if (msgList.isEmpty()) {
                    x.g_2.p(
                        messageScope,
                        "state",
                        h0.c_2(
                            EmptyStateContent(22, secondArg as Z.e0_2),
                            true,
                            -1843315471
                        ),
                        2
                    )
                }

                messageScope.q(
                    msgList.size,
                    ListIndexAccessor2(
                        MemberItemPlaceholder2(10),
                        msgList,
                        15
                    ),
                    MessageContentType(4, msgList),
                    h0.c_2(
                        MemberListContent(
                            msgList,
                            thirdArg as String,
                            fourthArg as Z.e0_2,
                            fifthArg as Function2<Any?, Any?, Any?>,
                            2
                        ),
                        true,
                        802480018
                    )
                )
                Unit
            }

            10 -> {
                val grid = drawScope as x.g_2
                val partitions = callArg as ArrayList<*>
                // The partition rows come first. The "all" item is always appended after them,
                // even when partitions is empty.
                grid.q(
                    partitions.size,
                    ListIndexAccessor2(
                        PersonKeySelector(7),
                        partitions,
                        24
                    ),
                    ListIndexAccessor(
                        9,
                        partitions
                    ),
                    h0.c_2(
                        MemberListContent(
                            partitions,
                            secondArg as Set<*>,
                            thirdArg as Function1<Any?, Any?>,
                            fourthArg as Function1<Any?, Any?>
                        ),
                        true,
                        802480018
                    )
                )
                x.g_2.p(
                    grid,
                    "all",
                    h0.c_2(
                        ActionItemContent(
                            18,
                            fifthArg as Function0<Any?>
                        ),
                        true,
                        418331403
                    ),
                    2
                )
                Unit
            }

            11 -> {
                val group = drawScope as Group
                // For non-members, only fifthArg is called. Members may have state saved, and then
                // fourthArg is called with the group id.
                if (group.isMember) {
                    val viewModel = callArg as HomeViewModel
                    val db = secondArg as List<*>
                    val tabType = thirdArg as ScheduleTabValue
                    val saved = viewModel.savedList

                    // The list and tab are saved only while savedList is still null. The first
                    // saved pair therefore stays until something else clears it.
                    if (saved.value == null) {
                        saved.value = db
                        viewModel.savedTab.value = tabType
                    }
                    (fourthArg as Function1<Any?, Any?>).invoke(group.id)
                } else {
                    (fifthArg as Function0<Any?>).invoke()
                }
                Unit
            }

            12 -> {
                // The result tells whether an event was found. When none is found, the refs keep
                // their old values and false is returned.
                val velocityThreshold = drawScope as Float
                val eventScope = callArg as p2.a_2

                val activeEvent = p2.a_2.f(eventScope.f as e6.e_2)
                if (activeEvent != null) {
                    eventScope.g(activeEvent)
                    val gestureTracker = secondArg as Ref.ObjectRef<r.l0_2>
                    // The tracker is replaced by the result of a(activeEvent), so later calls
                    // build on the updated tracker.
                    val updatedTracker = gestureTracker.element.a(activeEvent)
                    gestureTracker.element = updatedTracker

                    val vTracker = fourthArg as r.d1_2
                    val velocity = vTracker.g(vTracker.e(updatedTracker.a))
                    (thirdArg as Ref.FloatRef).element = velocity

                    // The velocity minus the threshold goes to r.k0_2.a, and the negated result is
                    // written to the BooleanRef.
                    val isDragAccepted = !r.k0_2.a(velocity - velocityThreshold)
                    (fifthArg as Ref.BooleanRef).element = isDragAccepted
                }
                activeEvent != null
            }

            else -> {
                // This branch handles every kind not matched above, including negative values and
                // values above 12.
                val listScope = drawScope as x.g_2
                val people = callArg as ArrayList<*>
                val empty = people.isEmpty()
                val avatarLoader = secondArg as Function2<Any?, Any?, Any?>
                val callbackDetailer = thirdArg as Function1<Any?, Any?>

                // The live section is added only when people is non-empty. The everyone section is
                // always added.
                if (!empty) {
                    ChurchScreensKt.memberSection(
                        listScope,
                        "live",
                        Localizer.localized("Сейчас онлайн · ${people.size}", "Live now · ${people.size}"),
                        people,
                        avatarLoader,
                        callbackDetailer
                    )
                }

                val everyone = fourthArg as List<*>
                // The header count is taken from the size of fourthArg, while the rows come from
                // fifthArg.
                ChurchScreensKt.memberSection(
                    listScope,
                    "all",
                    Localizer.localized("Вся молодёжь · ${everyone.size}", "Everyone · ${everyone.size}"),
                    fifthArg as ArrayList<*>,
                    avatarLoader,
                    callbackDetailer
                )
                // The "end" item is always added last.
                x.g_2.p(listScope, "end", AutofillBridge.endContent, 2)
                Unit
            }
        }
    }

    /**
     * Wraps D_2.A with two null arguments and 3, the same call that branch 2 makes directly.
     */
    private object CoroutineLaunch {
        fun launch(scope: app.dispatch3.B_2, block: Any?) {
            app.dispatch3.D_2.A(scope, null, null, block, 3)
        }
    }
}
