/*
 * Implements one Function1 that runs one of about thirty unrelated callbacks, chosen by caseIndex
 * when the object is built. The callbacks include text drawing, keyboard commands, menu building,
 * uploads, file copying and scaffold content. invoke switches on caseIndex and either runs the
 * case inline or hands off to one of the private helpers. Each case casts the three stored slots
 * (primary, valueHolder, callbackOrArg) to the types it expects, so a caller must pair a caseIndex
 * with matching slot contents or invoke fails with a ClassCastException. The slots are never
 * reassigned; all changes land in the objects they refer to, such as state holders and Ref cells.
 * Case 5 builds a second instance running case 2, and the two share a Ref.BooleanRef.
 */
package app.ui

import V.A2_2
import V.K2_2
import V.S3_2
import V.W4_2
import V.k3_2
import android.app.RemoteAction
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.view.textclassifier.TextClassification
import com.bribero.church.data.EditableItem
import com.bribero.church.data.IdentifiedItem
import com.bribero.church.data.ItemChoice
import com.bribero.church.data.ManageActions
import com.bribero.church.data.ManageState
import com.bribero.church.data.Requests
import com.bribero.church.data.SeenTracker
import com.bribero.church.data.TrackedItem
import com.bribero.church.data.Uploads
import app.ui7.g3_2
import java.io.File
import java.io.FileOutputStream
import kotlin.jvm.internal.Ref
import app.church.ui3.o2_2
import app.church.ui3.p2_2
import r.U1_2
import s0.b
import s0.d
import S0.m
import n.l
import r0.a
import s0.a
import s0.l
import s0.m
import s0.z
import u0.s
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
import V.a
import V.b
import V.i
import V.m
import V.n
import V.o
import V.r
import V.s
import V.u
import V.x
import V.y
import V.z
import V0.a
import V.c
import V.d
import V.e
import V.f
import V.j
import V0.c
import V0.d
import V0.e
import V0.f
import W5.e
import Z0.e
import Z0.j
import v.c
import x.j
import v.a
import E0.a
import E0.c
import G.a
import K0.K
import K0.a
import K0.e
import K0.getLayoutDirection
import a1.a
import a1.b
import a1.r
import c6.d
import g1.b
import h1.b
import h1.c
import I0.C
import I0.j

/**
 * Most cases return Unit. Cases 2, 13 and 19 return a built value, and cases 16 and 17 return
 * whatever the upload or request call returns, so callers of those cases must use the result.
 */
class DispatchLambda : Function1<Any?, Any?> {
    /**
     * Cases 0 through 28 have their own branches in invoke. Any other value, including a negative
     * one, runs the final else branch that builds the scaffold with a tag of 3.
     */
    @JvmField
    val caseIndex: Int

    /**
     * Many cases cast this slot to Z.e0_2 and write it through setValue. Case 2 instead reads it
     * as the previous V0.e_2 range, and case 22 writes the copied-files result into it.
     */
    @JvmField
    val valueHolder: Any?

    @JvmField
    val callbackOrArg: Any?

    @JvmField
    val primary: Any?

    constructor(valueHolder: Z.e0_2, callbackOrArg: Z.e0_2, primary: Z.d0_2) {
        // This constructor always selects case 20 (onToggle). Both Z.e0_2 slots are written on
        // each toggle, and primary is the counter that is incremented.
        this.caseIndex = 20
        this.valueHolder = valueHolder
        this.callbackOrArg = callbackOrArg
        this.primary = primary
    }

    constructor(valueHolder: androidx.lifecycle.u_2, primary: Function1<Any?, Any?>, callbackOrArg: Function0<Any?>) {
        // This constructor always selects case 13. The lifecycle owner receives the observer built
        // from primary, and callbackOrArg goes into the returned W.b_2.
        this.caseIndex = 13
        this.valueHolder = valueHolder
        this.primary = primary
        this.callbackOrArg = callbackOrArg
    }

    constructor(primary: Any?, callbackOrArg: Any?, valueHolder: Z.e0_2, caseIndex: Int) {
        // The two general constructors take the same four arguments in different orders. This one
        // takes (primary, callbackOrArg, valueHolder), and overload resolution picks it only when
        // the third argument is a Z.e0_2, so swapping arguments quietly changes which slot gets
        // which value.
        this.caseIndex = caseIndex
        this.primary = primary
        this.callbackOrArg = callbackOrArg
        this.valueHolder = valueHolder
    }

    constructor(primary: Any?, valueHolder: Any?, callbackOrArg: Any?, caseIndex: Int) {
        // Case 5 builds DispatchLambda(changed, range, finalStyle, 2) and lands here. The
        // BooleanRef becomes primary, the range becomes valueHolder and the style becomes
        // callbackOrArg, which is exactly how case 2 reads them.
        this.caseIndex = caseIndex
        this.primary = primary
        this.valueHolder = valueHolder
        this.callbackOrArg = callbackOrArg
    }

    constructor(primary: r.i_2, u1: U1_2, valueHolder: c6.h0_2, callbackOrArg: r.a1_2) {
        // This constructor always selects case 26 (dispatchScroll). The scroll node goes in
        // primary, the c6.h0_2 cancelled on unconsumed scroll goes in valueHolder, and the r.a1_2
        // scroll scope goes in callbackOrArg.
        this.caseIndex = 26
        this.primary = primary
        this.valueHolder = valueHolder
        this.callbackOrArg = callbackOrArg
    }

