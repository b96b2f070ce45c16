/*
 * Holds two state fields, isExpanded and isRefreshing, each built by a call given false;
 * setExpanded writes isExpanded only.
 */
package app.ui7;

import androidx.compose.runtime.MutableState;

public final class ExpandableState {
    public final MutableState isExpanded;
    public final MutableState isRefreshing;

    public ExpandableState() {
        this.isExpanded = Z.c_2.x(false);
        this.isRefreshing = Z.c_2.x(false);
    }

    public final void setExpanded(boolean expanded) {
        isExpanded.setValue(expanded);
    }
}
