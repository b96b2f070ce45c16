/*
 * Backs six different Compose bodies with one Function3 class, and the integer `kind` chooses
 * which body runs each time it is invoked. The same three fields (`state`, `callback`, `offline`)
 * are cast to a different type in each branch, so the caller must pair every `kind` with matching
 * values. The bodies are: kind 0, a drag modifier built from a ScrollSource; kind 1, a content
 * wrapper with remembered semantics; kind 2, a stale-data banner with a refresh action; kind 3, a
 * "My activity" column; kind 4, a glass-styled sermon section; kind 5, sermons grouped by day; any
 * other kind, a single youth event post item. In every branch `p2` is the Composer.
 */
package app.ui

import V.G4_2
import V.X1_2
import V.X4_2
import V.Y4_2
import V.e4_2
import V.f4_2
import V.g2_2
import V.x3_2
import V.z4_2
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import app.actions.SermonDayAction
import app.common.CommonUi
import app.common.DayGroups
import app.events.EventItems
import app.kit.ComposeOutlines
import app.kit.Dimens
import app.kit.GlassEffect
import app.ui7.OffsetLayoutMeasure
import app.kit.OpenActivityItem
import app.scroll.DragDeltaLambda
import app.sermons.SectionContentLambda
import app.sermons.SermonSection
import app.sermons.SermonsUiState
import app.sermons.SermonsViewModel
import app.strings.LocalizedStrings
import app.youth.PostComposer
import com.bribero.church.data.Localizer
import com.bribero.church.data.MyActivity
import com.bribero.church.data.SermonDayGrouper
import com.bribero.church.data.YouthEvent
import kotlin.jvm.functions.Function3
import s0.b
import Z.g
import Z.q
import V.a
import V.n
import V.g
import V.q
import V.k
import V.l
import Z.k
import Z.l
import Z0.k
import Z0.l

/**
 * Holds one value each for state, callback and flag, and these are only read inside `invoke`.
 * Their meaning depends on `kind`: `state` may be a ScrollSource, a Long? timestamp, MyActivity?,
 * a String, SermonsUiState or YouthEvent, and `callback` is cast to the callable type that the
 * chosen branch expects.
 */
