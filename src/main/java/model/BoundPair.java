/*
 * Immutable pair tying a Component to an AutofillBridge, fixed at construction, with no further
 * logic.
 */
package model;

import app.ui5.AutofillBridge;

public final class BoundPair {
    public final Component component1;
    public final AutofillBridge component2;

    public BoundPair(Component component, AutofillBridge view) {
        this.component1 = component;
        this.component2 = view;
    }
}
