package app.album.ui

import actions.ActionLambdas
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.RemoteViews
import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.foundation.lazy.LazyListState
import com.bribero.church.R
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.GroupSummary
import common.StateLambdas
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import send.GroupSendLoader
import send.SendMode
import sheet.GroupSendSheetContent
import T1.d
import l0.c
import Z.D
import Z.O
import Z.U
import Z.b0
import Z.c
import Z.d
import Z.d0
import Z.e
import Z.f
import Z.h
import Z.k
import Z.l
import Z.m0
import Z.p
import Z.t
import V.a
import V.b
import V.i
import V.n
import V.r
import V.s
import V.v
import V.w
import x1.N
import b2.a
import g2.a
import i5.e

@OptIn(InternalCoroutinesApi::class)
suspend fun awaitInCallJob(engine: Z4.e_2, requestData: i5.d_2): Any? {
    // The call job is a child of the request's job and is linked to the caller's job
    // through completion handlers.
    val callJob = Job(requestData.e)
    val callContext = engine.k + callJob + Y4.i_2.a
    val userJob = coroutineContext[Job]
    // With no Job in the calling context, the call job is not tied to the caller.
    if (userJob != null) {
        @Suppress("UNCHECKED_CAST")
        val cleanupHandle = userJob.invokeOnCompletion(true, true, E.U_2(5, callJob) as (Throwable?) -> Unit)
        @Suppress("UNCHECKED_CAST")
        callJob.invokeOnCompletion(E.U_2(4, cleanupHandle) as (Throwable?) -> Unit)
    }
    @Suppress("UNCHECKED_CAST")
    val request = Y4.b_2(engine, requestData, null) as suspend CoroutineScope.() -> Any?
    return engine.async(callContext + Y4.k_2(callContext), block = request).await()
}

/**
 * Returns how far the item's center sits from the viewport center, in item sizes, capped at 1; an
 * item that is not visible gives 1. With viewport 0..1000 (center 500), offset 300 and size 200
 * give |100 + 300 - 500| / 200 = 0.5.
 */
fun centerFraction(state: LazyListState, index: Int): Float {
    val layoutInfo = state.layoutInfo
    val item = layoutInfo.visibleItemsInfo.firstOrNull { it.index == index }
    var fraction = 1.0f
    if (item != null) {
        val center = (layoutInfo.viewportStartOffset + layoutInfo.viewportEndOffset) / 2.0f
        val offset = item.offset.toFloat()
        val size = item.size.toFloat()
        // coerceAtLeast(1) keeps a zero-size item from dividing by zero.
        fraction = (abs(size / 2.0f + offset - center) / size.coerceAtLeast(1.0f)).coerceAtMost(1.0f)
    }
    return fraction
}

