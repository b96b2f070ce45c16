/*
 * Dispatches one two-argument callback to one of more than twenty unrelated behaviours, chosen by
 * the integer case id and applied to a single captured object. Each branch casts its arguments and
 * the captured value to the types that branch expects, so the caller must pair each id with
 * matching argument and captured types, or a ClassCastException is thrown. The branches cover
 * pager and sheet anchors, blur layer drawing with shared effect and noise caches, header
 * forwarding, change-set delivery for snapshot-style state, flow context checks and launching
 * coroutines for UI events. Branches share no state with each other, only the state reached
 * through their captured object.
 */
package app.ui

import params.appendAll
import units.maxHeight
import units.packed
import geometry.scaled
import geometry.packed
import actions.MenuAction
import alignment.Aligner
import alignment.VerticalAligner
import alignment.align
import anchors.AnchorMap
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.BlendMode
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewModelScope
import app.compose.theme.ListState
import app.compose.theme.OffsetTask
import app.compose.theme.PanelValue
import app.compose.theme.ScopeOwner
import blending.BlendModes
import blur.BlurCacheHolder
import blur.BlurEffectState
import blur.BlurKey
import blur.BlurNode
import blur.BlurNodes
import blur.CacheEntry
import blur.NoiseCache
import blur.Tint
import builders.RequestHolder
import channels.ChangeChannel
import collection.HashedSet
import com.bribero.church.R
import com.bribero.church.data.DmState
import com.bribero.church.data.Hymn
import app.dispatch3.CoroutineBuilders
import coroutines.CoroutineJob
import coroutines.JobFields
import coroutines.JobKey
import coroutines.ParentHandle
import drawing.DrawScope
import effects.EmptyEffects
import filters.RectPredicate
import flows.FlowHolder
import geometry.PackedOffset
import geometry.SizeMath
import gestures.ScrollHolder
import gestures.ScrollLambda
import graphics.ColorFilters
import graphics.Colors
import graphics.GraphicsConversions
import graphics.LayerEffect
import graphics.PlatformLayerEffect
import graphics.ShaderFill
import headers.HeaderRules
import http.RequestParts
import layers.Layer
import layout.PointerInputScope
import locals.Locals
import mathutil.MathUtil
import menu.MenuScope
import nodes.NodeLocals
import numbers.Numbers
import pager.MenuItems
import pager.PagerState
import pager.PagerStateSupport
import pager.Pointer
import pager.SheetHost
import params.NamedValues
import requests.HeaderBuilder
import runtime.ChangeScheduler
import runtime.DisposableValue
import runtime.MutableValue
import runtime.ObservedValue
import runtime.RunState
import runtime.RuntimeErrors
import runtime.ScopedValue
import runtime.WritableValue
import saveable.SaveScope
import scopes.ScopedJob
import app.glass.SheetNestedScrollConnection
import sets.HashedSetView
import snapshots.Notifier
import snapshots.TrackedState
import strings.TextJoin
import app.dm.sync.DirectRoomSync
import tasks.NotifyAction
import textmodel.StyledText
import textmodel.TextSpan
import units.Constraint
import ui.unit.Density
import units.Direction
import units.DpFormat
import ui.unit.IntOffset
import units.Size
import util.LayerDrawing
import util.RequestTarget
import values.FixedValue
import app.feed.CalendarFocus
import app.feed.FeedViewModel
import viewmodels.ReportReasonTask
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * A single Function2 whose behaviour is fixed at construction by caseId. The captured value is the
 * only context a branch has, and it is cast on every call rather than checked once.
 */
class MultiCaseLambda(@JvmField val caseId: Int, @JvmField val captured: Any?) : Function2<Any?, Any?, Any?> {

