/*
 * Overlay composes a full-page or sheet overlay for an item, and rememberState supplies the
 * OverlayState it uses when none is passed. Across passes it keeps the last non-null item and
 * whether an item was present, so content can still be drawn after item turns null for as long as
 * isVisible is true. On the pass where an item first appears and the state is not yet visible, it
 * sets state.origin from a stored origin or a recent tap. Gesture, scrim, layer and clip objects
 * all read the same OverlayState, and content sees contentProgress through DefaultOriginLocal,
 * which originLayer reads back.
 */
package app.pullrefresh

import android.os.SystemClock
import android.view.View
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.SuspendPointerInputElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.home.rememberCornerRadii
import app.home.sheetCornerRadius
import app.theme.overlayBrush
import r0.a
import r0.b
import r0.c
import r0.d
import Z.A
import Z.D
import Z.O
import Z.S_2
import Z.T_3
import Z.U
import Z.W
import Z.b0
import Z.c
import Z.d
import Z.d0
import Z.e
import Z.f
import Z.f0
import Z.g
import Z.h
import Z.j
import Z.k
import Z.l
import Z.m0
import Z.p
import Z.p0
import Z.q
import Z.t
import V.a
import V.b
import V.x
import h1.K
import h1.e

object SheetOverlay {

	/**
	 * Read by ContentColorModifier; Overlay supplies it around the content with a value taken from
	 * contentProgress.c.
	 */
	@JvmField
	val DefaultOriginLocal = Z.F_2(e3.n0_2(9), Z.Y_2.j)

	/**
	 * Passed through density.K as peekHeight to the m_2 layer.
	 */
	const val SheetPeekHeight: Float = 28f

	/**
	 * Passed through density.K as handlePadding to the m_2 layer.
	 */
	const val SheetHandlePadding: Float = 18f

	/**
	 * In Sheet style this is both the top padding of the content box and, through density.K,
	 * topInset.
	 */
	const val SheetSpacing: Float = 10f