class ChurchContentLambda2(
    @JvmField val state: Any?,
    @JvmField val callback: Any?,
    @JvmField val offline: Boolean,
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Takes the same four values in the order state, offline, callback and passes them straight to
     * the primary constructor, so objects built either way behave the same.
     */
    constructor(state: Any?, offline: Boolean, callback: Any?, kind: Int) : this(
        state,
        callback,
        offline,
        kind,
    )

    /**
     * Puts the flag first and types the callback as a Function. Otherwise it delegates unchanged,
     * so a callback that is not a Function is rejected at compile time only through this
     * constructor.
     */
    constructor(offline: Boolean, state: Any?, callback: Function<*>, kind: Int) : this(
        state,
        callback,
        offline,
        kind,
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p2 as Composer
                // The replace group encloses the three remembered slots below and is closed at the
                // end of this branch. Any early return added between the two calls would leave the
                // group unbalanced.
                composer.startReplaceGroup(805428266)
                val isRtl = composer.consume(LocalLayoutDirection) == LayoutDirection.Rtl
                val offset = state as ScrollSource
                val orientationState = offset.offset
                // Reverse direction is false only for a horizontal orientation under RTL. For
                // example, Horizontal with Rtl gives false || false = false; Vertical with Rtl
                // gives true; Horizontal with Ltr gives true.
                val reverseDirection = orientationState.value as Orientation == Orientation.Vertical || !isRtl
                // Keys the delta lambda on the ScrollSource instance, so handing in a new source
                // rebuilds the lambda that receives drag deltas.
                val sourceChanged = composer.changed(offset)
                var onDelta = composer.rememberedValue()
                if (sourceChanged || onDelta === Composer.Empty) {
                    onDelta = DragDeltaLambda(4, offset)
                    composer.updateRememberedValue(onDelta)
                }
                // The resulting `onDeltaState` is what the draggable state is created from below,
                // rather than the raw lambda.
                val onDeltaState = Z.c_2.C(onDelta as Function1<Any?, Any?>, composer)
                var draggableState = composer.rememberedValue()
                // Created only on first composition and never keyed, so the draggable state keeps
                // the same object for the life of this slot. Later changes to the source can reach
                // it only through `onDeltaState`.
                if (draggableState === Composer.Empty) {
                    val created = r.q_2(app.feed2.X_2(5, onDeltaState))
                    composer.updateRememberedValue(created)
                    draggableState = created
                }
                val dragState = draggableState as r.W0_2
                // Uses `or` rather than `||` so both `changed` calls always run; each call records
                // its argument in the slot table, and skipping one would misalign later
                // compositions.
                val stateChanged = composer.changed(dragState) or composer.changed(offset)
                var scrollState = composer.rememberedValue()
                if (stateChanged || scrollState === Composer.Empty) {
                    // Rebuilt whenever the drag state or the source changes, so the modifier
                    // always receives a pairing of the current two.
                    scrollState = ScrollSourceState(dragState, offset)
                    composer.updateRememberedValue(scrollState)
                }
                val modifier = androidx.compose.foundation.gestures.a_2.b(
                    scrollState as ScrollSourceState,
                    orientationState.value as Orientation,
                    offline && offset.range.g() != 0.0f,
                    reverseDirection,
                    callback as t.k_2,
                )
                composer.endReplaceGroup()
                return modifier
            }
            1 -> {
                // The scope from `p1` is forwarded into the z4_2 content together with the state,
                // the callback and the flag.
                val scope = p1 as k.x_2
                val composer = p2 as Composer
                val sizeModifier = androidx.compose.foundation.layout.c_2.m(Modifier, Y.K_2.b)
                // Remembered without any key, so this lambda is created once per slot and reused
                // on every recomposition.
                var semantics = composer.rememberedValue()
                if (semantics === Composer.Empty) {
                    semantics = g2_2(10)
                    composer.updateRememberedValue(semantics)
                }
                G4_2.a(
                    S0.m_2.b(sizeModifier, false, semantics as Function1<Any?, Any?>),
                    G4_2.a_4,
                    h0.d_2.e(-99063847, z4_2(state as f4_2, scope, callback as V.o_2, offline), composer),
                    composer,
                    432,
                )
                return Unit
            }
            2 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Returns early when the change mask in `p3` and `composer.skipping` show that
                // nothing needs recomposing; the row is then left as it was.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // Stale-data banner: status text plus a refresh action
                val rowModifier = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.layout.c_2.d(Modifier, 1.0f),
                    Dimens.screenPadding + 4,
                    2,
                )
                // Row measure policy. The layout node opened below is filled in this order: create
                // or reuse the node, set the measure policy, set the composition locals, set the
                // key hash, then set the modifier.
                val rowPolicy = v.e0_2.a(v.j_2.a, l0.c_2.o, composer, 48)
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = l0.a_2.d(composer, rowModifier)
                val factory = K0.j_2.b
                composer.startReusableNode()
                // A new node is created only while inserting; otherwise the existing node at this
                // position is reused, and `endNode` at the end of the branch closes it.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Z.c_2.D(K0.j_2.f, composer, rowPolicy)
                Z.c_2.D(K0.j_2.e, composer, localMap)
                val setKeyHash = K0.j_2.g
                // The key hash is written only on insertion or when the remembered value differs,
                // which avoids redundant node updates on ordinary recompositions.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeOutlines.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                Z.c_2.D(K0.j_2.d, composer, materialized)
                val icon: y0.f_2
                // Chooses the icon. When `offline` is set, a CloudOff vector is used; otherwise
                // the icon comes from `E6.l_2.p()`.
                if (offline) {
                    // The vector is built lazily and cached in the static `S5.a_2.i`, so the path
                    // is assembled only on the first offline banner and shared by every later one.
                    var cloudOff = S5.a_2.i
                    if (cloudOff == null) {
                        // Builder for a 24 by 24 vector named "Rounded.CloudOff". The path
                        // commands that follow are added to it as one filled path.
                        val builder = y0.e_2("Rounded.CloudOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fill = s0.Q(s0.t_2.b)
                        val path = A4.o_2.e(24.0f, 15.0f)
                        path.c(0.0f, -2.64f, -2.05f, -4.78f, -4.65f, -4.96f)
                        path.b(18.67f, 6.59f, 15.64f, 4.0f, 12.0f, 4.0f)
                        path.c(-1.33f, 0.0f, -2.57f, 0.36f, -3.65f, 0.97f)
                        path.g(1.49f, 1.49f)
                        path.b(10.51f, 6.17f, 11.23f, 6.0f, 12.0f, 6.0f)
                        path.c(3.04f, 0.0f, 5.5f, 2.46f, 5.5f, 5.5f)
                        path.m(0.5f)
                        path.d(19.0f)
                        path.c(1.66f, 0.0f, 3.0f, 1.34f, 3.0f, 3.0f)
                        path.c(0.0f, 0.99f, -0.48f, 1.85f, -1.21f, 2.4f)
                        path.g(1.41f, 1.41f)
                        path.c(1.09f, -0.92f, 1.8f, -2.27f, 1.8f, -3.81f)
                        path.a()
                        path.h(3.71f, 4.56f)
                        path.c(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
                        path.g(2.06f, 2.06f)
                        path.e(-0.42f)
                        path.c(-3.28f, 0.35f, -5.76f, 3.34f, -5.29f, 6.79f)
                        path.b(0.46f, 17.84f, 3.19f, 20.0f, 6.22f, 20.0f)
                        path.e(11.51f)
                        path.g(1.29f, 1.29f)
                        path.c(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
                        path.c(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
                        path.f(5.12f, 4.56f)
                        path.c(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
                        path.a()
                        path.h(6.0f, 18.0f)
                        path.c(-2.21f, 0.0f, -4.0f, -1.79f, -4.0f, -4.0f)
                        path.k(1.79f, -4.0f, 4.0f, -4.0f)
                        path.e(1.73f)
                        path.g(8.0f, 8.0f)
                        path.d(6.0f)
                        path.a()
                        // Adds the finished path with the solid fill to the builder. `builder.b()`
                        // then produces the vector that is stored in the cache.
                        y0.e_2.a(builder, path.a, 0, "", fill, 1.0f, 1.0f, 1.0f, 2, 1.0f, 14336)
                        cloudOff = builder.b()
                        S5.a_2.i = cloudOff
                    }
                    icon = cloudOff
                } else {
                    icon = E6.l_2.p()
                }
                val iconModifier = androidx.compose.foundation.layout.c_2.m(Modifier, 15f)
                val localColors = V.W_2.a
                // Draws the icon at size 15, tinted with the theme colour `q` at 0.55 alpha. The
                // status text below uses the same tint, so the two match.
                X1_2.a(
                    432,
                    0,
                    s0.t_2.b(0.55f, (composer.consume(localColors) as V.V_2).q),
                    composer,
                    null,
                    iconModifier,
                    icon,
                )
                // A fixed 7-wide gap separates the icon from the status text.
                v.d_2.d(composer, androidx.compose.foundation.layout.c_2.q(Modifier, 7f))
                // The prefix depends on `offline`, and the date that follows is formatted from
                // `state` read as a nullable Long timestamp. For example, offline gives the
                // "Offline — as of " prefix followed by the formatted date.
                val status = ComposeOutlines.concat(
                    if (offline) {
                        Localizer.localized(
                            "\u041e\u0444\u043b\u0430\u0439\u043d \u2014 \u0441\u043f\u0438\u0441\u043e\u043a \u043e\u0442 ",
                            "Offline \u2014 as of ",
                        )
                    } else {
                        Localizer.localized(
                            "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043e\u0431\u043d\u043e\u0432\u0438\u0442\u044c \u2014 \u0441\u043f\u0438\u0441\u043e\u043a \u043e\u0442 ",
                            "Couldn't refresh \u2014 list from ",
                        )
                    },
                    CommonUi.formatDate(state as Long?),
                )
                val typography = Y4_2.a
                val statusStyle = (composer.consume(typography) as X4_2).n
                val statusColor = s0.t_2.b(0.55f, (composer.consume(localColors) as V.V_2).q)
                if (!(1.0f > 0.0)) {
                    w.a_2.a("invalid weight; must be greater than zero")
                }
                e4_2.b(
                    status, LayoutWeightElement(U1.b_2.d0(1.0f, Float.MAX_VALUE), true), statusColor, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, statusStyle, composer, 0, 0, 131064,
                )
                val refresh = Localizer.localized("\u041e\u0431\u043d\u043e\u0432\u0438\u0442\u044c", "Refresh")
                val refreshStyle = (composer.consume(typography) as X4_2).n
                val refreshWeight = Z0.y_2.k
                val primary = (composer.consume(localColors) as V.V_2).a
                e4_2.b(
                    refresh,
                    androidx.compose.foundation.a_2.f(Modifier, false, null, null, callback as Function0<Unit>, 15),
                    primary, 0L, null, refreshWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, refreshStyle,
                    composer, 1572864, 0, 131000,
                )
                // Closes the row node opened above.
                composer.endNode()
                return Unit
            }
            3 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Returns early from the whole activity column when the change mask and
                // `composer.skipping` allow it.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val sheetModifier = androidx.compose.foundation.layout.a_2.o(
                    T.b_2.s0(androidx.compose.foundation.layout.c_2.d(Modifier, 1.0f), T.b_2.j0(composer)),
                    18f,
                    0.0f,
                    2,
                )
                val bottomSpace = 32f
                // Adds only bottom padding, using `bottomSpace` (32). The same 32 is reused as the
                // vertical padding of the loading box further down.
                val columnModifier = androidx.compose.foundation.layout.a_2.q(sheetModifier, 0.0f, 0.0f, 0.0f, bottomSpace, 7)
                // Column policy with a spacing of 10 between children. It holds the header, the
                // section titles, the items and the hint or loader.
                val columnPolicy = v.s_2.a(v.j_2.g(10f), l0.c_2.q, composer, 6)
                val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                val columnLocals = composer.currentCompositionLocalMap
                val columnMaterialized = l0.a_2.d(composer, columnModifier)
                val factory = K0.j_2.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // The setter handles are kept in locals because the nested header row below reuses
                // them for its own node.
                val setMeasurePolicy = K0.j_2.f
                Z.c_2.D(setMeasurePolicy, composer, columnPolicy)
                val setLocals = K0.j_2.e
                Z.c_2.D(setLocals, composer, columnLocals)
                val setKeyHash = K0.j_2.g
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    ComposeOutlines.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                val setModifier = K0.j_2.d
                Z.c_2.D(setModifier, composer, columnMaterialized)
                // Header row: icon and title
                val rowPolicy = v.e0_2.a(v.j_2.a, l0.c_2.o, composer, 48)
                // The header row is a child node inside the still-open column, and it is closed at
                // the first `endNode` after the title.
                val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                val rowLocals = composer.currentCompositionLocalMap
                val rowMaterialized = l0.a_2.d(composer, Modifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Z.c_2.D(setMeasurePolicy, composer, rowPolicy)
                Z.c_2.D(setLocals, composer, rowLocals)
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    ComposeOutlines.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                Z.c_2.D(setModifier, composer, rowMaterialized)
                // Draws the activity icon at size 22 in the theme's primary colour.
                val activityIcon = E6.l_2.l()
                val localColors = V.W_2.a
                X1_2.a(
                    432,
                    0,
                    (composer.consume(localColors) as V.V_2).a,
                    composer,
                    null,
                    androidx.compose.foundation.layout.c_2.m(Modifier, 22f),
                    activityIcon,
                )
                val title = LocalizedStrings.localized(
                    Modifier,
                    9,
                    composer,
                    "\u041c\u043e\u0438 \u0437\u0430\u043f\u0438\u0441\u0438",
                    "My activity",
                )
                val titleStyle = (composer.consume(Y4_2.a) as X4_2).g
                e4_2.b(
                    title, null, 0L, 0L, null, Z0.y_2.l, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                    composer, 1572864, 0, 131006,
                )
                // Closes only the header row. The column stays open until the last `endNode` of
                // this branch.
                composer.endNode()
                // A null activity turns into three empty lists, so every section below is skipped
                // and only the final state check decides what is shown.
                val activity = state as MyActivity?
                val prayers = activity?.prayers ?: emptyList()
                val posts = activity?.posts ?: emptyList()
                val comments = activity?.comments ?: emptyList()
                // Each of the three sections sits in its own replace group, so a section appearing
                // or disappearing does not shift the remembered slots of the sections after it.
                composer.startReplaceGroup(-1866920666)
                if (prayers.isNotEmpty()) {
                    androidx.glance.appwidget.protobuf.a0_2.f(
                        Localizer.localized("\u041c\u043e\u043b\u0438\u0442\u0432\u044b", "Prayers"),
                        composer,
                        0,
                    )
                    for (prayer in prayers) {
                        // Prayer items receive `null` as their click handler, so only posts and
                        // comments are given an open action.
                        androidx.glance.appwidget.protobuf.a0_2.e(
                            null,
                            h0.d_2.e(575415028, ActivityItemContent(8, prayer), composer),
                            composer,
                            48,
                            1,
                        )
                    }
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1866827645)
                val postsEmpty = posts.isEmpty()
                // `callback` must be a Function1 when kind is 3. It receives the tapped post or
                // comment through OpenActivityItem.
                val onOpen = callback as Function1<Any?, Any?>
                if (!postsEmpty) {
                    androidx.glance.appwidget.protobuf.a0_2.f(
                        Localizer.localized("\u041f\u0443\u0431\u043b\u0438\u043a\u0430\u0446\u0438\u0438", "Posts"),
                        composer,
                        0,
                    )
                    for (post in posts) {
                        // A per-item group keeps each item's remembered click handler in its own
                        // slot, which stays correct across iterations of the loop.
                        composer.startReplaceGroup(-1633490746)
                        // `or` makes both checks always run. The handler is rebuilt when either
                        // the open callback or the post value changes.
                        val postChanged = composer.changed(onOpen) or composer.changed(post)
                        var openPost = composer.rememberedValue()
                        if (postChanged || openPost === Composer.Empty) {
                            // OpenActivityItem is built with variant 0 for posts; the comments
                            // loop uses variant 1 with the same callback.
                            openPost = OpenActivityItem(0, onOpen, post)
                            composer.updateRememberedValue(openPost)
                        }
                        val onClick = openPost as Function0<Unit>
                        composer.endReplaceGroup()
                        androidx.glance.appwidget.protobuf.a0_2.e(
                            onClick,
                            h0.d_2.e(-905528636, ActivityItemContent(9, post), composer),
                            composer,
                            48,
                            0,
                        )
                    }
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1866763489)
                if (comments.isNotEmpty()) {
                    androidx.glance.appwidget.protobuf.a0_2.f(
                        Localizer.localized("\u041a\u043e\u043c\u043c\u0435\u043d\u0442\u0430\u0440\u0438\u0438", "Comments"),
                        composer,
                        0,
                    )
                    for (comment in comments) {
                        composer.startReplaceGroup(-1633490746)
                        // Same pattern as the posts loop, keyed on the callback and the comment
                        // value.
                        val commentChanged = composer.changed(onOpen) or composer.changed(comment)
                        var openComment = composer.rememberedValue()
                        if (commentChanged || openComment === Composer.Empty) {
                            openComment = OpenActivityItem(1, onOpen, comment)
                            composer.updateRememberedValue(openComment)
                        }
                        val onClick = openComment as Function0<Unit>
                        composer.endReplaceGroup()
                        androidx.glance.appwidget.protobuf.a0_2.e(
                            onClick,
                            h0.d_2.e(-1354013496, ActivityItemContent(10, comment), composer),
                            composer,
                            48,
                            0,
                        )
                    }
                }
                composer.endReplaceGroup()
                // The loader appears only when the flag is set and no activity exists yet. With
                // the flag clear and a null activity, the empty hint below is shown instead,
                // because all three lists are then empty.
                if (offline && activity == null) {
                    // Still loading: centered progress indicator
                    composer.startReplaceGroup(-2034055398)
                    val loadingModifier = androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.layout.c_2.d(Modifier, 1.0f),
                        0.0f,
                        bottomSpace,
                        1,
                    )
                    // The box centres its single child, the progress indicator. It is given full
                    // width and 32 of vertical padding.
                    val boxPolicy = v.n_2.d(l0.c_2.i, false)
                    val boxKeyHash = composer.compositeKeyHashCode.hashCode()
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxMaterialized = l0.a_2.d(composer, loadingModifier)
                    val boxFactory = K0.j_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(boxFactory)
                    } else {
                        composer.useNode()
                    }
                    Z.c_2.D(K0.j_2.f, composer, boxPolicy)
                    Z.c_2.D(K0.j_2.e, composer, boxLocals)
                    val boxSetKeyHash = K0.j_2.g
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        ComposeOutlines.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, boxSetKeyHash)
                    }
                    Z.c_2.D(K0.j_2.d, composer, boxMaterialized)
                    x3_2.a(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63)
                    composer.endNode()
                    composer.endReplaceGroup()
                } else if (prayers.isEmpty() && posts.isEmpty() && comments.isEmpty()) {
                    composer.startReplaceGroup(-2033810994)
                    CommonUi.emptyHint(
                        Localizer.localized(
                            "\u0417\u0434\u0435\u0441\u044c \u043f\u043e\u044f\u0432\u0438\u0442\u0441\u044f \u0432\u0441\u0451, \u0447\u0442\u043e \u0432\u044b \u043d\u0430\u043f\u0438\u0448\u0435\u0442\u0435 \u2014 \u043f\u0443\u0431\u043b\u0438\u043a\u0430\u0446\u0438\u0438, \u043a\u043e\u043c\u043c\u0435\u043d\u0442\u0430\u0440\u0438\u0438 \u0438 \u043c\u043e\u043b\u0438\u0442\u0432\u044b.",
                            "Everything you write \u2014 posts, comments and prayers \u2014 will show up here.",
                        ),
                        composer,
                        0,
                    )
                    composer.endReplaceGroup()
                } else {
                    // An empty group in the fallback branch keeps the group structure parallel
                    // across the three outcomes.
                    composer.startReplaceGroup(-2033511162)
                    composer.endReplaceGroup()
                }
                // Closes the outer column opened at the top of this branch.
                composer.endNode()
                return Unit
            }
            4 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // The horizontal inset shrinks from 7 to 3 when the flag is set, while the
                // vertical inset stays at 5.
                val horizontalInset = if (!offline) 7f else 3f
                val verticalInset = 5f
                val glassModifier = T0.b_2.K(
                    if (GlassEffect.isSupported()) {
                        androidx.compose.ui.layout.a_2.b(Modifier, OffsetLayoutMeasure(horizontalInset, verticalInset))
                    } else {
                        Modifier
                    },
                    GlassEffect.style,
                    16f,
                    !offline,
                    composer,
                    432,
                    0,
                )
                val boxPolicy = v.n_2.d(l0.c_2.e, false)
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = l0.a_2.d(composer, glassModifier)
                val factory = K0.j_2.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Z.c_2.D(K0.j_2.f, composer, boxPolicy)
                Z.c_2.D(K0.j_2.e, composer, localMap)
                val setKeyHash = K0.j_2.g
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeOutlines.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                Z.c_2.D(K0.j_2.d, composer, materialized)
                // The section content receives the same flag and the callback, which must be an
                // `h0.c_2` here. `state` must be a String, and it is handed to
                // SermonSection.render together with this content.
                val content = h0.d_2.e(841110848, SectionContentLambda(offline, callback as h0.c_2, 0), composer)
                SermonSection.render(state as String, content, composer, 48)
                composer.endNode()
                return Unit
            }
            5 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val sermonsState = state as SermonsUiState
                // Reads the sermon list once for the change check. `sermons()` is called again
                // inside the block when the grouping needs recomputing.
                val sermons = sermonsState.sermons()
                composer.startReplaceGroup(5004770)
                // The day grouping is cached and recomputed only when the sermon list compares as
                // changed, so regrouping does not run on every recomposition.
                val sermonsChanged = composer.changed(sermons)
                var grouped = composer.rememberedValue()
                if (sermonsChanged || grouped === Composer.Empty) {
                    grouped = SermonDayGrouper.days(sermonsState.sermons())
                    composer.updateRememberedValue(grouped)
                }
                val days = grouped as List<*>
                composer.endReplaceGroup()
                // With no days, nothing at all is emitted; this branch has no empty hint or
                // loader.
                if (days.isNotEmpty()) {
                    val primary = (composer.consume(V.W_2.a) as V.V_2).a
                    composer.startReplaceGroup(-1633490746)
                    val viewModel = callback as SermonsViewModel
                    // The view model is compared with `changed`, while the UI state uses
                    // `changedInstance`, which is an identity check. A new but equal state object
                    // therefore still rebuilds the action.
                    val actionChanged = composer.changed(viewModel) or composer.changedInstance(sermonsState)
                    var action = composer.rememberedValue()
                    if (actionChanged || action === Composer.Empty) {
                        // The action captures both the view model and the current UI state, and it
                        // is handed to the day groups as their open handler.
                        action = SermonDayAction(17, viewModel, sermonsState)
                        composer.updateRememberedValue(action)
                    }
                    val onOpen = action as Function1<Any?, Any?>
                    composer.endReplaceGroup()
                    // Renders the grouped days in the theme's primary colour and forwards the
                    // flag.
                    DayGroups.renderGroupBody(days, primary, 0L, offline, null, onOpen, composer, 0)
                }
                return Unit
            }
            else -> {
                // Handles every kind outside 0–5, including negative values. `state` must be a
                // YouthEvent and `callback` a PostComposer.
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // Renders a single post item for the event. The flag is passed through and the
                // following argument is fixed to false.
                EventItems.postItem(state as YouthEvent, callback as PostComposer, offline, false, composer, 0, 8)
                return Unit
            }
        }
    }
}
