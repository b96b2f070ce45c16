/*
 * Reads the first node in an array. If it is present and active, the action builds its bounds from
 * position and size, notifies the host, and hands onDrag those bounds adjusted by minus touchSlop.
 */
package app.feed2;

import app.theme.ApprovalListener;
import app.ui.compose.Bounds;
import app.ui5.AutofillBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import layout.NodeCoordinates;

public final class PointerDragAction implements Function0 {
    /**
     * Only element 0 is read, and it is read on each invoke, so the action sees whatever is stored
     * there at that moment.
     */
    public final NodeCoordinates[] pointers;
    public final ApprovalListener scrollHost;
    public final Function1 onDrag;
    public final float touchSlop;

    public PointerDragAction(NodeCoordinates[] pointers, ApprovalListener scrollHost, Function1 onDrag, float touchSlop) {
        this.pointers = pointers;
        this.scrollHost = scrollHost;
        this.onDrag = onDrag;
        this.touchSlop = touchSlop;
    }

    @Override
    public final Object invoke() {
        NodeCoordinates it = this.pointers[0];
        if (it != null) {
            // A null or inactive node makes the action a no-op: the host is not notified and
            // onDrag is not called.
            NodeCoordinates ptr = it.isActive() ? it : null;
            if (ptr != null) {
                long position = ptr.positionOf(0L);
                long size = ptr.getSize();
                Bounds frame = AutofillBridge.unpackRect(position, androidx.glance.appwidget.protobuf.a0_2.o0(size));
                // The host is notified before onDrag runs.
                this.scrollHost.notifyChanged();
                // A negative amount goes to inflate, so a touchSlop of 8 inflates by -8.
                float f = -this.touchSlop;
                Bounds adjusted = frame.inflate(f);
                this.onDrag.invoke(adjusted);
            }
        }
        return Unit.INSTANCE;
    }
}