	/**
	 * Shows [item] (or the last non-null item while the close animation runs) in a full-size
	 * overlay that zooms out of the element that was tapped last.
	 */
	@JvmStatic
	fun Overlay(
		item: Any?,
		onClose: () -> Unit,
		modifier: l0.p_2?,
		style: OverlayStyle?,
		originKey: Any?,
		state: OverlayState?,
		covers: List<*>?,
		content: h0.c_2,
		composer: Z.p_2,
		changed: Int,
		defaults: Int,
	) {
		val composerImpl = composer as Z.u_2
		composerImpl.d0(-281411823)
		// Item group: when changed leaves bits 1 and 2 clear, dirty gets 4 if the check (f when
		// bit 3 of changed is clear, h otherwise) returns true and 2 if it returns false. Each
		// parameter below gets a similar group, where the higher value means its check returned
		// true.
		var dirty = if ((changed and 6) == 0) {
			(if (if ((changed and 8) == 0) composerImpl.f(item) else composerImpl.h(item)) 4 else 2) or changed
		} else {
			changed
		}
		if ((changed and 0x30) == 0) {
			dirty = dirty or if (composerImpl.h(onClose)) 32 else 16
		}
		// The modifier is always treated as unchanged.
		dirty = dirty or 0x180
		// Bit 0x8 of defaults means that no style was passed. Its group is then fixed at 0xc00,
		// and Page is used.
		val defaultStyle = defaults and 8
		if (defaultStyle != 0) {
			dirty = dirty or 0xc00
		} else if ((changed and 0xc00) == 0) {
			dirty = dirty or if (composerImpl.d(style?.ordinal ?: -1)) 2048 else 1024
		}
		// The origin key is always treated as unchanged.
		dirty = dirty or 0x6000
		if ((changed and 0x30000) == 0) {
			// When defaults bit 0x20 is set, the state is not checked and its group gets 65536.
			dirty = dirty or if ((defaults and 0x20) == 0 && composerImpl.f(state)) 131072 else 65536
		}
		val defaultCovers = defaults and 0x40
		if (defaultCovers != 0) {
			dirty = dirty or 0x180000
		} else if ((changed and 0x180000) == 0) {
			dirty = dirty or if (composerImpl.h(covers)) 1048576 else 524288
		}
		if ((changed and 0xc00000) == 0) {
			dirty = dirty or if (composerImpl.h(content)) 8388608 else 4194304
		}

		val currentStyle: OverlayStyle?
		val currentOriginKey: Any?
		val currentModifier: l0.p_2?
		var currentState = state
		var currentCovers = covers
		// The mask 0x492493 picks bits 0, 1, 4, 7, 10, 13, 16, 19 and 22, and 4793490 is 0x492492.
		// Skipping therefore needs bit 0 clear and every group at its lower value. For example, an
		// item group of 4 or a state group of 131072 fails the test, and so does D() returning
		// false.
		if ((dirty and 0x492493) == 4793490 && composerImpl.D()) {
			composerImpl.U()
			currentStyle = style
			currentOriginKey = originKey
			currentModifier = modifier
		} else {
			composerImpl.W()
			// Passed arguments are kept as given when bit 0 of changed is set and A() is false.
			// Otherwise the defaults are applied, and in that branch the modifier becomes l0.m_2.e
			// and the origin key becomes null whatever was passed.
			if ((changed and 1) != 0 && !composerImpl.A()) {
				composerImpl.U()
				currentModifier = modifier
				currentOriginKey = originKey
				if ((defaults and 0x20) != 0) {
					// Clearing the state group makes stateFlags 0x30000 later, which forces
					// f(currentState) to be asked.
					dirty = dirty and 0x70000.inv()
				}
				currentStyle = style
			} else {
				currentModifier = l0.m_2.e
				currentStyle = if (defaultStyle != 0) OverlayStyle.Page else style
				if ((defaults and 0x20) != 0) {
					// The new state's visibility comes from whether item is non-null.
					currentState = rememberState(item != null, composerImpl)
					dirty = dirty and 0x70000.inv()
				}
				if (defaultCovers != 0) {
					currentCovers = emptyList<Any?>()
				}
				currentOriginKey = null
			}
			composerImpl.q()

			val view = composerImpl.j(AndroidCompositionLocals_androidKt.f) as View
			val tracker = composerImpl.j(LocalOriginTracker) as OriginTracker?
			val density = composerImpl.j(L0.v0_2.h) as h1.c_2
			var scopeValue = composerImpl.O()
			val empty = Z.o_2.a
			if (scopeValue === empty) {
				// The scope is made with Z.c_2.o and stored via m0 only when O() returns the o_2.a
				// marker. Otherwise the returned value is used.
				scopeValue = Z.c_2.o(composerImpl)
				composerImpl.m0(scopeValue)
			}
			val scope = scopeValue as app.dispatch3.CoroutineScope
			val keyboard = composerImpl.j(L0.v0_2.p) as L0.T0_2
			val focusManager = composerImpl.j(L0.v0_2.i) as q0.j_2

			// Keeps the last non-null item so it can still be drawn while closing.
			composerImpl.b0(1849434622)
			var lastItemValue = composerImpl.O()
			if (lastItemValue === empty) {
				// The one-slot array is mutated in place below, so a null item leaves the earlier
				// item in the slot.
				lastItemValue = arrayOfNulls<Any>(1)
				composerImpl.m0(lastItemValue)
			}
			val lastItem = lastItemValue as Array<Any?>
			composerImpl.p(false)
			if (item != null) {
				lastItem[0] = item
			}
			val present = item != null

			composerImpl.b0(1849434622)
			var wasPresentValue = composerImpl.O()
			if (wasPresentValue === empty) {
				// The array starts as the current presence. So the pass that creates it never
				// counts as opening, and an item already present at first composition gets no
				// origin.
				wasPresentValue = booleanArrayOf(present)
				composerImpl.m0(wasPresentValue)
			}
			val wasPresent = wasPresentValue as BooleanArray
			composerImpl.p(false)

			// On opening, work out the rectangle the overlay grows out of.
			if (present && !wasPresent[0] && !(currentState!!.isVisible.value as Boolean)) {
				val origin: ZoomOrigin?
				if (tracker != null) {
					// An origin stored under the key in tracker.origins takes priority over the
					// tap lookup.
					val stored = if (currentOriginKey != null) tracker.origins[currentOriginKey] else null
					if (stored != null) {
						origin = stored
					} else {
						val lastTap = tracker.lastTap
						if (lastTap != null) {
							val position = lastTap.a
							// Only a tap from the last four seconds counts.
							if (SystemClock.uptimeMillis() - tracker.lastTapTime <= 4000L) {
								// Any exception while finding bounds becomes null, which leads to
								// the square fallback.
								val found = runCatching {
									val owner = tracker.owner
									if (owner != null) {
										val semanticsOwner: S0.q_2? = (owner as L0.x_2).semanticsOwner
										if (semanticsOwner != null) {
											OriginTracker.boundsAt(semanticsOwner.a(), position)
										} else {
											null
										}
									} else {
										null
									}
								}.getOrNull()
								var bounds: r0.c_2? = found
								if (bounds == null) {
									// The tap position packs x in the upper 32 bits and y in the
									// lower 32 bits, both as float bits. The fallback is a square
									// with side 2 × K(22f), centred on the tap.
									val half = density.K(22f)
									val y = (position and 0xffffffffL).toInt()
									val x = (position shr 32).toInt()
									bounds = r0.c_2(
										Float.fromBits(x) - half,
										Float.fromBits(y) - half,
										Float.fromBits(x) + half,
										Float.fromBits(y) + half
									)
								}
								val width = bounds.c - bounds.a
								val height = bounds.d - bounds.b
								// Example: for an 80 by 90 box where 80 is within K(96f), each
								// side is within 1.25 times the other (90 ≤ 100, 80 ≤ 112.5), so
								// the radius is 40. A 200 by 50 box gets the smaller of
								// K(MaxCornerRadius) and 25.
								val min = Math.min(width, height)
								// Small, roughly square targets become a circle.
								origin = ZoomOrigin(
									bounds,
									if (min <= density.K(96f) && width <= height * 1.25f && height <= width * 1.25f) {
										min / 2.0f
									} else {
										Math.min(density.K(OriginTracker.MaxCornerRadius), min / 2.0f)
									}
								)
							} else {
								origin = null
							}
						} else {
							origin = null
						}
					}
				} else {
					origin = null
				}
				// When there is no tracker, no stored origin and no recent tap, this writes null
				// and replaces any earlier origin.
				currentState!!.origin = origin
			}
			// The flag is written after the check, so the next pass compares against this pass.
			wasPresent[0] = present

			composerImpl.b0(-1224400529)
			val presentChanged = composerImpl.g(present)
			// Worked values: a cleared state group gives stateFlags 0x30000, which is above
			// 131072, so f(currentState) is asked. A group of 65536 gives 131072 and 131072 gives
			// 65536, and neither is above 131072. Only a group of 131072 marks the state as
			// changed directly. The same test repeats for every keyed object below.
			val stateFlags = (0x70000 and dirty) xor 0x30000
			val effectChanged = presentChanged or
				((stateFlags > 131072 && composerImpl.f(currentState)) || (dirty and 0x30000) == 131072) or
				composerImpl.h(view) or composerImpl.f(keyboard) or composerImpl.h(focusManager) or
				composerImpl.h(lastItem)
			var effectValue = composerImpl.O()
			if (effectChanged || effectValue === empty) {
				// The o_2 object is rebuilt when presence, state, view, keyboard, focus manager or
				// lastItem changes. Z.c_2.f then receives it together with present.
				effectValue = o_2(present, currentState, view, keyboard, focusManager, lastItem, null)
				composerImpl.m0(effectValue)
			}
			composerImpl.p(false)
			Z.c_2.f(effectValue as o_2, composerImpl, present)

			val shownItem = item ?: lastItem[0]
			// Nothing is drawn when no item was ever seen, or when the item is gone and the state
			// is no longer visible. The l_2 for the scope is still stored, ending in 0, before
			// returning.
			if (shownItem == null || !present && !(currentState!!.isVisible.value as Boolean)) {
				val scopeUpdate = composerImpl.t()
				if (scopeUpdate != null) {
					scopeUpdate.d = l_2(
						item, onClose, currentModifier, currentStyle, currentOriginKey, currentState,
						currentCovers, content, changed, defaults, 0
					)
				}
				return
			}

			composerImpl.b0(146279030)
			// This runs only when both an origin key and a tracker exist. The E_2 holds both, and
			// Z.c_2.c receives it keyed on the origin key.
			if (currentOriginKey != null && tracker != null) {
				composerImpl.b0(-1633490746)
				val disposeChanged = composerImpl.f(tracker) or composerImpl.h(currentOriginKey)
				var disposeValue = composerImpl.O()
				if (disposeChanged || disposeValue === empty) {
					disposeValue = app.glass.E_2(1, tracker, currentOriginKey)
					composerImpl.m0(disposeValue)
				}
				composerImpl.p(false)
				Z.c_2.c(currentOriginKey, disposeValue as app.glass.E_2, composerImpl)
			}
			composerImpl.p(false)

			composerImpl.b0(146293246)
			// This is registered only while present. The r_2 is rebuilt when the state, onClose
			// (group value 32) or scope changes.
			if (present) {
				composerImpl.b0(-1746271574)
				val backChanged = ((stateFlags > 131072 && composerImpl.f(currentState)) || (dirty and 0x30000) == 131072) or
					((dirty and 0x70) == 32) or composerImpl.h(scope)
				var backValue = composerImpl.O()
				if (backChanged || backValue === empty) {
					backValue = r_2(onClose, scope, currentState, null)
					composerImpl.m0(backValue)
				}
				composerImpl.p(false)
				T.b_2.F(false, backValue as r_2, composerImpl, 0)
			}
			composerImpl.p(false)

			val isSheet = currentStyle == OverlayStyle.Sheet
			val corners = rememberCornerRadii(composerImpl)
			val navigationInset = v.c_2.e(composerImpl).f.e().b
			val brush = overlayBrush(composerImpl)

			composerImpl.b0(1849434622)
			var positionValue = composerImpl.O()
			if (positionValue === empty) {
				positionValue = Z.c_2.x(r0.b_2(0L))
				composerImpl.m0(positionValue)
			}
			val rootPosition = positionValue as Z.e0_2
			composerImpl.p(false)

			val spacing = SheetSpacing
			// In Sheet style, topInset is K(SheetSpacing) and bottomInset is the navigation inset.
			// For other styles both are zero and sheetOffset is null.
			val topInset = if (isSheet) density.K(spacing) else 0.0f
			val bottomInset = if (isSheet) navigationInset.toFloat() else 0.0f
			val radius = corners.radius()
			val cornerRadius = density.K(if (isSheet) sheetCornerRadius(radius) else radius)
			val screenCornerRadius = density.K((S5.a_2.v(h1.f_2(corners.topRadius), h1.f_2(corners.bottomRadius)) as h1.f_2).e)
			val handleSize = density.K(20f)
			val peekHeight = density.K(SheetPeekHeight)
			val handlePadding = density.K(SheetHandlePadding)

			val fillMaxSize = androidx.compose.foundation.layout.c_2.c
			val sized = currentModifier!!.c(fillMaxSize)
			// currentCovers must be non-null here; when defaulted it is an empty list.
			val covered = l0.a_2.b(sized, P.i_2(currentCovers!!, false, 3))
			composerImpl.b0(5004770)
			var positionedValue = composerImpl.O()
			if (positionedValue === empty) {
				// The holder is created once; the E.t_2 here and the m_2 layer below both get the
				// same rootPosition.
				positionedValue = E.t_2(15, rootPosition)
				composerImpl.m0(positionedValue)
			}
			composerImpl.p(false)
			val positioned = androidx.compose.ui.layout.a_2.d(covered, positionedValue as E.t_2)
			val sheetOffset: Float? = if (isSheet) topInset + bottomInset else null

			val overlayState = currentState!!
			// Because these are the pointer input keys, the gesture block restarts whenever the
			// state, presence or sheetOffset changes.
			val pointerKeys = arrayOf<Any?>(overlayState, present, sheetOffset)
			val gestureHandler = j_2(present, sheetOffset, overlayState, scope, onClose)
			val gestures = positioned.c(SuspendPointerInputElement(null, null, pointerKeys, gestureHandler))

			// Outer box.
			val topStart = l0.c_2.e
			val measurePolicy = v.n_2.d(topStart, false)
			val compositeKeyHash = composerImpl.T_3.hashCode()
			val localMap = composerImpl.l()
			val materialized = l0.a_2.d(composerImpl, gestures)
			val constructor = K0.j_2.b
			composerImpl.f0()
			// Both boxes follow the same order: k(constructor) when S_2 is set and p0 otherwise,
			// then measure policy, local map, key hash and modifier. The key hash is written only
			// when S_2 is set or the stored value differs.
			if (composerImpl.S_2) {
				composerImpl.k(constructor)
			} else {
				composerImpl.p0()
			}
			val setMeasurePolicy = K0.j_2.f
			Z.c_2.D(setMeasurePolicy, composerImpl, measurePolicy)
			val setLocalMap = K0.j_2.e
			Z.c_2.D(setLocalMap, composerImpl, localMap)
			val setKeyHash = K0.j_2.g
			if (composerImpl.S_2 || composerImpl.O() != compositeKeyHash) {
				i3.g3_2.o(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
			}
			val setModifier = K0.j_2.d
			Z.c_2.D(setModifier, composerImpl, materialized)

			// Backdrop that also swallows all pointer input.
			composerImpl.b0(-1633490746)
			// The scrim object is rebuilt when the state or isSheet changes, while blocker is
			// taken from t_2.a once and then reused.
			val scrimStateChanged = (stateFlags > 131072 && composerImpl.f(overlayState)) || (dirty and 0x30000) == 131072
			val scrimChanged = scrimStateChanged or composerImpl.g(isSheet)
			var scrimValue = composerImpl.O()
			if (scrimChanged || scrimValue === empty) {
				scrimValue = g3.g_2(overlayState, isSheet, 1)
				composerImpl.m0(scrimValue)
			}
			composerImpl.p(false)
			val scrim = androidx.compose.ui.draw.a_2.a(fillMaxSize, scrimValue as g3.g_2)
			composerImpl.b0(1849434622)
			var blockerValue = composerImpl.O()
			if (blockerValue === empty) {
				blockerValue = t_2.a
				composerImpl.m0(blockerValue)
			}
			val blocker = blockerValue as PointerInputEventHandler
			composerImpl.p(false)
			v.n_2.a(E0.H_2.b(scrim, Unit, blocker), composerImpl, 0)

			// Content container.
			val padded = androidx.compose.foundation.layout.a_2.q(fillMaxSize, 0.0f, if (isSheet) spacing else 0f, 0.0f, 0.0f, 13)
			composerImpl.b0(-1224400529)
			// The m_2 layer reads every size listed here, so a change in any inset, handle size,
			// peek height or radius rebuilds it.
			val layerChanged = ((stateFlags > 131072 && composerImpl.f(overlayState)) || (dirty and 0x30000) == 131072) or
				composerImpl.g(isSheet) or composerImpl.c(bottomInset) or composerImpl.c(topInset) or
				composerImpl.c(handleSize) or composerImpl.c(peekHeight) or composerImpl.c(cornerRadius) or
				composerImpl.c(screenCornerRadius) or composerImpl.c(handlePadding)
			var layerValue = composerImpl.O()
			if (layerChanged || layerValue === empty) {
				layerValue = m_2(
					overlayState, isSheet, bottomInset, topInset, handleSize, cornerRadius,
					screenCornerRadius, handlePadding, rootPosition, peekHeight
				)
				composerImpl.m0(layerValue)
			}
			composerImpl.p(false)
			val background = androidx.compose.foundation.a_2.a(
				androidx.compose.ui.graphics.a_2.a(padded, layerValue as m_2), brush, null, 0.0f, 6
			)
			composerImpl.b0(-1633490746)
			val clipStateChanged = (stateFlags > 131072 && composerImpl.f(overlayState)) || (dirty and 0x30000) == 131072
			// The clip reads only the state and bottomInset.
			val clipChanged = composerImpl.c(bottomInset) or clipStateChanged
			var clipValue = composerImpl.O()
			if (clipChanged || clipValue === empty) {
				clipValue = c_2(overlayState, bottomInset, 1)
				composerImpl.m0(clipValue)
			}
			composerImpl.p(false)
			val clipped = androidx.compose.ui.draw.a_2.c(background, clipValue as c_2)

			val innerPolicy = v.n_2.d(topStart, false)
			val innerKeyHash = composerImpl.T_3.hashCode()
			val innerLocalMap = composerImpl.l()
			val innerModifier = l0.a_2.d(composerImpl, clipped)
			composerImpl.f0()
			if (composerImpl.S_2) {
				composerImpl.k(constructor)
			} else {
				composerImpl.p0()
			}
			Z.c_2.D(setMeasurePolicy, composerImpl, innerPolicy)
			Z.c_2.D(setLocalMap, composerImpl, innerLocalMap)
			if (composerImpl.S_2 || composerImpl.O() != innerKeyHash) {
				i3.g3_2.o(innerKeyHash, composerImpl, innerKeyHash, setKeyHash)
			}
			Z.c_2.D(setModifier, composerImpl, innerModifier)
			// progress is read from contentProgress.c on each pass. content receives shownItem, so
			// during closing it still gets the last non-null item.
			val progress = overlayState.contentProgress.c
			Z.c_2.a(
				DefaultOriginLocal.a(progress),
				h0.d_2.e(-349245356, V.a1_2(content, shownItem, dirty, 2), composerImpl),
				composerImpl,
				56
			)
			composerImpl.p(true)
			composerImpl.p(true)
			// This is stored back so the l_2 below gets the state actually used, including one
			// made by rememberState.
			currentState = overlayState
		}
		val scopeUpdate = composerImpl.t()
		if (scopeUpdate != null) {
			// The l_2 holds the arguments in use with the original changed and defaults, and ends
			// in 1 on this path.
			scopeUpdate.d = l_2(
				item, onClose, currentModifier, currentStyle, currentOriginKey, currentState,
				currentCovers, content, changed, defaults, 1
			)
		}
	}

	@JvmStatic
	fun rememberState(visible: Boolean, composer: Z.p_2): OverlayState {
		val composerImpl = composer as Z.u_2
		composerImpl.b0(-1808980854)
		composerImpl.b0(1849434622)
		var value = composerImpl.O()
		if (value === Z.o_2.a) {
			value = OverlayState(visible)
			composerImpl.m0(value)
		}
		val state = value as OverlayState
		composerImpl.p(false)
		composerImpl.p(false)
		return state
	}

	@JvmStatic
	fun l0.p_2.originLayer(): l0.p_2 {
		return l0.a_2.b(this, ContentColorModifier)
	}
}