fun applyModifiersToView(
    viewContext: V1.Q0_2,
    views: RemoteViews,
    modifier: T1.o_2,
    viewInfo: V1.n0_2
) {
    val widthRef = Ref.ObjectRef<b2.u_2?>()
    val heightRef = Ref.ObjectRef<b2.n_2?>()
    val paddingRef = Ref.ObjectRef<b2.p_2?>()
    val cornerRadiusRef = Ref.ObjectRef<g2.g_2?>()
    val visibilityRef = Ref.ObjectRef<T1.t_2>()
    visibilityRef.element = T1.t_2.Visible
    val actionRef = Ref.ObjectRef<U1.c_2?>()
    val enabledRef = Ref.ObjectRef<V1.E_2?>()
    val unsupportedRef = Ref.ObjectRef<Any?>()
    val semanticsRef = Ref.ObjectRef<c2.b_2?>()
    val context: Context = viewContext.a
    modifier.a(
        V1.s_2(
            actionRef, widthRef, heightRef, context, views, viewInfo, paddingRef, visibilityRef,
            cornerRadiusRef, viewContext, unsupportedRef, enabledRef, semanticsRef
        ),
        Unit
    )
    val width = widthRef.element
    val height = heightRef.element
    val layoutId = viewInfo.b
    var visibility = View.VISIBLE
    val viewId = viewInfo.a
    // A layoutId of -1 means the size goes straight onto the view; any other id sizes the view
    // through an inflated size stub.
    if (layoutId == -1) {
        if (width != null) {
            applyWidth(views, width, viewId)
        }
        if (height != null) {
            applyHeight(views, height, viewId)
        }
    } else {
        // Complex layouts are rejected outright on API 31 and above.
        if (Build.VERSION.SDK_INT >= 31) {
            throw IllegalStateException("There is currently no valid use case where a complex view is used on Android S")
        }
        val widthDimension: g2.g_2? = width?.a
        val heightDimension: g2.g_2? = height?.a
        if (isLoadedState(widthDimension) || isLoadedState(heightDimension)) {
            // e_2 and d_2 both count as filling that axis when picking the stub layout.
            val fillWidth = widthDimension is g2.e_2 || widthDimension is g2.d_2
            val fillHeight = heightDimension is g2.e_2 || heightDimension is g2.d_2
            // Complex layouts get their size from an inflated size stub.
            val sizeViewId = T.c_2.P(
                views, viewContext, R.id.sizeViewStub,
                if (fillWidth && fillHeight) R.layout.size_match_match
                else if (fillWidth) R.layout.size_match_wrap
                else if (fillHeight) R.layout.size_wrap_match else R.layout.size_wrap_wrap,
                null
            )
            val sizeContext: Context = viewContext.a
            // Only a c_2 width carries a dp value, converted to pixels here; d_2, e_2, f_2 and
            // null need no call, and any other kind throws.
            if (widthDimension is g2.c_2) {
                views.setInt(
                    sizeViewId, "setWidth",
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, widthDimension.a, sizeContext.resources.displayMetrics
                    ).toInt()
                )
            } else if (!(widthDimension == g2.d_2.a || widthDimension == g2.e_2.a ||
                        widthDimension == g2.f_2.a || widthDimension == null)
            ) {
                throw NoWhenBranchMatchedException()
            }
            if (heightDimension is g2.c_2) {
                views.setInt(
                    sizeViewId, "setHeight",
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, heightDimension.a, sizeContext.resources.displayMetrics
                    ).toInt()
                )
            } else if (!(heightDimension == g2.d_2.a || heightDimension == g2.e_2.a ||
                        heightDimension == g2.f_2.a || heightDimension == null)
            ) {
                throw NoWhenBranchMatchedException()
            }
        }
    }
    val actionModifier = actionRef.element
    if (actionModifier != null) {
        val action = actionModifier.a
        // A non-null viewContext.n redirects the click target away from this view's id.
        val targetId: Int = viewContext.n ?: viewId
        // A failure to build the click intent is logged instead of thrown, so the remaining
        // modifiers are still applied.
        try {
            // When viewContext.f is set, the click uses a fill-in intent instead of its own
            // PendingIntent.
            if (viewContext.f) {
                views.setOnClickFillInIntent(targetId, W1.h_2.b(action, viewContext, targetId, W1.d_2.f))
            } else {
                views.setOnClickPendingIntent(
                    targetId,
                    W1.h_2.c(action, viewContext, targetId, W1.d_2.g, PendingIntent.FLAG_IMMUTABLE)
                )
            }
        } catch (e: Throwable) {
            Log.e("GlanceAppWidget", "Unrecognized Action: $action", e)
        }
    }
    val cornerRadius = cornerRadiusRef.element
    if (cornerRadius != null) {
        // Rounded corners are applied only on API 31+; older versions log a warning and keep
        // going.
        if (Build.VERSION.SDK_INT >= 31) {
            V1.r_2.a.a(views, viewId, cornerRadius)
        } else {
            Log.w("GlanceAppWidget", "Cannot set the rounded corner of views before Api 31.")
        }
    }
    val padding = paddingRef.element
    if (padding != null) {
        val resources = context.resources
        // Each edge adds M of its .b to its .a before the dp-to-pixel conversion below.
        val left = N3.b_2.M(padding.a.b, resources) + padding.a.a
        val start = N3.b_2.M(padding.b.b, resources) + padding.b.a
        val top = N3.b_2.M(padding.c.b, resources) + padding.c.a
        val right = N3.b_2.M(padding.d.b, resources) + padding.d.a
        val end = N3.b_2.M(padding.e.b, resources) + padding.e.a
        val bottom = N3.b_2.M(padding.f.b, resources) + padding.f.a
        val isRtl = viewContext.c
        // Start and end become physical sides by layout direction. With start 8 and end 4, LTR
        // adds 8 to left and 4 to right; RTL adds 4 to left and 8 to right.
        val absoluteLeft = left + (if (isRtl) end else start)
        val absoluteRight = right + (if (!isRtl) end else start)
        val displayMetrics = context.resources.displayMetrics
        val leftPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, absoluteLeft, displayMetrics).toInt()
        val topPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, top, displayMetrics).toInt()
        val rightPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, absoluteRight, displayMetrics).toInt()
        val bottomPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, bottom, displayMetrics).toInt()
        views.setViewPadding(viewInfo.a, leftPx, topPx, rightPx, bottomPx)
    }
    // This throws only after the action, corners and padding have already been written to the
    // views.
    if (unsupportedRef.element != null) {
        throw ClassCastException()
    }
    val semantics = semanticsRef.element
    if (semantics != null) {
        val configuration = semantics.a
        val descriptions = configuration.a.get(c2.c_2.a) as List<*>?
        if (descriptions != null) {
            views.setContentDescription(viewId, descriptions.joinToString())
        }
    }
    // Ordinals 0, 1 and 2 map to VISIBLE, INVISIBLE and GONE.
    when (visibilityRef.element.ordinal) {
        0 -> {}
        1 -> visibility = View.INVISIBLE
        2 -> visibility = View.GONE
        else -> throw NoWhenBranchMatchedException()
    }
    // Visibility is written on every call, including VISIBLE.
    views.setViewVisibility(viewId, visibility)
}

