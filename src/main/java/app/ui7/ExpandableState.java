package app.ui7;

import app.runtime.ObservableValue;
import app.runtime.RuntimeSupport;

/**
 * Holds two observable flags. Both start false.
 */
public final class ExpandableState {
    public final ObservableValue isExpanded;
    public final ObservableValue isRefreshing;

    public ExpandableState() {
        this.isExpanded = RuntimeSupport.stateOf(false);
        this.isRefreshing = RuntimeSupport.stateOf(false);
    }

    public final void setExpanded(boolean expanded) {
        isRefreshing.setValue(expanded);
    }
}