    /**
     * Case 12. The size read from primary packs two floats into one Long, with the width in the
     * high 32 bits and the height in the low 32 bits. When the width is 0 or negative, the content
     * is drawn with no D call and no save or restore. Otherwise a band around the computed
     * position is passed to D before the content is drawn.
     */
    private fun drawClippedContent(p1: Any?): Any? {
        val drawScope = p1 as K0.M_2
        val size = ((primary as W.m0_2).get() as r0.f_2).a
        // For example, a packed size of 0x42C80000_42480000 gives a width of 100f here and a
        // height of 50f at the later unpack.
        val width = Float.fromBits((size shr 32).toInt())
        if (width > 0f) {
            val padding = drawScope.K(k3_2.a)
            val layoutDirection = drawScope.getLayoutDirection()
            val paddingValues = valueHolder as v.Z_2
            val startPadding = drawScope.K(paddingValues.a(layoutDirection))
            val endPadding = drawScope.K(paddingValues.b(drawScope.getLayoutDirection()))
            val roundedWidth = S5.a_2.x(width)
            val canvasDrawScope = drawScope.e
            // Both paddings are subtracted from the canvas width. For example, a 360 wide canvas
            // with 16 start and 16 end padding leaves 328 for the alignment call.
            val available = S5.a_2.x(Float.fromBits((canvasDrawScope.e() shr 32).toInt()) - startPadding - endPadding)
            val currentDirection = drawScope.getLayoutDirection()
            // The alignment result is measured from the start padding, so the 16 is added back.
            // For example, an alignment result of 10 puts the position at 26, and a 40 wide
            // element then has its center at 26 + 20 = 46.
            val position = (callbackOrArg as l0.f_2).a(roundedWidth, available, currentDirection) + startPadding
            val halfWidth = width / 2f
            val center = position + halfWidth
            // left and right stretch the element's span by the padding on each side. They are then
            // passed through U1.b_2.a0 with 0f and U1.b_2.d0 with the canvas width before going to
            // D.
            val left = U1.b_2.a0(center - halfWidth - padding, 0f)
            val right = U1.b_2.d0(center + halfWidth + padding, Float.fromBits((canvasDrawScope.e() shr 32).toInt()))
            val height = Float.fromBits((size and 0xffffffffL).toInt())
            // The vertical band is centred on zero, running from minus half the height to plus
            // half the height. A 50 high size gives -25 to 25.
            val top = -height / 2f
            val bottom = height / 2f
            val drawContext = canvasDrawScope.f
            // previousSize is captured before drawContext.s().g(). The finally block hands it back
            // through g3_2.r, so the draw context is restored even when drawScope.a() throws.
            val previousSize = drawContext.x()
            drawContext.s().g()
            try {
                (drawContext.f as S4.c_2).D(left, top, right, bottom, 0)
                drawScope.a()
            } finally {
                g3_2.r(drawContext, previousSize)
            }
        } else {
            drawScope.a()
        }
        return Unit
    }

    /**
     * Case 16. p1 is the continuation and is passed through as the last argument. Uploads.upload's
     * return value is handed back unchanged.
     */
    private fun uploadBytes(p1: Any?): Any? {
        val continuation = p1 as j5.a_2
        return Uploads.upload(primary as q3.v_2, valueHolder as ByteArray, callbackOrArg as String, continuation)
    }

    /**
     * Case 17. The Int in valueHolder may be null and is forwarded as is. The result of
     * Requests.submit is returned unchanged.
     */
    private fun submitRequest(p1: Any?): Any? {
        val continuation = p1 as j5.a_2
        return Requests.submit(primary as String, valueHolder as Int?, callbackOrArg as List<*>, continuation)
    }

    /**
     * Case 18. The values are read when the layer is configured, so later changes to the holders
     * only show on the next invocation. The same value from primary is passed to both layer.l and
     * layer.m.
     */
    private fun applyGraphicsLayer(p1: Any?): Any? {
        val layer = p1 as s0.L_2
        val scale = primary as n.l0_2
        layer.l((scale.l.getValue() as Number).toFloat())
        layer.m((scale.l.getValue() as Number).toFloat())
        layer.a(((callbackOrArg as n.l0_2).l.getValue() as Number).toFloat())
        layer.z(((valueHolder as Z.e0_2).getValue() as s0.S).a)
        return Unit
    }

    /**
     * Case 19. The duplicate check runs before anything is changed, so a repeated key throws
     * IllegalArgumentException and leaves both registry.e and registry.f as they were.
     */
    private fun registerKey(p1: Any?): Any? {
        val registry = primary as i0.e_2
        val key = valueHolder
        if (registry.f.b(key)) {
            throw IllegalArgumentException("Key $key was used multiple times ")
        }
        // The key is taken out of registry.e before its entry is stored in registry.f. The
        // returned W.b_2 carries tag 1, while case 13 builds the same type with tag 0.
        registry.e.remove(key)
        val entry = callbackOrArg as i0.j_2
        registry.f.m(key, entry)
        return W.b_2(registry, key, entry, 1)
    }

    /**
     * Case 20. valueHolder is cleared to false on every call, and callbackOrArg receives the
     * inverse of the incoming flag. The counter only grows on a true flag. For example, a true
     * flag with a count of 3 stores false and sets the count to 4.
     */
    private fun onToggle(p1: Any?): Any? {
        val checked = p1 as Boolean
        (valueHolder as Z.e0_2).setValue(false)
        (callbackOrArg as Z.e0_2).setValue(!checked)
        if (checked) {
            val counter = primary as Z.j0_2
            counter.h(counter.g() + 1)
        }
        return Unit
    }

    private fun onItemTextChanged(p1: Any?): Any? {
        val text = p1 as String
        // The trailing 1 is passed as a constant on every edit.
        app.ui7.X_2.b(primary as EditableItem, valueHolder as Z.e0_2, callbackOrArg as Z.d0_2, text, 1)
        return Unit
    }

    /**
     * Case 22. Each Uri is handled inside its own runCatching. The directory refresh through
     * N3.b_2.z at the end runs once after the loop, even when the list is empty or every copy
     * failed.
     */
    private fun copyPickedFiles(p1: Any?): Any? {
        val context = primary as Context
        val uris = p1 as List<*>
        val directory = callbackOrArg as File
        for (element in uris) {
            val uri = element as Uri
            // Failures for a single file are ignored so the remaining files are still copied
            runCatching {
                val name = N3.b_2.Q(context, uri)
                val target = File(directory, name)
                // A name that resolves outside the directory, such as "../x", makes this file be
                // skipped without writing anything.
                if (!isInsideDirectory(directory, target)) return@runCatching
                // A null stream from the content resolver also skips the file. The nested use
                // blocks close both the input and the output when the copy ends or throws.
                val input = context.contentResolver.openInputStream(uri) ?: return@runCatching
                input.use { stream ->
                    FileOutputStream(target).use { output ->
                        D2.M_2.j(stream, output)
                    }
                }
            }
        }
        N3.b_2.z(directory, valueHolder as Z.e0_2)
        return Unit
    }