/**
 * Below API 31, only f_2, e_2 and d_2 are accepted, and nothing is set on the view; any other
 * height throws. On API 31–32, f_2 and d_2 are still skipped. Only API 33+ passes every value on.
 */
fun applyHeight(views: RemoteViews, heightModifier: b2.n_2, viewId: Int) {
    val height: g2.g_2 = heightModifier.a
    val sdk = Build.VERSION.SDK_INT
    if (sdk < 31) {
        if (!listOf<g2.g_2>(g2.f_2.a, g2.e_2.a, g2.d_2.a).contains(height)) {
            throw IllegalArgumentException("Using a height of $height requires a complex layout before API 31")
        }
        return
    }
    if (sdk < 33 && listOf<g2.g_2>(g2.f_2.a, g2.d_2.a).contains(height)) {
        return
    }
    V1.r_2.a.b(views, viewId, height)
}

/**
 * Same API rules as applyHeight, applied to width.
 */
fun applyWidth(views: RemoteViews, widthModifier: b2.u_2, viewId: Int) {
    val width: g2.g_2 = widthModifier.a
    val sdk = Build.VERSION.SDK_INT
    if (sdk < 31) {
        if (!listOf<g2.g_2>(g2.f_2.a, g2.e_2.a, g2.d_2.a).contains(width)) {
            throw IllegalArgumentException("Using a width of $width requires a complex layout before API 31")
        }
        return
    }
    if (sdk < 33 && listOf<g2.g_2>(g2.f_2.a, g2.d_2.a).contains(width)) {
        return
    }
    V1.r_2.a.c(views, viewId, width)
}

fun withAction(modifier: T1.o_2, action: T1.a_2): T1.o_2 {
    return modifier.d(T1.d_2(action, 2))
}

fun borderWithColor(modifier: l0.p_2, width: Float, color: Long, shape: s0.O_2): l0.p_2 {
    return borderWithBrush(modifier, width, s0.Q(color), shape)
}

fun borderWithBrush(modifier: l0.p_2, width: Float, brush: s0.p_2, shape: s0.O_2): l0.p_2 {
    return modifier.c(BorderModifierNodeElement(width, brush, shape))
}

/**
 * Returns an empty list when writer.w is set or writer.p() is 0.
 */
