/*
 * Collects focus nodes that need invalidation and schedules one invalidation pass on the root.
 * scheduleInvalidation adds a callback bound to this object's invalidateNodes to the list read
 * from rootNode.z0. The invalidated flag keeps repeated calls from adding the callback again.
 */
package ui.focus;

import k.S;

public final class FocusInvalidator {
    public final q0.l_2 owner;
    public final androidx.compose.ui.platform.ViewRootForTest rootNode;
    /**
     * Set once a pass is scheduled; while it stays true, scheduleInvalidation does nothing.
     */
    public boolean invalidated;
    public final androidx.collection.MutableScatterSet dirtyNodes;

    public final androidx.collection.MutableScatterSet pendingNodes;

    public FocusInvalidator(q0.l_2 owner, androidx.compose.ui.platform.ViewRootForTest rootNode) {
        this.owner = owner;
        this.rootNode = rootNode;
        androidx.collection.MutableScatterSet emptySet = androidx.collection.ScatterSetKt.emptyScatterSet();
        this.dirtyNodes = new androidx.collection.MutableScatterSet();
        this.pendingNodes = new androidx.collection.MutableScatterSet();
    }

    public final void scheduleInvalidation() {
        androidx.compose.ui.platform.ViewRootForTest layoutNode;
        if (!this.invalidated) {
            q0.g_2 invalidateNodes = new q0.g_2(0, this, FocusInvalidator.class, "invalidateNodes", "invalidateNodes()V", 0, 0);
            layoutNode = this.rootNode;
            androidx.collection.MutableObjectList callbacks = layoutNode.z0;
            // Register the invalidation callback only once.
            if (callbacks.f(invalidateNodes) < 0) {
                callbacks.a(invalidateNodes);
            }
            this.invalidated = true;
        }
    }
}