    /**
     * Returns Unit for side-effect branches and a computed value for others. An unknown id falls
     * into the else branch, which expects a Size, a Direction and an Aligner.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseId) {
            0 -> {
                // Returns the page index only when the captured pager state reports it as
                // contained, otherwise null.
                val pageIndex = p2 as Long
                if (PagerStateSupport.contains(captured as PagerState, pageIndex)) pageIndex else null
            }
            1 -> {
                // Only the packed Long of the offset is passed on; the first argument is ignored.
                val offset = (p2 as PackedOffset).packed
                (captured as PageTitles).scrollBy(offset)
                Unit
            }
            2 -> {
                val menuScope = p1 as MenuScope
                val context = p2 as Context
                // Reads the host's current selection once, so both halves of the pair come from
                // the same snapshot; with no selection both text arguments become null.
                val host = captured as SheetHost
                val selection = host.selectionPair()
                // The third argument is always false here, and the menu action is built with id 8
                // around the same host and context.
                MenuItems.addTo(
                    menuScope,
                    context,
                    false,
                    if (selection != null) selection.first as StyledText? else null,
                    if (selection != null) selection.second as TextSpan? else null,
                    host.menuState,
                    MenuAction(8, host, context)
                )
                Unit
            }
            3 -> {
                val scrollPointer = p1 as Pointer
                val windowPointer = p2 as Pointer
                // Either pointer may have no coordinates; in that case its offset stays 0L, which
                // compares as the origin.
                val firstCoordinates = scrollPointer.coordinates()
                val secondCoordinates = windowPointer.coordinates()
                val capturedObj = captured as PointerInputScope
                var secondOffset = 0L
                val firstOffset = if (firstCoordinates != null) {
                    // Both pointers are mapped into the captured scope's local space from a zero
                    // local offset, so their positions can be compared directly.
                    capturedObj.localPositionOf(firstCoordinates, 0L)
                } else {
                    0L
                }
                if (secondCoordinates != null) {
                    secondOffset = capturedObj.localPositionOf(secondCoordinates, 0L)
                }
                // Compare by the y coordinate first, then by x when the rows match
                val firstY = (firstOffset and 0xffffffffL).toInt()
                val firstYValue = Float.fromBits(firstY)
                val secondY = (secondOffset and 0xffffffffL).toInt()
                // Exact float equality decides whether the second axis breaks the tie, so rows
                // that differ by any rounding are ordered by the first axis alone.
                if (firstYValue == Float.fromBits(secondY)) {
                    MathUtil.compare(
                        Float.fromBits((firstOffset shr 32).toInt()),
                        Float.fromBits((secondOffset shr 32).toInt())
                    )
                } else {
                    MathUtil.compare(Float.fromBits(firstY), Float.fromBits(secondY))
                }
            }
            4 -> {
                val draw = p1 as DrawScope
                val layer = p2 as Layer
                val blurNode = captured as BlurNode
                // Rebuilds the effect when none is current or when any bit of the node's dirty
                // flags overlaps the fixed mask; otherwise the effect already stored is reused for
                // this draw.
                if (BlurEffectState.current == null || (blurNode.dirtyFlags and 0x1d6f3) != 0) {
                    val scale = BlurNodes.scaleOf(blurNode)
                    val radius = BlurNodes.blurRadiusOf(blurNode)
                    // A NaN radius counts as zero before scaling, so for example radius 8 with
                    // scale 0.5 gives an effective radius of 4.
                    val blurRadiusEffective = (if (radius.isNaN()) 0.0f else radius) * scale

                    var noiseFactor = blurNode.noiseFactor
                    // Fallback chain: node value, then style value, then default style value, each
                    // used only when it lies in 0..1. A value of 1.3 on the node and 0.2 on the
                    // style gives 0.2.
                    if (noiseFactor !in 0.0f..1.0f) {
                        noiseFactor = blurNode.style.noiseFactor
                        if (noiseFactor !in 0.0f..1.0f) noiseFactor = blurNode.defaultStyle.noiseFactor
                    }

                    val tints = BlurNodes.tintsOf(blurNode)
                    val scaledSize = SizeMath.scaled(scale, blurNode.size)
                    // The area uses the position and size of the node both scaled by the same
                    // factor, so the cache key changes whenever scale, position or size changes.
                    val area = Numbers.rectOf(PackedOffset.scaled(scale, blurNode.position), scaledSize)
                    // All parts of the effect's look go into this key, so two nodes with equal
                    // radius, noise, tints and area share one cached effect.
                    val blurKey = BlurKey(blurRadiusEffective, noiseFactor, tints, 1.0f, area, null)

                    val effectCache = BlurNodes.effectCache
                    // A cache hit refreshes the entry's last-access time before its value is
                    // returned, and a miss falls through to creation below.
                    val cacheEntry = ((effectCache as Lazy<*>).value as BlurCacheHolder).cache[blurKey] as CacheEntry?
                    var layerEffect = (if (cacheEntry != null) {
                        cacheEntry.lastAccess = System.currentTimeMillis()
                        cacheEntry.value
                    } else {
                        null
                    }) as LayerEffect?

                    if (layerEffect == null) {
                        var created: PlatformLayerEffect? = null
                        // Render effects are only built from API 31 on; below that, created stays
                        // null, nothing is cached and the current effect becomes null, so the
                        // rebuild condition holds again on the next draw.
                        if (Build.VERSION.SDK_INT >= 31) {
                            val zero = 0.0f
                            // Negative radii are rejected before any effect is made; exactly zero
                            // produces an empty effect rather than a zero blur.
                            if (java.lang.Float.compare(blurRadiusEffective, zero) < 0) {
                                throw IllegalArgumentException("blurRadius needs to be equal or greater than 0.dp")
                            }
                            var effect: RenderEffect
                            if (java.lang.Float.compare(blurRadiusEffective, zero) <= 0) {
                                effect = EmptyEffects.create()
                            } else {
                                try {
                                    // The radius is in dp and is converted to pixels with the
                                    // density the node currently sees, so the same key can give
                                    // different pixel radii on different screens.
                                    val radiusPx = (NodeLocals.currentValueOf(blurNode, Locals.density) as Density)
                                        .toPx(blurRadiusEffective)
                                    effect = RenderEffect.createBlurEffect(radiusPx, radiusPx, Shader.TileMode.CLAMP)
                                } catch (e: IllegalArgumentException) {
                                    val message = TextJoin.concat(
                                        "Error whilst calling RenderEffect.createBlurEffect. This is likely because this device does not support a blur radius of ",
                                        DpFormat.format(blurRadiusEffective),
                                        "dp"
                                    )
                                    throw IllegalArgumentException(message, e)
                                }
                            }
                            val context = NodeLocals.currentValueOf(blurNode, LocalContext) as Context

                            // Noise below 0.005 is skipped entirely. For 0.4 the alpha is
                            // round(0.4 × 255) = 102, clamped to 0..255, and that alpha is the key
                            // for the noise bitmap cache.
                            if (noiseFactor >= 0.005f) {
                                val noiseAlpha = Numbers.clamp(MathUtil.roundToInt(noiseFactor * 255), 0, 255)
                                val noiseBitmaps = NoiseCache.noiseBitmaps
                                val bitmapEntry =
                                    ((noiseBitmaps as Lazy<*>).value as BlurCacheHolder).cache[noiseAlpha] as CacheEntry?
                                var bitmap = (if (bitmapEntry != null) {
                                    bitmapEntry.lastAccess = System.currentTimeMillis()
                                    bitmapEntry.value
                                } else {
                                    null
                                }) as Bitmap?
                                if (bitmap == null || bitmap.isRecycled) {
                                    val source = BitmapFactory.decodeResource(context.resources, R.drawable.haze_noise)
                                    val paints = NoiseCache.paints
                                    // One Paint is kept in the shared holder and created on first
                                    // use; reset clears what earlier callers left on it before the
                                    // alpha is set.
                                    var cachedPaint = paints.get()
                                    if (cachedPaint == null) {
                                        cachedPaint = Paint()
                                        paints.set(cachedPaint)
                                    }
                                    val paint = cachedPaint as Paint
                                    paint.reset()
                                    paint.alpha = noiseAlpha
                                    bitmap = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
                                    Canvas(bitmap).drawBitmap(source, 0.0f, 0.0f, paint)
                                    ((noiseBitmaps as Lazy<*>).value as BlurCacheHolder).put(noiseAlpha, bitmap)
                                }
                                val tileMode = Shader.TileMode.REPEAT
                                // The noise bitmap repeats in both directions to cover any area,
                                // and DST_ATOP combines it with the blur built so far.
                                val noiseEffect = RenderEffect.createShaderEffect(BitmapShader(bitmap, tileMode, tileMode))
                                effect = RenderEffect.createBlendModeEffect(noiseEffect, effect, BlendMode.DST_ATOP)
                            }

                            val tintArea = blurKey.area
                            for (item in tints) {
                                val tint = item as Tint
                                // Disabled tints add nothing and are skipped.
                                if (!tint.isEnabled()) {
                                    continue
                                }
                                val fill = tint.fill
                                // A tint with a shader fill gets a shader sized to the key's area;
                                // a fill that is not a ShaderFill gives no shader and falls
                                // through to the plain colour path.
                                val shader: Shader? = if (fill != null) {
                                    val fillSize = tintArea.size()
                                    if (fill is ShaderFill) fill.createShader(fillSize) else null
                                } else {
                                    null
                                }
                                val alpha = blurKey.alpha
                                val blendMode = tint.blendMode
                                if (shader != null) {
                                    // At full alpha the shader is used as is; below that it is
                                    // passed through an SRC_IN colour filter using the base colour
                                    // at that alpha, which scales the shader's opacity.
                                    val tintEffect = if (alpha >= 1.0f) {
                                        RenderEffect.createShaderEffect(shader)
                                    } else {
                                        ColorFilters.ensureSupported()
                                        RenderEffect.createColorFilterEffect(
                                            ColorFilters.blendFilter(
                                                GraphicsConversions.toArgb(Colors.withAlpha(alpha, Colors.base)),
                                                BlendMode.SRC_IN
                                            ),
                                            RenderEffect.createShaderEffect(shader)
                                        )
                                    }
                                    // Shader tints are blended over the area's bounds, and the
                                    // continue keeps the colour path below from also applying to
                                    // this tint.
                                    effect = NoiseCache.blend(effect, tintEffect, BlendModes.toAndroid(blendMode), tintArea.bounds())
                                    continue
                                }
                                var color = tint.color
                                if (alpha < 1.0f) {
                                    // The tint colour's own alpha is multiplied by the key alpha,
                                    // so 0.6 with alpha 0.5 becomes 0.3.
                                    color = Colors.withAlpha(Colors.alphaOf(color) * alpha, color)
                                }
                                // Colours that are almost transparent, under 0.005 alpha, add no
                                // filter.
                                if (Colors.alphaOf(color) >= 0.005f) {
                                    ColorFilters.ensureSupported()
                                    effect = RenderEffect.createColorFilterEffect(
                                        ColorFilters.blendFilter(GraphicsConversions.toArgb(color), BlendModes.toAndroid(blendMode)),
                                        effect
                                    )
                                }
                            }

                            // A mask keeps the effect only where the mask shader draws (DST_IN); a
                            // mask that is not a ShaderFill is ignored.
                            val maskMode = BlendMode.DST_IN
                            val mask = blurKey.mask
                            if (mask != null) {
                                val maskSize = tintArea.size()
                                val maskShader = if (mask is ShaderFill) mask.createShader(maskSize) else null
                                if (maskShader != null) {
                                    val maskEffect = RenderEffect.createShaderEffect(maskShader)
                                    effect = NoiseCache.blend(effect, maskEffect, maskMode, tintArea.bounds())
                                }
                            }
                            created = PlatformLayerEffect(effect)
                        }
                        // Only a created effect is stored; a null result is never cached, so the
                        // lookup misses again next time.
                        if (created != null) {
                            ((effectCache as Lazy<*>).value as BlurCacheHolder).put(blurKey, created)
                        }
                        layerEffect = created
                    }
                    // The chosen effect, including null, becomes the current one used by this and
                    // later draws until the next rebuild.
                    BlurEffectState.current = layerEffect
                }
                val currentEffect = BlurEffectState.current
                val layerImpl = layer.impl
                // Assigns the render effect only when it differs from the one the layer holds, so
                // an unchanged effect is not set again.
                if (layerImpl.renderEffect != currentEffect) {
                    layerImpl.renderEffect = currentEffect
                }
                // The layer is configured before drawing, so the style and the effect both apply
                // to this draw.
                layer.configure(blurNode.layerStyle)
                LayerDrawing.drawLayer(draw, layer)
                Unit
            }
            5 -> {
                val offset = p2 as PackedOffset
                val owner = captured as ScopeOwner
                // Launches the captured owner's offset task in the owner's own scope and returns
                // at once; the task runs after this call ends.
                CoroutineBuilders.launch(owner.getCoroutineScope(), null, null, OffsetTask(owner, offset, null), 3)
                Unit
            }
            // Ignores both arguments and always returns the captured value.
            6 -> captured as FixedValue
            7 -> {
                val size = p1 as Size
                // Hidden is always anchored at the full available height, which puts the panel
                // fully below the visible area.
                val maxHeight = Constraint.maxHeight((p2 as Constraint).value)
                val anchors = LinkedHashMap<PanelValue, Float>()
                var target = PanelValue.Hidden
                anchors[target] = maxHeight
                // Reads the content height from the low 32 bits of the packed size.
                val height = (size.packed and 0xffffffffL).toInt().toFloat()
                val half = maxHeight / 2
                val state = captured as ListState
                // A half-height anchor is added only for content taller than half the space and
                // when partial expansion is not skipped. With max 1000 and height 700 the anchors
                // are Hidden 1000, PartiallyExpanded 500 and Expanded 300.
                if (height > half && !state.skipPartiallyExpanded) {
                    anchors[PanelValue.PartiallyExpanded] = maxHeight / 2.0f
                }
                val heightPx = (size.packed and 0xffffffffL).toInt()
                // Zero-height content gets no Expanded anchor; otherwise it sits at max − height
                // and never goes below 0. Height 300 in 1000 gives Expanded 700 and no partial
                // anchor.
                if (heightPx != 0) {
                    anchors[PanelValue.Expanded] = Math.max(0.0f, maxHeight - heightPx)
                }
                val anchorMap = AnchorMap(anchors)
                // Pick the anchor matching the current value, falling back to the nearest one that exists
                when (((state.anchoredState.currentValueState as MutableValue).value as PanelValue).ordinal) {
                    // Ordinal 0 keeps Hidden, ordinal 1 uses Expanded when present, and ordinal 2
                    // prefers PartiallyExpanded, then Expanded; when the wanted anchor is missing
                    // the target stays Hidden.
                    0 -> {}
                    1 -> if (anchors.containsKey(PanelValue.Expanded)) target = PanelValue.Expanded
                    2 -> if (anchors.containsKey(PanelValue.PartiallyExpanded)) {
                        target = PanelValue.PartiallyExpanded
                    } else if (anchors.containsKey(PanelValue.Expanded)) {
                        target = PanelValue.Expanded
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // Returns the anchors together with the value the panel should settle on.
                Pair(anchorMap, target)
            }
            8 -> {
                // Both rectangles are converted before testing. Variant 14 asks whether they
                // overlap; any other variant asks whether the second contains the centre of the
                // first.
                val first = GraphicsConversions.toArea(p1 as RectF)
                val second = GraphicsConversions.toArea(p2 as RectF)
                when ((captured as RectPredicate).variant) {
                    14 -> first.overlaps(second)
                    else -> second.contains(first.center())
                }
            }
            9 -> {
                val key = p1 as String
                val values = p2 as List<*>
                // Content-Length and Content-Type are dropped here and never reach the sink.
                if ("Content-Length" != key && "Content-Type" != key) {
                    val separate = HeaderRules.separateHeaders.contains(key)
                    // The sink is another MultiCaseLambda, and its own case decides how each
                    // header name and value pair is handled.
                    val sink = captured as MultiCaseLambda
                    // Headers listed as separate are forwarded once per value; all others are
                    // merged into one value, with "; " for Cookie and "," otherwise, so Accept [a,
                    // b] becomes "a,b".
                    if (separate) {
                        for (value in values as Iterable<*>) {
                            sink.invoke(key, value as String)
                        }
                    } else {
                        sink.invoke(key, (values as Iterable<*>).joinToString(if ("Cookie" == key) "; " else ","))
                    }
                }
                Unit
            }
            10 -> {
                val tracker = captured as ValueTracker
                // One value can match several of these types, and each matching step runs in the
                // order observe, scope, dispose.
                if (p2 is ObservedValue) {
                    var observed = tracker.observedValues
                    // The observed set is created only when the first observed value arrives, so a
                    // tracker that never sees one keeps a null set.
                    if (observed == null) {
                        observed = HashedSet()
                        tracker.observedValues = observed
                    }
                    observed.insert(p2)
                    tracker.listener.onObserved(p2)
                }
                if (p2 is ScopedValue) {
                    tracker.onScoped(p2)
                }
                if (p2 is DisposableValue) {
                    p2.dispose()
                }
                Unit
            }
            11 -> {
                val scheduler = captured as ChangeScheduler
                val changed = p1 as Set<*>
                var continuation: Any? = null
                // Adding to the pending changes and taking the continuation happen under the
                // scheduler's lock; changes are only queued while the run state is Idle or later.
                synchronized(scheduler.lock) {
                    if ((scheduler.state.value as RunState) >= RunState.Idle) {
                        val pending = scheduler.pendingChanges
                        if (changed is HashedSetView) {
                            val backing = changed.backing
                            val elements = backing.elements
                            val metadata = backing.metadata
                            // Each metadata Long packs eight one-byte slot markers, and the final
                            // word is handled as the last group.
                            val lastIndex = metadata.size - 2
                            // Walk the metadata words, visiting each occupied slot
                            if (lastIndex >= 0) {
                                var i = 0
                                while (true) {
                                    var word = metadata[i]
                                    // Skips a word only when every byte has its high bit set and
                                    // the next bit clear; any other byte pattern means the word
                                    // must be scanned slot by slot.
                                    if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        // Gives 8 for every word before lastIndex and 7 for the
                                        // word at lastIndex. With three metadata words, lastIndex
                                        // is 1, so word 0 visits 8 slots and word 1 visits 7.
                                        val slots = 8 - ((i - lastIndex).inv() ushr 31)
                                        for (j in 0 until slots) {
                                            // A byte below 128 has its high bit clear and marks an
                                            // occupied slot; its element sits at word × 8 + slot.
                                            if ((word and 0xffL) < 128L) {
                                                val element = elements[(i shl 3) + j]
                                                // Tracked state is queued only when it reports a
                                                // read in scope 1; any other element is always
                                                // queued.
                                                if (element !is TrackedState || element.isReadIn(1)) {
                                                    pending.add(element)
                                                }
                                            }
                                            word = word shr 8
                                        }
                                        if (slots != 8) {
                                            break
                                        }
                                    }
                                    if (i == lastIndex) {
                                        break
                                    }
                                    i++
                                }
                            }
                        } else {
                            // Sets without the hashed backing are walked with a normal iterator,
                            // using the same filter.
                            for (element in changed) {
                                if (element is TrackedState && !element.isReadIn(1)) {
                                    continue
                                }
                                pending.add(element)
                            }
                        }
                        continuation = scheduler.takeContinuation()
                    }
                }
                // Resumes outside the synchronized block, so the resumed code does not run while
                // the lock is held.
                if (continuation != null) {
                    @Suppress("UNCHECKED_CAST")
                    (continuation as Continuation<Unit>).resumeWith(Result.success(Unit))
                }
                Unit
            }
            12 -> {
                val changed = p1 as Set<*>
                // Uses the same metadata walk as case 11 but with scope 4, and stops at the first
                // qualifying element.
                if (changed is HashedSetView) {
                    val backing = changed.backing
                    val elements = backing.elements
                    val metadata = backing.metadata
                    val lastIndex = metadata.size - 2
                    // Walk the metadata words, visiting each occupied slot
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var word = metadata[i]
                            if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val slots = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until slots) {
                                    if ((word and 0xffL) < 128L) {
                                        val element = elements[(i shl 3) + j]
                                        // The whole changed set is offered, not just the element
                                        // that matched, and it is offered at most once per call.
                                        if (element !is TrackedState || element.isReadIn(4)) {
                                            (captured as ChangeChannel).offer(changed)
                                            return Unit
                                        }
                                    }
                                    word = word shr 8
                                }
                                if (slots != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                    return Unit
                }
                // An empty plain set returns without offering anything; one element that is not
                // tracked state, or that was read in scope 4, is enough to offer the set.
                if (changed.isEmpty()) {
                    return Unit
                }
                for (element in changed) {
                    if (element is TrackedState && !element.isReadIn(4)) {
                        continue
                    }
                    (captured as ChangeChannel).offer(changed)
                    return Unit
                }
                Unit
            }
            13 -> {
                val name = p1 as String
                val value = p2 as String
                // Content-Length is left out here. Name and value are checked before the header is
                // added, so a rejected pair never reaches the builder.
                if (name != "Content-Length") {
                    val builder = (captured as RequestHolder).builder as HeaderBuilder
                    RequestTarget.checkName(name)
                    RequestTarget.checkValue(value, name)
                    builder.addHeader(name, value)
                }
                Unit
            }
            14 -> {
                val index = p1 as Int
                val state = p2 as DmState
                (captured as DirectRoomSync).onStateChanged(index, state)
                Unit
            }
            15 -> {
                val value = p1 as Float
                // Negative values are clamped to zero, so −12 gives 0 while 5 stays 5.
                val clamped = Numbers.atLeast(value, 0.0f)
                (captured as SheetNestedScrollConnection).offset.update(clamped)
                Unit
            }
            16 -> {
                val count = p1 as Int
                val element = p2 as CoroutineContext.Element
                // Used as a fold step over a coroutine context: the count grows by one for each
                // element that matches the collector's context, and a mismatch gives Int.MIN_VALUE
                // as the result.
                val key = element.key
                val collected = (captured as FlowHolder).collectContext[key]
                val result: Int
                if (key === JobKey.KEY) {
                    val expected = collected as CoroutineJob?
                    var job = element as CoroutineJob?
                    var found: Any? = null
                    // Climb through scoped jobs until the expected job or a non-scoped one is reached
                    while (job != null) {
                        // Climbing stops at the expected job, at the first job that is not scoped,
                        // or when a job has no parent handle, in which case found stays null.
                        if (job === expected || job !is ScopedJob) {
                            found = job
                            break
                        }
                        val handle = JobFields.parentHandle.get(job) as ParentHandle?
                        if (handle != null) {
                            job = handle.parent
                            continue
                        }
                        job = null
                    }
                    // A job chain that leads anywhere other than the expected job means the
                    // emission came from another coroutine, and that is reported as a flow
                    // invariant failure.
                    if (found !== expected) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                found + ", expected child of " + expected +
                                ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // A matching job adds one only when the collector's context had a job at all.
                    result = if (expected != null) count + 1 else count
                } else {
                    // Other elements must be the very same instance as the collector's, or the
                    // result is Int.MIN_VALUE.
                    result = if (element !== collected) Int.MIN_VALUE else count + 1
                }
                result
            }
            17 -> {
                val saveScope = p1 as SaveScope
                @Suppress("UNCHECKED_CAST")
                val items = (captured as Function2<Any?, Any?, Any?>).invoke(saveScope, p2) as List<*>

                // check contents for save conditions
                val size = items.size
                for (index in 0 until size) {
                    val item = items[index]
                    if (item != null) {
                        val registry = saveScope.registry
                        if (registry != null && !registry.canBeSaved(item)) {
                            throw IllegalArgumentException("item at index $index can't be saved: $item")
                        }
                    }
                }

                // Returns a new ArrayList of the items, or null when the list is empty.
                if (!items.isEmpty()) ArrayList(items) else null
            }
            18 -> {
                val hymn = p2 as Hymn
                // Builds a path from the captured prefix and the hymn id, so "songs" and id 7 give
                // "songs/7".
                val id = hymn.getId()
                (captured as String) + "/" + id
            }
            19 -> {
                val changed = p1 as Set<*>
                while (true) {
                    val notifier = captured as Notifier
                    val pending = notifier.pendingChanges
                    val old = pending.get()
                    // The pending slot holds nothing, one set, or a list of sets. A first set is
                    // stored alone, a second turns it into a two-item list, and later sets are
                    // appended to that list.
                    val updated: Collection<*> = when {
                        old == null -> changed
                        old is Set<*> -> listOf(old, changed)
                        old is List<*> -> (old as Collection<*>) + listOf(changed)
                        else -> {
                            // Any other pending value is a failure; the throw after it marks the
                            // branch as ending there.
                            RuntimeErrors.fail("Unexpected notification")
                            throw NoWhenBranchMatchedException()
                        }
                    }
                    // Retry the swap while the pending value is unchanged; rebuild it otherwise
                    do {
                        if (pending.compareAndSet(old, updated)) {
                            // After a successful swap the notifier drains its changes and, when
                            // that reports true, posts a notify action with id 11 to its executor.
                            if (notifier.drainChanges()) {
                                notifier.executor.invoke(NotifyAction(11, notifier))
                            }
                            return Unit
                        }
                    } while (pending.get() === old)
                }
                @Suppress("UNREACHABLE_CODE")
                Unit
            }
            20 -> {
                val code = p1 as Int
                val reason = p2 as String
                val viewModel = captured as FeedViewModel
                // Launches the report in the view model's scope with the reason code and text; the
                // call returns before the report finishes.
                CoroutineBuilders.launch(viewModel.viewModelScope, null, null, ReportReasonTask(viewModel, code, reason, null), 3)
                Unit
            }
            21 -> {
                val index = p1 as Int
                val day = p2 as String
                (captured as WritableValue).value = CalendarFocus(day, index)
                Unit
            }
            22 -> {
                val key = p1 as String
                val values = p2 as List<*>
                (captured as RequestParts).headers.appendAll(key, values)
                Unit
            }
            23 -> {
                val x = p1 as Float
                val y = p2 as Float
                val capturedScroll = captured as ScrollHolder
                // Starts the scroll in the holder's scope and reports the event as handled by
                // returning true.
                CoroutineBuilders.launch(capturedScroll.getCoroutineScope(), null, null, ScrollLambda(capturedScroll, x, y, null), 3)
                true
            }
            24 -> {
                val name = p1 as String
                val values = p2 as List<*>
                (captured as NamedValues).appendAll(name, values)
                Unit
            }
            25 -> {
                val size = p1 as Size
                val height = (size.packed and 0xffffffffL).toInt()
                // Only the vertical position is aligned within the content height. The high 32
                // bits stay zero, so height 100 aligned to 40 packs to an offset with 0 in the
                // high half and 40 in the low half.
                val packed = (0L shl 32) or ((captured as VerticalAligner).align(0, height).toLong() and 0xffffffffL)
                IntOffset(packed)
            }
            else -> {
                val size = p1 as Size
                val direction = p2 as Direction
                // The fallback case aligns a zero-sized item within the full packed size, taking
                // the layout direction into account.
                IntOffset((captured as Aligner).align(0L, size.packed, direction))
            }
        }
    }
}