fun collectNodeKeys(writer: Z.M0, data: Any?, group: Int, parent: Int?): List<*> {
    if (!writer.w && writer.p() != 0) {
        val trace: k0.a_2 = k0.i_2(writer)
        var parentIndex: Int
        if (parent != null) {
            parentIndex = parent
        } else {
            parentIndex = writer.v
            if (parentIndex < 0) {
                parentIndex = writer.D(writer.b, group)
            }
        }
        var key: Any? = data
        // Without data, the first key is the group's offset plus the b of any entry stored for the
        // group in writer.s, or 0 when there is none.
        if (key == null) {
            val offset = writer.i - writer.M(writer.b, writer.r(group))
            val map = writer.s
            val entry = map?.b(group) as k.F_2?
            key = offset + (entry?.b ?: 0)
        }
        var index = group
        // Walks from the group up through its parents.
        while (index >= 0) {
            trace.l(writer.N(index), key)
            key = writer.b(index)
            if (parentIndex >= 0) {
                val nextParent = writer.D(writer.b, parentIndex)
                index = parentIndex
                parentIndex = nextParent
                continue
            }
            index = parentIndex
        }
        return trace.e as ArrayList<*>
    }
    return emptyList<Any?>()
}

fun checkRadix(radix: Int) {
    // Valid radixes are 2 through 36 inclusive.
    if (2 > radix || radix >= 37) {
        throw IllegalArgumentException(
            i3.g3_2.l(radix, "radix ", " was not in valid range ").append(W5.g_2(2, 36, 1)).toString()
        )
    }
}

