package app.focus

import android.view.FocusFinder
import android.view.View
import android.view.ViewGroup

/**
 * Enter and exit handlers for the view embedded in a [FocusHost]:
 *
 *   - [ACTION_ENTER]: when the embedded view holds no focus, ask [FocusTraversal.search]
 *               to move focus into it, and cancel the focus change if that fails.
 *   - any other kind: when the embedded view has focus, move focus to the next view
 *               inside it and cancel the focus change; otherwise give focus back to
 *               the host view. Throws if the host view does not take focus.
 */
internal class FocusAction(
    private val owner: FocusHost,
    private val kind: Int,
) : (FocusProperties) -> Unit {
    override fun invoke(properties: FocusProperties) {
        when (kind) {
            ACTION_ENTER -> {
                val view = owner.view
                // Nothing to do when the embedded view or one of its descendants already has
                // focus.
                if (view.isFocused || view.hasFocus()) return
                val platOwner = owner.owner.focusOwner
                val root = owner.rootView
                // The focus change is canceled only when the search cannot place focus inside the
                // embedded view.
                if (!FocusTraversal.search(view, properties.direction.toFocusDirection(),
                        searchBounds(platOwner, root, view))) {
                    properties.canceled = true
                }
            }
            else -> {
                val view = owner.view
                // Exit only acts when focus is somewhere inside the embedded view.
                if (!view.hasFocus()) return
                val platOwner = owner.owner.focusOwner
                val root = owner.rootView
                // A plain view can't hold a focused child, so focus goes back to the host.
                if (view !is ViewGroup) {
                    if (!root.requestFocus()) {
                        throw IllegalStateException("host view did not take focus")
                    }
                } else {
                    val host = searchBounds(platOwner, root, view)
                    // Falls back to FOCUS_DOWN when the requested direction has no View
                    // equivalent.
                    val direction = properties.direction.toFocusDirection() ?: View.FOCUS_DOWN
                    val focusFinder = FocusFinder.getInstance()
                    val focused = owner.focusedChild
                    // Searches from the focused child when there is one, otherwise from the
                    // embedded view's bounds.
                    val next = if (focused != null) {
                        focusFinder.findNextFocus(root as ViewGroup, focused, direction)
                    } else {
                        focusFinder.findNextFocusFromRect(root as ViewGroup, host, direction)
                    }
                    // Focus moves to the next view only if it stays inside the embedded view;
                    // otherwise the host takes focus.
                    if (next != null && isSameHost(view, next)) {
                        next.requestFocus(direction, host)
                        properties.canceled = true
                    } else if (!root.requestFocus()) {
                        throw IllegalStateException("host view did not take focus")
                    }
                }
            }
        }
    }

    companion object {
        private const val ACTION_ENTER = 0
    }
}