    /**
     * Canonical paths resolve ".." segments and symbolic links before the prefix test. Appending
     * the separator stops a sibling from matching: with a base of "/data/files/", a target at
     * "/data/files2/a" is rejected. The directory itself is rejected too, because "/data/files"
     * lacks the trailing separator. The trimEnd call avoids a doubled separator when the canonical
     * path already ends in one.
     */
    private fun isInsideDirectory(directory: File, target: File): Boolean {
        val base = directory.canonicalPath.trimEnd(File.separatorChar) + File.separator
        return target.canonicalPath.startsWith(base)
    }

    /**
     * Case 23. Map plus builds a new map, so the state receives a fresh instance instead of a
     * changed one. An existing id is replaced: {7: a} plus (7 to b) gives {7: b}. callbackOrArg is
     * then cleared to null.
     */
    private fun selectItemOption(p1: Any?): Any? {
        val choice = p1 as ItemChoice
        val selections = valueHolder as Z.e0_2
        val current = selections.getValue() as Map<Any?, Any?>
        val id = (primary as IdentifiedItem).id
        selections.setValue(current + (id to choice))
        (callbackOrArg as Z.e0_2).setValue(null)
        return Unit
    }

    private fun onUriResult(p1: Any?): Any? {
        val result = p1 as q3.v_2
        (valueHolder as Z.e0_2).setValue(null)
        val uriResult = app.feed2.Y_2(callbackOrArg as Uri, result)
        (primary as Function1<Any?, Any?>).invoke(uriResult)
        return Unit
    }

    /**
     * Case 25. Only o2_2 steps are recorded through SeenTracker, using the tracked item's id and
     * the key from next.a.e. Every step, recorded or not, is then stored in valueHolder.
     */
    private fun onNextStep(p1: Any?): Any? {
        val next = p1 as p2_2
        if (next is o2_2) {
            val id = (callbackOrArg as TrackedItem).id
            val key = next.a.e
            SeenTracker.markSeen(primary as Context, id, key)
        }
        (valueHolder as Z.e0_2).setValue(next)
        return Unit
    }

    /**
     * Case 26. When node.u_3 is false the delta is negated before scrolling, and the result is
     * multiplied by the same sign. This brings consumed back to the caller's direction before it
     * is compared with delta.
     */
    private fun dispatchScroll(p1: Any?): Any? {
        val delta = p1 as Float
        val node = primary as r.i_2
        val sign = if (node.u_3) 1.0f else -1.0f
        val scaled = sign * delta
        val scrollLogic = node.t
        val offset = scrollLogic.e(scrollLogic.h(scaled))
        val scope = (callbackOrArg as r.a1_2).a
        val consumed = scrollLogic.g(scrollLogic.e(scope.c(scope.k, offset, 1))) * sign
        // For example, with a delta of 10 and a sign of -1, a chain result of -6 becomes a
        // consumed value of 6. Since 6 is less than 10, valueHolder's d receives the cancellation
        // built from the message.
        if (Math.abs(consumed) < Math.abs(delta)) {
            val message = "Scroll animation cancelled because scroll was not consumed ($consumed < $delta)"
            (valueHolder as c6.h0_2).d(app.dispatch3.D_2.a(message, null))
        }
        return Unit
    }

    /**
     * Case 27. The final change is added with a 0L argument, and velocity is computed with the
     * same maximum on both axes.
     */
    private fun onDragStopped(p1: Any?): Any? {
        val change = p1 as E0.v_2
        val tracker = primary as F0.d_2
        M2.f_2.c(tracker, change, 0L)
        val node = valueHolder as E0.N_2
        val maxVelocity = K0.f_2.y(node).D.d()
        val velocity = tracker.b(T1.c_2.J(maxVelocity, maxVelocity))
        // Both axis trackers and tracker.c are reset only after the velocity has been read, so the
        // next gesture starts from empty buffers. The velocity is only sent when the channel y is
        // not null.
        val xTracker = tracker.a
        xTracker.d.fill(null)
        xTracker.e = 0
        val yTracker = tracker.b
        yTracker.d.fill(null)
        yTracker.e = 0
        tracker.c = 0L
        val channel = (callbackOrArg as r.V_2).y
        if (channel != null) {
            // NaN components are reported as zero velocity
            val packed = T1.c_2.J(
                if (h1.q_2.b(velocity).isNaN()) 0.0f else h1.q_2.b(velocity),
                if (!h1.q_2.c(velocity).isNaN()) h1.q_2.c(velocity) else 0.0f
            )
            channel.i(r.y_2(packed))
        }
        return Unit
    }