fun groupSendDialog(
    group: GroupSummary,
    mode: SendMode,
    onDismiss: () -> Unit,
    onSend: (Long) -> Unit,
    composer: Z.p_2,
    changed: Int
) {
    val composerImpl = composer as Z.u_2
    composerImpl.d0(1017724996)
    // For each parameter whose bits in changed are unset, the composer compares it with the stored
    // value. The resulting flags in dirty drive skipping and the keys below.
    var dirty = if (changed and 0b0110 == 0) (if (composerImpl.f(group)) 0b0100 else 0b0010) or changed else changed
    if (changed and 0x30 == 0) {
        dirty = dirty or if (composerImpl.d(mode.ordinal)) 32 else 16
    }
    if (changed and 0x180 == 0) {
        dirty = dirty or if (composerImpl.h(onDismiss)) 256 else 128
    }
    if (changed and 0xc00 == 0) {
        dirty = dirty or if (composerImpl.h(onSend)) 2048 else 1024
    }
    // Skips the whole body only when no parameter changed and the composer allows skipping.
    if ((dirty and 0x493) == 1170 && composerImpl.D()) {
        composerImpl.U()
    } else {
        val repository: ChurchRepository = getRepository(composerImpl)
        val empty = Z.o_2.a
        var rememberedScope = composerImpl.O()
        if (rememberedScope === empty) {
            rememberedScope = Z.c_2.o(composerImpl)
            composerImpl.m0(rememberedScope)
        }
        val scope = rememberedScope as app.dispatch3.B_2
        // A new mode recreates all five lists and loading as empty/false, so results from the
        // previous mode never show.
        val modeChanged = (dirty and 0x70) == 32

        composerImpl.b0(5004770)
        var firstValue = composerImpl.O()
        if (modeChanged || firstValue === empty) {
            firstValue = Z.c_2.x(emptyList<Any?>())
            composerImpl.m0(firstValue)
        }
        val firstItems = firstValue as Z.e0_2
        composerImpl.p(false)

        composerImpl.b0(5004770)
        var secondValue = composerImpl.O()
        if (modeChanged || secondValue === empty) {
            secondValue = Z.c_2.x(emptyList<Any?>())
            composerImpl.m0(secondValue)
        }
        val secondItems = secondValue as Z.e0_2
        composerImpl.p(false)

        composerImpl.b0(5004770)
        var thirdValue = composerImpl.O()
        if (modeChanged || thirdValue === empty) {
            thirdValue = Z.c_2.x(emptyList<Any?>())
            composerImpl.m0(thirdValue)
        }
        val thirdItems = thirdValue as Z.e0_2
        composerImpl.p(false)

        composerImpl.b0(5004770)
        var fourthValue = composerImpl.O()
        if (modeChanged || fourthValue === empty) {
            fourthValue = Z.c_2.x(emptyList<Any?>())
            composerImpl.m0(fourthValue)
        }
        val fourthItems = fourthValue as Z.e0_2
        composerImpl.p(false)

        composerImpl.b0(5004770)
        var fifthValue = composerImpl.O()
        if (modeChanged || fifthValue === empty) {
            fifthValue = Z.c_2.x(emptyList<Any?>())
            composerImpl.m0(fifthValue)
        }
        val fifthItems = fifthValue as Z.e0_2
        composerImpl.p(false)

        composerImpl.b0(5004770)
        var loadingValue = composerImpl.O()
        if (modeChanged || loadingValue === empty) {
            loadingValue = Z.c_2.x(false)
            composerImpl.m0(loadingValue)
        }
        val loading = loadingValue as Z.e0_2

        // Unlike the lists, the toggle and confirm states are not keyed on mode, so they survive a
        // mode change.
        var toggleValue = V1.H_2.f(composerImpl, false, 1849434622)
        if (toggleValue === empty) {
            toggleValue = Z.c_2.x(false)
            composerImpl.m0(toggleValue)
        }
        val toggleState = toggleValue as Z.e0_2

        var confirmValue = V1.H_2.f(composerImpl, false, 1849434622)
        if (confirmValue === empty) {
            confirmValue = Z.c_2.x(false)
            composerImpl.m0(confirmValue)
        }
        val confirmVisible = confirmValue as Z.e0_2
        composerImpl.p(false)

        val groupId = group.id
        composerImpl.b0(-1224400529)
        val groupChanged = (dirty and 0xe) == 4
        // The loader is rebuilt whenever the mode, group, repository or any state it writes to
        // changes. Otherwise the stored instance is reused.
        val loaderChanged = modeChanged or composerImpl.f(firstItems) or composerImpl.h(repository) or
                groupChanged or composerImpl.f(fourthItems) or composerImpl.f(fifthItems) or
                composerImpl.f(secondItems) or composerImpl.f(thirdItems) or composerImpl.f(loading)
        var loader = composerImpl.O()
        if (loaderChanged || loader === empty) {
            loader = GroupSendLoader(
                mode, repository, group, firstItems, fourthItems, fifthItems, secondItems, thirdItems, loading, null
            )
            composerImpl.m0(loader)
        }
        composerImpl.p(false)
        // The loader runs keyed on groupId and mode.
        Z.c_2.g(groupId, mode, loader as Function2<*, *, *>, composerImpl)

        app.glass.I_2.b(
            onDismiss, null, null, f3.f_2.a(composerImpl), 0L, null, null,
            h0.d_2.e(
                -110739459,
                GroupSendSheetContent(
                    toggleState, group, onDismiss, mode, firstItems, onSend,
                    fourthItems, fifthItems, secondItems, thirdItems, confirmVisible, loading
                ),
                composerImpl
            ),
            composerImpl,
            dirty shr 6 and 0xe or 0xc00000,
            118
        )

        // The confirmation scaffold is composed only while confirmVisible is true.
        if (confirmVisible.value as Boolean) {
            composerImpl.b0(5004770)
            var dismissAction = composerImpl.O()
            // The dismiss action depends only on confirmVisible, so it is created once and kept.
            if (dismissAction === empty) {
                dismissAction = StateLambdas(11, confirmVisible)
                composerImpl.m0(dismissAction)
            }
            composerImpl.p(false)
            composerImpl.b0(-1224400529)
            val sendChanged = composerImpl.h(scope) or composerImpl.h(repository) or groupChanged or
                    ((dirty and 0x1c00) == 2048)
            var sendAction = composerImpl.O()
            if (sendChanged || sendAction === empty) {
                sendAction = ActionLambdas(scope, confirmVisible, repository, group, onSend, 8)
                composerImpl.m0(sendAction)
            }
            composerImpl.p(false)
            @Suppress("UNCHECKED_CAST")
            showScaffold(6, dismissAction as () -> Unit, sendAction as (Any) -> Unit, composerImpl)
        }
    }
    val restartScope = composerImpl.t()
    if (restartScope != null) {
        // On recomposition the same arguments are passed again, with the low bit of changed set.
        restartScope.d = { nextComposer: Z.p_2, _: Int ->
            groupSendDialog(group, mode, onDismiss, onSend, nextComposer, changed or 0b0001)
        }
    }
}
