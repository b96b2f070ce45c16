package ui.focus;

import k.F_2;
import k.K_2;
import k.S;

public final class FocusInvalidator {
    public final q0.l_2 owner;
    public final androidx.compose.ui.platform.ViewRootForTest rootNode;
    public boolean invalidated;
    public final K_2 dirtyNodes;

    public final K_2 pendingNodes;

    public FocusInvalidator(q0.l_2 owner, androidx.compose.ui.platform.ViewRootForTest rootNode) {
        this.owner = owner;
        this.rootNode = rootNode;
        K_2 emptySet = androidx.collection.ScatterSetKt.emptyScatterSet();
        this.dirtyNodes = new K_2();
        this.pendingNodes = new K_2();
    }

    /**
     * Registers invalidateNodes on the root's z0 list at most once; while invalidated is true,
     * later calls skip registration entirely.
     */
    public final void scheduleInvalidation() {
        androidx.compose.ui.platform.ViewRootForTest layoutNode;
        if (!this.invalidated) {
            q0.g_2 invalidateNodes = new q0.g_2(0, this, FocusInvalidator.class, "invalidateNodes", "invalidateNodes()V", 0, 0);
            layoutNode = this.rootNode;
            F_2 callbacks = layoutNode.z0;
            // Register the invalidation callback only once.
            if (callbacks.f(invalidateNodes) < 0) {
                callbacks.a(invalidateNodes);
            }
            this.invalidated = true;
        }
    }
}
