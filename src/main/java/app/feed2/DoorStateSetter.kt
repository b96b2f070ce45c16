/*
 * One Function1 whose kind, fixed at construction, chooses what an incoming value does to the
 * shared MutableState. Kinds 0 to 2 keep a loaded image's intrinsic size, kind 3 records an
 * element's window bounds once, kinds 4 and 5 pass a Float to a function held in the state, and
 * kinds 13 and 15 toggle a HomeCardSetting; every other kind stores the argument as it is. The
 * caller must pass the type each kind casts to, and for kinds 4, 5, 13 and 15 the state must
 * already hold the matching value, or a ClassCastException is thrown.
 */
package app.feed2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.toSize
import coil3.compose.AsyncImagePainter.State.Success as LayoutState
import com.bribero.church.data.HomeCardSetting
import com.bribero.church.data.RolePageRow

// ── Merged state-setter lambdas, selected by [kind] ─────────────
internal class DoorStateSetter(private val kind: Int, private val state: MutableState<Any?>) :
    Function1<Any?, Any?> {
    /**
     * Returns Unit for every kind except 5, which returns the callback's result.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // The argument must be a Coil Success state, imported here under the alias
                // LayoutState.
                val loaded = p1 as LayoutState
                val size = loaded.painter.intrinsicSize
                // An unspecified intrinsic size has NaN sides, which fail both checks, so a
                // painter without a known size leaves the state unchanged.
                if (size.width > 0f && size.height > 0f) state.value = size
                return Unit
            }

            // Behaves exactly like kind 0.
            1 -> {
                val loaded = p1 as LayoutState
                val size = loaded.painter.intrinsicSize
                if (size.width > 0f && size.height > 0f) state.value = size
                return Unit
            }

            // Behaves exactly like kind 0.
            2 -> {
                val loaded = p1 as LayoutState
                val size = loaded.painter.intrinsicSize
                if (size.width > 0f && size.height > 0f) state.value = size
                return Unit
            }

            3 -> {
                val coordinates = p1 as LayoutCoordinates
                // Only the first layout is captured; once set, later moves or resizes are not
                // recorded.
                if (state.value == null) state.value =
                    Rect(
                        coordinates.localToWindow(Offset.Zero),
                        coordinates.size.toSize()
                    )
                return Unit
            }

            4 -> {
                val p = p1 as Float
                (state.value as (Float) -> Unit).invoke(p)
                return Unit
            }

            5 -> {
                val p = p1 as Float
                // The only branch that returns a value, passing the callback's Float back to the
                // caller.
                return (state.value as (Float) -> Float).invoke(p)
            }

            // Kinds 6 to 9, 11, 16 to 21 and 23 to 27 all store the incoming String directly.
            6 -> {
                val p = p1 as String
                state.value = p
                return Unit
            }

            7 -> {
                val p = p1 as String
                state.value = p
                return Unit
            }

            8 -> {
                val p = p1 as String
                state.value = p
                return Unit
            }

            9 -> {
                val p = p1 as String
                state.value = p
                return Unit
            }

            10 -> {
                // Kinds 10 and 28 store a Boolean, like the fallback branch.
                val p = p1 as Boolean
                state.value = p
                return Unit
            }

            11 -> {
                val p = p1 as String
                state.value = p
                return Unit
            }

            12 -> {
                // Replaces the whole setting; kind 14 does the same.
                val p = p1 as HomeCardSetting
                state.value = p
                return Unit
            }

            13 -> {
                val checked = p1 as Boolean
                val current = state.value as HomeCardSetting
                // The flag is inverted, so checked true leaves hidden false and checked false sets
                // hidden true.
                state.value = current.copy(hidden = !checked)
                return Unit
            }

            14 -> {
                val p = p1 as HomeCardSetting
                state.value = p
                return Unit
            }

            15 -> {
                val checked = p1 as Boolean
                val current = state.value as HomeCardSetting
                // Same as kind 13: the setting already in the state is copied with the new hidden
                // flag.
                state.value = current.copy(hidden = !checked)
                return Unit
            }

            16 -> {
                val p = p1 as String
                state.value = p
                return Unit
            }

            17 -> {
                val p = p1 as String
                state.value = p
                return Unit
            }

            18 -> {
                val p = p1 as String
                state.value = p
                return Unit
            }

            19 -> {
                val p = p1 as String
                state.value = p
                return Unit
            }

            20 -> {
                val p = p1 as String
                state.value = p
                return Unit
            }

            21 -> {
                val p = p1 as String
                state.value = p
                return Unit
            }

            22 -> {
                // The only kind that stores a RolePageRow.
                val p = p1 as RolePageRow
                state.value = p
                return Unit
            }

            23 -> {
                val p = p1 as String
                state.value = p
                return Unit
            }

            24 -> {
                val p = p1 as String
                state.value = p
                return Unit
            }

            25 -> {
                val p = p1 as String
                state.value = p
                return Unit
            }

            26 -> {
                val p = p1 as String
                state.value = p
                return Unit
            }

            27 -> {
                val p = p1 as String
                state.value = p
                return Unit
            }

            28 -> {
                val p = p1 as Boolean
                state.value = p
                return Unit
            }

            else -> {
                // Any kind outside 0 to 28, negative ones included, treats the argument as a
                // Boolean.
                val p = p1 as Boolean
                state.value = p
                return Unit
            }
        }
    }
}
