/*
 * Runs one of six click behaviours picked by an integer mode that is fixed at construction, and
 * casts its three stored values to whatever types that mode needs. The three typed constructors
 * always set modes 5, 1 and 2. The four-argument constructor accepts any mode, and every mode
 * outside 0 to 4 falls into the window-styling branch. haveCursor is the only flag each branch
 * consults, to skip, invert or choose its action.
 */
package app.ui7

import android.app.Activity
import android.os.Build
import android.view.View
import app.theme.ThemeSettings
import com.bribero.church.data.DataEntry
import com.bribero.church.data.Involvement
import V.n
import x1.N
import d.g0

/**
 * Click callback whose behaviour depends on [mode]: clearing or setting a
 * flag state, updating [ThemeSettings], launching a request, adding or
 * removing an id in a set state, forwarding an entry, or styling the
 * window's status bar.
 */
@Suppress("UNCHECKED_CAST")
internal class CompositeClickAction : Function0<Unit> {

    /** Selects the behaviour of [invoke]; the other fields are read per mode. */
    private val mode: Int

    private val haveCursor: Boolean

    private val nextStep: Any?
    private val target: Any?

    constructor(target: View, nextStep: V.V_2, haveCursor: Boolean) {
        this.mode = 5
        this.target = target
        this.nextStep = nextStep
        this.haveCursor = haveCursor
    }

    /**
     * The ThemeSettings is stored in nextStep and the callback in target, the reverse of the slots
     * the view constructor uses for its view and V.V_2.
     */
    constructor(cursor: ThemeSettings, flag: Boolean, next: Function0<Unit>) {
        this.mode = 1
        this.nextStep = cursor
        this.haveCursor = flag
        this.target = next
    }

    constructor(active: Boolean, indicator: Z.e0_2<Boolean>, onLoadMore: d.j_2) {
        this.mode = 2
        this.haveCursor = active
        this.nextStep = indicator
        this.target = onLoadMore
    }

    /**
     * Callers must pass a target and nextStep of the types the chosen mode casts to; otherwise
     * invoke throws ClassCastException.
     */
    constructor(haveCursor: Boolean, target: Any?, nextStep: Any?, mode: Int) {
        this.mode = mode
        this.haveCursor = haveCursor
        this.target = target
        this.nextStep = nextStep
    }

    override fun invoke() {
        when (mode) {
            0 -> {
                // With haveCursor false the Boolean state is set to false before target runs; with
                // true, target runs alone.
                if (!haveCursor) {
                    (nextStep as Z.e0_2<Boolean>).value = false
                }
                (target as Function0<*>).invoke()
            }
            // update always receives the inverse of the stored flag, so a stored true yields
            // update(false).
            1 -> {
                (nextStep as ThemeSettings).update(!haveCursor)
                (target as Function0<*>).invoke()
            }
            2 -> {
                // With haveCursor true only the Boolean state becomes true. With false, a request
                // built by T1.c_2.z goes to the d.j_2 target's g0, and the state is left
                // unchanged.
                if (haveCursor) {
                    (nextStep as Z.e0_2<Boolean>).value = true
                } else {
                    val request = T1.c_2.z(g.d_2.a)
                    (target as d.j_2).g0(request)
                }
            }
            3 -> {
                val involvement = target as Involvement
                val selected = nextStep as Z.e0_2<Set<Int>>
                // haveCursor picks D5.J_2.J, otherwise D5.J_2.L; either result, computed from the
                // current set and the involvement's id, replaces the state's value.
                selected.value = if (haveCursor)
                    D5.J_2.J(selected.value, involvement.id)
                else
                    D5.J_2.L(selected.value, involvement.id)
            }
            4 -> {
                // The entry is forwarded only when haveCursor is false; with true the click does
                // nothing.
                if (!haveCursor)
                    (target as Function1<DataEntry, *>).invoke(nextStep as DataEntry)
            }
            else -> {
                val view = target as View
                val ctx = view.context
                // The view's context must itself be an Activity; otherwise this cast throws
                // ClassCastException.
                val activity = ctx as Activity
                val window = activity.window
                @Suppress("DEPRECATION")
                window.statusBarColor = s0.J_2.J((nextStep as V.V_2).n)
                if (Build.VERSION.SDK_INT >= 30) {
                    x1.g_2(26, view).g = view
                }
                // Picks the x1 type by SDK level: 35 or higher takes P_2, 33 takes O_2 and 29
                // takes N_2. Each one receives the inverted flag.
                val sdk = Build.VERSION.SDK_INT
                (if (sdk >= 35) x1.P_2(window) else if (sdk >= 30) x1.O_2(window) else x1.N_2(window))
                    .N(!haveCursor)
            }
        }
    }
}