    /**
     * Case 28. The title comes from the ManageState user's displayName, and the action is built
     * with tag 0. The else branch at the end of invoke differs only in taking its title from
     * primary and using tag 3.
     */
    private fun manageScaffoldContent(p1: Any?): Any? {
        val scaffold = p1 as x.g_2
        val displayName = (primary as ManageState).user.displayName
        val scaffoldAction = r3.j_2(callbackOrArg as app.pages.I0_2, 0)
        r3.s0_2.J(scaffold, displayName, valueHolder as ManageActions, scaffoldAction)
        return Unit
    }

    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            // Case 0. The incoming value is always stored in valueHolder. The text comparison runs
            // before textState is overwritten; otherwise it would always be equal and primary
            // would never be called. Changing only the selection of "abc" stores the new value but
            // does not call primary.
            0 -> {
                val newValue = p1 as a1.x_2
                (valueHolder as Z.e0_2).setValue(newValue)
                val textState = callbackOrArg as Z.e0_2
                val unchanged = (textState.getValue() as String?) == newValue.a.b
                val annotated = newValue.a
                textState.setValue(annotated.b)
                if (!unchanged) {
                    val text = annotated.b
                    (primary as Function1<Any?, Any?>).invoke(text)
                }
                return Unit
            }
            // Case 1. Nothing is drawn until state.d() returns a layout result. At most one
            // highlight is painted: the selection when it is not collapsed, otherwise the deletion
            // preview when that range is not collapsed, otherwise valueHolder's own range b.
            1 -> {
                val drawScope = p1 as u0.d_2
                val state = primary as t0_2
                val layoutResult = state.d()
                if (layoutResult != null) {
                    val canvas = drawScope.Y().s()
                    val selection = (state.A.getValue() as V0.O_2).a
                    val deletionPreview = (state.B.getValue() as V0.O_2).a
                    val highlightColor = state.z
                    val collapsed = V0.O_2.c(selection)
                    val textLayout = layoutResult.a
                    val offsetMapping = callbackOrArg as a1.q_2
                    val layoutInput = textLayout.a
                    val paint = state.y
                    if (!collapsed) {
                        paint.e(highlightColor)
                        // Both ends go through offsetMapping.r before the path is built. When they
                        // map to the same offset the highlight is skipped, so an empty path is
                        // never drawn.
                        val start = offsetMapping.r(V0.O_2.f(selection))
                        val end = offsetMapping.r(V0.O_2.e(selection))
                        if (start != end) {
                            canvas.c(textLayout.i(start, end), paint)
                        }
                    } else if (!V0.O_2.c(deletionPreview)) {
                        val color = layoutInput.b.b()
                        var textColor: s0.t_2? = s0.t_2(color)
                        // A color value equal to 16 counts as absent, which makes baseColor fall
                        // back to s0.t_2.b. The paint then takes s0.t_2.d(baseColor) scaled by 0.2
                        // together with baseColor.
                        if (color == 16L) {
                            textColor = null
                        }
                        val baseColor = if (textColor != null) textColor.a else s0.t_2.b
                        paint.e(s0.t_2.b(s0.t_2.d(baseColor) * 0.2f, baseColor))
                        val start = offsetMapping.r(V0.O_2.f(deletionPreview))
                        val end = offsetMapping.r(V0.O_2.e(deletionPreview))
                        if (start != end) {
                            canvas.c(textLayout.i(start, end), paint)
                        }
                    } else {
                        val value = valueHolder as a1.x_2
                        if (!V0.O_2.c(value.b)) {
                            paint.e(highlightColor)
                            val range = value.b
                            val start = offsetMapping.r(V0.O_2.f(range))
                            val end = offsetMapping.r(V0.O_2.e(range))
                            if (start != end) {
                                canvas.c(textLayout.i(start, end), paint)
                            }
                        }
                    }
                    // Clipping happens only when textLayout.d() is true and
                    // T1.c_2.k0(layoutInput.f, 3) is false. When clip is false, canvas.g() is
                    // never called, so the finally block skips canvas.a() to keep the two calls
                    // balanced.
                    val clip = textLayout.d() && !T1.c_2.k0(layoutInput.f, 3)
                    if (clip) {
                        val size = textLayout.c
                        // The layout size packs two integers. Each one is turned into float bits
                        // and repacked with the width in the high 32 bits and the height in the
                        // low 32 bits. The mask stops negative low bits from sign-extending into
                        // the width half. For example, 200 by 40 gives a clip rectangle reaching
                        // (200f, 40f).
                        val widthBits = (size shr 32).toInt().toFloat().toRawBits().toLong()
                        val heightBits = (size and 0xffffffffL).toInt().toFloat().toRawBits().toLong() and 0xffffffffL
                        val clipRect = U1.b_2.J(0L, heightBits or (widthBits shl 32))
                        canvas.g()
                        s0.r_2.k(canvas, clipRect)
                    }
                    val spanStyle = layoutInput.b.a
                    val decorationOrNull = spanStyle.m
                    val foreground = spanStyle.a
                    // A null decoration, shadow or draw style falls back to a default, so the
                    // paragraph draw calls always receive non-null values.
                    val decoration = decorationOrNull ?: g1.l_2.b
                    val shadow = spanStyle.n ?: s0.N_2.d
                    val drawStyle = spanStyle.p ?: u0.g_2.a
                    try {
                        val brush = foreground.c()
                        val unspecified = g1.n_2.a
                        val paragraph = textLayout.b
                        // A foreground that supplies a brush is drawn with the brush and its a()
                        // value. Otherwise its b() color is used. When the foreground is the
                        // unspecified instance g1.n_2.a, 1.0f or s0.t_2.b is used instead.
                        if (brush != null) {
                            V0.p_2.j(paragraph, canvas, brush, if (foreground !== unspecified) foreground.a() else 1.0f, shadow, decoration, drawStyle)
                        } else {
                            V0.p_2.i(paragraph, canvas, if (foreground !== unspecified) foreground.b() else s0.t_2.b, shadow, decoration, drawStyle)
                        }
                    } finally {
                        if (clip) {
                            canvas.a()
                        }
                    }
                }
                return Unit
            }
            // Case 2, built by case 5. The BooleanRef in primary carries state between calls. A
            // fresh ref holds false, so the first call always returns the range unchanged.
            2 -> {
                val range = p1 as V0.e_2
                val changed = primary as Ref.BooleanRef
                val previous = valueHolder as V0.e_2
                // The style is replaced only when the previous call saw an unchanged range and
                // this range's item is a V0.G_2 with the same b and c bounds. When callbackOrArg
                // is null, a default V0.G_2 is used.
                val result: V0.e_2 = if (changed.element && range.a is V0.G_2 && range.b == previous.b && range.c == previous.c) {
                    V0.e_2(
                        range.b,
                        range.c,
                        (callbackOrArg as V0.G_2?)
                            ?: V0.G_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535)
                    )
                } else {
                    range
                }
                // The flag is written after the result has been chosen, so it only affects the
                // next call. An equal range sets it to true, and any difference sets it back to
                // false.
                changed.element = previous == range
                return result
            }
            // Case 3. The session is read from the ObjectRef at call time, so a session assigned
            // after construction is still notified. The session is told before valueHolder's
            // callback receives the new value.
            3 -> {
                val operations = p1 as List<*>
                val session = (callbackOrArg as Ref.ObjectRef<*>).element as a1.D_2?
                val newValue = (primary as N.q_2).g(operations)
                session?.a(null, newValue)
                (valueHolder as I_2).invoke(newValue)
                return Unit
            }
            4 -> {
                val selection = p1 as P.x0_2
                val command = primary as k0_2
                // The command's ordinal is mapped to 1 through 49. Values 48 and 49 do nothing,
                // and any unmapped value throws NoWhenBranchMatchedException. consumed is written
                // only by cases 26 and 27.
                val mapped = N0.`$SwitchMap$E$k0_2`[command.ordinal]
                val consumed = callbackOrArg as Ref.BooleanRef
                val keyInput = valueHolder as O0_2
                when (mapped) {
                    1 -> keyInput.b.d(false)
                    2 -> keyInput.b.o()
                    3 -> keyInput.b.f()
                    // Most cursor branches first clear selection.e.a and skip any movement when
                    // the text is empty. When the range check V0.O_2.c on selection.f holds, i()
                    // runs. Otherwise the cursor is collapsed to the start or the end of the
                    // range, depending on selection.f().
                    4 -> {
                        selection.e.a = null
                        if (selection.g.b.length > 0) {
                            if (V0.O_2.c(selection.f)) {
                                selection.i()
                            } else if (selection.f()) {
                                val start = V0.O_2.f(selection.f)
                                selection.q(start, start)
                            } else {
                                val end = V0.O_2.e(selection.f)
                                selection.q(end, end)
                            }
                        }
                    }
                    // This mirrors branch 4, with m() in place of i() and the collapse ends
                    // swapped.
                    5 -> {
                        selection.e.a = null
                        if (selection.g.b.length > 0) {
                            if (V0.O_2.c(selection.f)) {
                                selection.m()
                            } else if (selection.f()) {
                                val end = V0.O_2.e(selection.f)
                                selection.q(end, end)
                            } else {
                                val start = V0.O_2.f(selection.f)
                                selection.q(start, start)
                            }
                        }
                    }
                    // selection.f() decides whether e() or d() supplies the new offset. A null
                    // offset leaves the selection untouched, and the inner length checks repeat
                    // the outer one.
                    6 -> {
                        val cursorState = selection.e
                        cursorState.a = null
                        if (selection.g.b.length > 0) {
                            if (selection.f()) {
                                cursorState.a = null
                                if (selection.g.b.length > 0) {
                                    val offset = selection.e()
                                    if (offset != null) {
                                        val position = offset.toInt()
                                        selection.q(position, position)
                                    }
                                }
                            } else {
                                cursorState.a = null
                                if (selection.g.b.length > 0) {
                                    val offset = selection.d()
                                    if (offset != null) {
                                        val position = offset.toInt()
                                        selection.q(position, position)
                                    }
                                }
                            }
                        }
                    }
                    // This is branch 6 with e() and d() swapped.
                    7 -> {
                        val cursorState = selection.e
                        cursorState.a = null
                        if (selection.g.b.length > 0) {
                            if (selection.f()) {
                                cursorState.a = null
                                if (selection.g.b.length > 0) {
                                    val offset = selection.d()
                                    if (offset != null) {
                                        val position = offset.toInt()
                                        selection.q(position, position)
                                    }
                                }
                            } else {
                                cursorState.a = null
                                if (selection.g.b.length > 0) {
                                    val offset = selection.e()
                                    if (offset != null) {
                                        val position = offset.toInt()
                                        selection.q(position, position)
                                    }
                                }
                            }
                        }
                    }
                    8 -> selection.l()
                    9 -> selection.j()
                    // Branches 10 through 13 call g on selection.c or h on selection.i with -1 or
                    // 1. They do nothing when the text is empty or that layout is null, and unlike
                    // the branches above they leave selection.e.a as it is.
                    10 -> {
                        if (selection.g.b.length > 0) {
                            val layout = selection.c
                            if (layout != null) {
                                val offset = selection.g(layout, -1)
                                selection.q(offset, offset)
                            }
                        }
                    }
                    11 -> {
                        if (selection.g.b.length > 0) {
                            val layout = selection.c
                            if (layout != null) {
                                val offset = selection.g(layout, 1)
                                selection.q(offset, offset)
                            }
                        }
                    }
                    12 -> {
                        if (selection.g.b.length > 0) {
                            val layoutResult = selection.i
                            if (layoutResult != null) {
                                val offset = selection.h(layoutResult, -1)
                                selection.q(offset, offset)
                            }
                        }
                    }
                    13 -> {
                        if (selection.g.b.length > 0) {
                            val layoutResult = selection.i
                            if (layoutResult != null) {
                                val offset = selection.h(layoutResult, 1)
                                selection.q(offset, offset)
                            }
                        }
                    }
                    14 -> selection.o()
                    15 -> selection.n()
                    // selection.f() picks between o() and n(). Branch 17 makes the opposite
                    // choice.
                    16 -> {
                        selection.e.a = null
                        if (selection.g.b.length > 0) {
                            if (selection.f()) {
                                selection.o()
                            } else {
                                selection.n()
                            }
                        }
                    }
                    17 -> {
                        selection.e.a = null
                        if (selection.g.b.length > 0) {
                            if (selection.f()) {
                                selection.n()
                            } else {
                                selection.o()
                            }
                        }
                    }
                    // Branch 18 collapses the cursor to offset 0, and branch 19 collapses it to
                    // the text length, for example (5, 5) for "hello". Both do nothing on empty
                    // text.
                    18 -> {
                        selection.e.a = null
                        if (selection.g.b.length > 0) {
                            selection.q(0, 0)
                        }
                    }
                    19 -> {
                        selection.e.a = null
                        val text = selection.g
                        if (text.b.length > 0) {
                            val length = text.b.length
                            selection.q(length, length)
                        }
                    }
                    // Branches 20 through 25 ask selection.a for edits using the codes 5 to 10
                    // wrapped in A.c_2. keyInput only applies the edits when that call returns a
                    // non-null list.
                    20 -> {
                        val edits = selection.a(A.c_2(5))
                        if (edits != null) {
                            keyInput.a(edits)
                        }
                    }
                    21 -> {
                        val edits = selection.a(A.c_2(6))
                        if (edits != null) {
                            keyInput.a(edits)
                        }
                    }
                    22 -> {
                        val edits = selection.a(A.c_2(7))
                        if (edits != null) {
                            keyInput.a(edits)
                        }
                    }
                    23 -> {
                        val edits = selection.a(A.c_2(8))
                        if (edits != null) {
                            keyInput.a(edits)
                        }
                    }
                    24 -> {
                        val edits = selection.a(A.c_2(9))
                        if (edits != null) {
                            keyInput.a(edits)
                        }
                    }
                    25 -> {
                        val edits = selection.a(A.c_2(10))
                        if (edits != null) {
                            keyInput.a(edits)
                        }
                    }
                    // When keyInput.e is false, a newline edit is applied. Otherwise consumed
                    // takes the result of the field's r.b check with keyInput.l.
                    26 -> {
                        if (!keyInput.e) {
                            keyInput.a(listOf(a1.a_2("\n", 1)))
                        } else {
                            val field = keyInput.a.x
                            consumed.element = field.f.r.b(keyInput.l)
                        }
                    }
                    // When keyInput.e is false, a tab edit is applied. Otherwise consumed is set
                    // to false.
                    27 -> {
                        if (!keyInput.e) {
                            keyInput.a(listOf(a1.a_2("\t", 1)))
                        } else {
                            consumed.element = false
                        }
                    }
                    // The range 0 to the text length is selected, so "hello" gives (0, 5). Empty
                    // text leaves the selection unchanged.
                    28 -> {
                        selection.e.a = null
                        val text = selection.g
                        if (text.b.length > 0) {
                            selection.q(0, text.b.length)
                        }
                    }
                    // Branches 29 through 44 repeat earlier branches and then call selection.p().
                    // 29 and 30 call i() and m() directly, without the check on selection.f or the
                    // clearing of selection.e.a. 31 repeats 6 and 32 repeats 7. 33 and 34 repeat 8
                    // and 9, 35 and 36 repeat 14 and 15, and 37 and 38 repeat 16 and 17. 39 to 42
                    // repeat 10 to 13, and 43 and 44 repeat 18 and 19.
                    29 -> {
                        selection.i()
                        selection.p()
                    }
                    30 -> {
                        selection.m()
                        selection.p()
                    }
                    31 -> {
                        val cursorState = selection.e
                        cursorState.a = null
                        if (selection.g.b.length > 0) {
                            if (selection.f()) {
                                cursorState.a = null
                                if (selection.g.b.length > 0) {
                                    val offset = selection.e()
                                    if (offset != null) {
                                        val position = offset.toInt()
                                        selection.q(position, position)
                                    }
                                }
                            } else {
                                cursorState.a = null
                                if (selection.g.b.length > 0) {
                                    val offset = selection.d()
                                    if (offset != null) {
                                        val position = offset.toInt()
                                        selection.q(position, position)
                                    }
                                }
                            }
                        }
                        selection.p()
                    }
                    32 -> {
                        val cursorState = selection.e
                        cursorState.a = null
                        if (selection.g.b.length > 0) {
                            if (selection.f()) {
                                cursorState.a = null
                                if (selection.g.b.length > 0) {
                                    val offset = selection.d()
                                    if (offset != null) {
                                        val position = offset.toInt()
                                        selection.q(position, position)
                                    }
                                }
                            } else {
                                cursorState.a = null
                                if (selection.g.b.length > 0) {
                                    val offset = selection.e()
                                    if (offset != null) {
                                        val position = offset.toInt()
                                        selection.q(position, position)
                                    }
                                }
                            }
                        }
                        selection.p()
                    }
                    33 -> {
                        selection.l()
                        selection.p()
                    }
                    34 -> {
                        selection.j()
                        selection.p()
                    }
                    35 -> {
                        selection.o()
                        selection.p()
                    }
                    36 -> {
                        selection.n()
                        selection.p()
                    }
                    37 -> {
                        selection.e.a = null
                        if (selection.g.b.length > 0) {
                            if (selection.f()) {
                                selection.o()
                            } else {
                                selection.n()
                            }
                        }
                        selection.p()
                    }
                    38 -> {
                        selection.e.a = null
                        if (selection.g.b.length > 0) {
                            if (selection.f()) {
                                selection.n()
                            } else {
                                selection.o()
                            }
                        }
                        selection.p()
                    }
                    39 -> {
                        if (selection.g.b.length > 0) {
                            val layout = selection.c
                            if (layout != null) {
                                val offset = selection.g(layout, -1)
                                selection.q(offset, offset)
                            }
                        }
                        selection.p()
                    }
                    40 -> {
                        if (selection.g.b.length > 0) {
                            val layout = selection.c
                            if (layout != null) {
                                val offset = selection.g(layout, 1)
                                selection.q(offset, offset)
                            }
                        }
                        selection.p()
                    }
                    41 -> {
                        if (selection.g.b.length > 0) {
                            val layoutResult = selection.i
                            if (layoutResult != null) {
                                val offset = selection.h(layoutResult, -1)
                                selection.q(offset, offset)
                            }
                        }
                        selection.p()
                    }
                    42 -> {
                        if (selection.g.b.length > 0) {
                            val layoutResult = selection.i
                            if (layoutResult != null) {
                                val offset = selection.h(layoutResult, 1)
                                selection.q(offset, offset)
                            }
                        }
                        selection.p()
                    }
                    43 -> {
                        selection.e.a = null
                        if (selection.g.b.length > 0) {
                            selection.q(0, 0)
                        }
                        selection.p()
                    }
                    44 -> {
                        selection.e.a = null
                        val text = selection.g
                        if (text.b.length > 0) {
                            val length = text.b.length
                            selection.q(length, length)
                        }
                        selection.p()
                    }
                    // selection.f packs both ends into one Long, and the cursor collapses to its
                    // low 32 bits. For example, 0x00000002_00000007 gives (7, 7). p() is not
                    // called here.
                    45 -> {
                        selection.e.a = null
                        if (selection.g.b.length > 0) {
                            val range = selection.f
                            val end = (0xffffffffL and range).toInt()
                            selection.q(end, end)
                        }
                    }
                    // Before undoing, the current text and range are recorded through history.a
                    // with flag 4. This lets the state being left move onto the redo stack.
                    46 -> {
                        val history = keyInput.h
                        if (history != null) {
                            val range = selection.f
                            val text = selection.g
                            history.a(a1.x_2.a(selection.h, text, range, 4))
                        }
                        val undoHistory = keyInput.h
                        if (undoHistory != null) {
                            // History nodes are read as e, the node beneath, and f, the stored
                            // value. Undo needs two entries. For example, with [s2, s1], s2 moves
                            // onto redo, d drops by s2's text length, and s1 is restored. With a
                            // single entry, nothing is restored or changed.
                            val top = undoHistory.b
                            val below = if (top != null) top.e as M2.l_2? else null
                            val restored: a1.x_2?
                            if (top != null && below != null) {
                                undoHistory.b = below
                                undoHistory.d -= (top.f as a1.x_2).a.b.length
                                val undone = top.f as a1.x_2
                                val redoTop = undoHistory.c
                                undoHistory.c = M2.l_2(redoTop, undone)
                                restored = below.f as a1.x_2
                            } else {
                                restored = null
                            }
                            if (restored != null) {
                                keyInput.k.invoke(restored)
                            }
                        }
                    }
                    // Redo pops the top of c, pushes it back onto b, and adds its text length to
                    // d. This exactly reverses the bookkeeping done by undo. It does nothing when
                    // c is empty or the history is null.
                    47 -> {
                        val history = keyInput.h
                        if (history != null) {
                            val redoTop = history.c
                            val restored: a1.x_2?
                            if (redoTop != null) {
                                history.c = redoTop.e as M2.l_2?
                                val redone = redoTop.f as a1.x_2
                                val undoTop = history.b
                                history.b = M2.l_2(undoTop, redone)
                                val length = history.d
                                history.d = redone.a.b.length + length
                                restored = redoTop.f as a1.x_2
                            } else {
                                restored = null
                            }
                            if (restored != null) {
                                keyInput.k.invoke(restored)
                            }
                        }
                    }
                    48, 49 -> {
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            // Case 5. Bits 1, 2 and 4 of interactionStates.g() pick the link's b, c and d styles.
            // These are folded in order, with the base style first. For example, g() = 3 merges
            // style with b, then c, and pressed stays null, so finalStyle is the merged hovered
            // style.
            5 -> {
                val builder = p1 as E0_2
                val range = valueHolder as V0.e_2
                val link = range.a
                val linkStyles = (link as V0.n_2).a()
                val style = linkStyles?.a
                val interactionStates = (callbackOrArg as v0_2).b
                var merged = if ((interactionStates.g() and 1) != 0) link.a()?.b else null
                if (style != null) {
                    merged = style.c(merged)
                }
                var hovered = if ((interactionStates.g() and 2) != 0) link.a()?.c else null
                if (merged != null) {
                    hovered = merged.c(hovered)
                }
                val pressed = if ((4 and interactionStates.g()) != 0) link.a()?.d else null
                val finalStyle = if (hovered != null) hovered.c(pressed) else pressed
                // The new ref starts at false, and the case 2 transform built with it is installed
                // in builder.b through builder.a.b.
                val changed = Ref.BooleanRef()
                val transform = DispatchLambda(changed, range, finalStyle, 2)
                builder.b = builder.a.b(transform)
                return Unit
            }
            // Case 6. Items are walked by index in list order. H.d_2 items get an icon only when
            // item.c is not 0. H.f_2 items add a divider. Items of any other type are skipped.
            6 -> {
                val menu = p1 as q.d_2
                val items = (primary as H.c_2).a
                val size = (items as Collection<*>).size
                for (index in 0 until size) {
                    val item = (items as List<*>)[index] as H.b_2
                    if (item is H.d_2) {
                        val label = J.n_2(0, item)
                        val icon: h0.c_2? = if (item.c == 0) {
                            null
                        } else {
                            h0.c_2(e1_2(1, item), true, -1930700965)
                        }
                        q.d_2.b(menu, label, icon, A.i_2(5, item, callbackOrArg as H.g_2), 6)
                    } else if (item is H.h_2) {
                        // H.h_2 items are skipped below API 28 and when the context is null. A
                        // negative index uses the classification's own label and icon. Otherwise
                        // the RemoteAction at that index is used, and its icon is shown when it is
                        // the first action or when shouldShowIcon() is true.
                        if (Build.VERSION.SDK_INT >= 28) {
                            val context = valueHolder as Context?
                            if (context != null) {
                                val actionIndex = item.c
                                val classification: TextClassification = item.b
                                if (actionIndex < 0) {
                                    val label = J.n_2(1, classification)
                                    val drawable: Drawable? = classification.icon
                                    val icon: h0.c_2? = if (drawable != null) {
                                        h0.c_2(e1_2(2, drawable), true, -1123224187)
                                    } else {
                                        null
                                    }
                                    q.d_2.b(menu, label, icon, A.i_2(6, context, classification), 6)
                                } else {
                                    val action = classification.actions[actionIndex] as RemoteAction
                                    val isPrimaryAction = actionIndex == 0
                                    val label = J.n_2(2, action)
                                    val icon: h0.c_2? = if (!isPrimaryAction && !action.shouldShowIcon()) {
                                        null
                                    } else {
                                        h0.c_2(e1_2(3, action), true, -1261173016)
                                    }
                                    q.d_2.b(menu, label, icon, B.a_2(11, action), 6)
                                }
                            }
                        }
                    } else if (item is H.f_2) {
                        val divider = q.b_2.a
                        menu.a.add(divider)
                    }
                }
                return Unit
            }
            // Case 7. The whole text is covered, from 0 to the length of layoutState.f.a.a.b.
            7 -> {
                val layoutState = p1 as P.A_2
                val length = layoutState.f.a.a.b.length
                val positions = valueHolder as k.C_2
                P.o_2.n(positions, callbackOrArg as P.D_2, layoutState, 0, length)
                return Unit
            }
            // Case 8. The flag is only ever set to true here and never reset, so one hit stays
            // recorded for the ref's lifetime. change.a() is called only on a hit.
            8 -> {
                val change = p1 as E0.v_2
                val position = change.c
                val area = valueHolder as P.E_2
                if ((primary as P.n_2).f(position, area)) {
                    change.a()
                    (callbackOrArg as Ref.BooleanRef).element = true
                }
                return Unit
            }
            // Case 9. Items are added in the order cut, copy, paste, select all and the F0_2.h
            // item. Each click action is built even when its item is left out.
            9 -> {
                val builder = p1 as G.a_2
                builder.a()
                val manager = primary as P.J0_2
                // Cut needs the range check V0.O_2.c to be false, manager.m to be true and f not
                // to be an a1.r_2. Copy drops the manager.m requirement.
                val canCut = !V0.O_2.c(manager.m().b) && (manager.m.getValue() as Boolean) && manager.f !is a1.r_2
                val scope = valueHolder as app.dispatch3.B_2
                val cutAction = A.i_2(scope, P.O0_2(manager, null))
                val context = callbackOrArg as Context
                val resources: Resources = context.resources
                val cutClick = P.p0_2(cutAction, null, 1)
                val items = builder.a
                if (canCut) {
                    val key = H.e_2.a
                    val label = resources.getString(android.R.string.cut)
                    items.a(H.d_2(key, label, android.R.attr.actionModeCutDrawable, cutClick))
                }
                val canCopy = !V0.O_2.c(manager.m().b) && manager.f !is a1.r_2
                val copyAction = A.i_2(scope, P.P0_2(manager, null))
                val copyResources: Resources = context.resources
                val copyClick = P.p0_2(copyAction, null, 1)
                if (canCopy) {
                    val key = H.e_2.b
                    val label = copyResources.getString(android.R.string.copy)
                    items.a(H.d_2(key, label, android.R.attr.actionModeCopyDrawable, copyClick))
                }
                val canPaste = (manager.m.getValue() as Boolean) &&
                    (manager.x.getValue() as L0.o0_2?).let { clip ->
                        clip != null && clip.a.description.hasMimeType("text/*")
                    }
                val pasteAction = A.i_2(scope, P.Q0_2(manager, null))
                val pasteResources: Resources = context.resources
                val pasteClick = P.p0_2(pasteAction, null, 1)
                if (canPaste) {
                    val key = H.e_2.c
                    val label = pasteResources.getString(android.R.string.paste)
                    items.a(H.d_2(key, label, android.R.attr.actionModePasteDrawable, pasteClick))
                }
                // Select all is offered only when V0.O_2.d of the range differs from the text
                // length. Its click runs P.N0 with tags 1 and 0, while the final item uses tag 2.
                val canSelectAll = V0.O_2.d(manager.m().b) != manager.m().a.b.length
                val selectAllAction = P.N0(manager, 0)
                val selectAllFollowUp = P.N0(manager, 1)
                val selectAllResources: Resources = context.resources
                val selectAllClick = P.p0_2(selectAllFollowUp, selectAllAction, 1)
                if (canSelectAll) {
                    val key = H.e_2.d
                    val label = selectAllResources.getString(android.R.string.selectAll)
                    items.a(H.d_2(key, label, android.R.attr.actionModeSelectAllDrawable, selectAllClick))
                }
                val extraItem = F0_2.h
                val canShowExtra = (manager.m.getValue() as Boolean) && V0.O_2.c(manager.m().b)
                val extraAction = P.N0(manager, 2)
                val extraResources: Resources = context.resources
                val extraClick = P.p0_2(extraAction, null, 1)
                if (canShowExtra) {
                    val key = extraItem.e
                    val label = extraResources.getString(extraItem.f)
                    items.a(H.d_2(key, label, extraItem.g, extraClick))
                }
                builder.a()
                return Unit
            }
            // Case 10. The event's subtype picks one of three optional callbacks, and a null
            // callback skips the event. R2.e_2 events are ignored, and any other subtype throws
            // NoWhenBranchMatchedException.
            10 -> {
                val event = p1 as R2.i_2
                if (event is R2.g_2) {
                    (primary as Function1<Any?, Any?>?)?.invoke(event)
                } else if (event is R2.h_2) {
                    (valueHolder as Function1<Any?, Any?>?)?.invoke(event)
                } else if (event is R2.f_2) {
                    (callbackOrArg as Function1<Any?, Any?>?)?.invoke(event)
                } else if (event !is R2.e_2) {
                    throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            // Case 11. The update for the slider value goes to app.dispatch3.D_2.A on the scope
            // held in primary with flag 3. The A2_2 built from the slider state and callbackOrArg
            // is chained onto its result through L.
            11 -> {
                val value = p1 as Float
                val sliderState = valueHolder as S3_2
                val update = K2_2(sliderState, value, null)
                app.dispatch3.D_2.A(primary as app.dispatch3.B_2, null, null, update, 3)
                    .L(A2_2(sliderState, callbackOrArg as Function0<Any?>, 1))
                return Unit
            }
            12 -> return drawClippedContent(p1)
            // Case 13. The observer is added to the owner's h() before the W.b_2 result is built
            // with tag 0. That result holds the callback, the owner and the observer together.
            13 -> {
                val observer = W.a_2(0, primary as Function1<Any?, Any?>)
                val owner = valueHolder as androidx.lifecycle.u_2
                owner.h().a(observer)
                return W.b_2(callbackOrArg as Function0<Any?>, owner, observer, 0)
            }
            // Case 14. The label from primary and the action built from the scope and the W4_2 are
            // stored under the key S0.j_2.c.
            14 -> {
                val config = p1 as S0.k_2
                val action = A.i_2(12, valueHolder as app.dispatch3.B_2, callbackOrArg as W4_2)
                config.m(S0.j_2.c, S0.a_2(primary as String, action))
                return Unit
            }
            15 -> {
                // Case 15. While looking ahead, the offset comes from node.s.h and its value.
                // Otherwise it comes from node.s.r().
                val placementScope = p1 as I0.e0_2
                val lookingAhead = (primary as I0.U_2).C()
                val node = valueHolder as W.U_2
                val offset = if (lookingAhead) {
                    node.s.h().d((node.s.h as Z.I_2).getValue())
                } else {
                    node.s.r()
                }
                val orientation = node.u
                // The offset goes on the x axis for Horizontal and on the y axis for Vertical. Any
                // other orientation places the child at (0, 0).
                val x = if (orientation == r.w0_2.Horizontal) offset else 0.0f
                val y = if (orientation != r.w0_2.Vertical) 0.0f else offset
                // placementScope.e is set to true only for the single j call, then set back to
                // false.
                placementScope.e = true
                val roundedX = S5.a_2.x(x)
                val roundedY = S5.a_2.x(y)
                placementScope.j(callbackOrArg as I0.f0_2, roundedX, roundedY, 0.0f)
                placementScope.e = false
                return Unit
            }
            16 -> return uploadBytes(p1)
            17 -> return submitRequest(p1)
            18 -> return applyGraphicsLayer(p1)
            19 -> return registerKey(p1)
            20 -> return onToggle(p1)
            21 -> return onItemTextChanged(p1)
            22 -> return copyPickedFiles(p1)
            23 -> return selectItemOption(p1)
            24 -> return onUriResult(p1)
            25 -> return onNextStep(p1)
            26 -> return dispatchScroll(p1)
            27 -> return onDragStopped(p1)
            28 -> return manageScaffoldContent(p1)
            else -> {
                // The title comes directly from primary, and the action uses tag 3, unlike the
                // ManageState title and tag 0 in case 28.
                val scaffold = p1 as x.g_2
                val scaffoldAction = r3.j_2(callbackOrArg as app.pages.I0_2, 3)
                r3.s0_2.J(scaffold, primary as String, valueHolder as ManageActions, scaffoldAction)
                return Unit
            }
        }
    }
}
