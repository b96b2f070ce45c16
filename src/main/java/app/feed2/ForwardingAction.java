/*
 * Passes a stored index to one of three FramerDependencies handlers, chosen by kind.
 */
package app.feed2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ForwardingAction implements Function0 {
    public final int kind;
    public final FramerDependencies dependencies;
    public final int index;

    public ForwardingAction(FramerDependencies dependencies, int index, int kind) {
        this.kind = kind;
        this.dependencies = dependencies;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Kind 0 goes to focus and 1 to density; any other value, negatives included, goes to
        // palette.
        switch (this.kind) {
            case 0:
                this.dependencies.focus.invoke(this.index);
                break;
            case 1:
                this.dependencies.density.invoke(this.index);
                break;
            default:
                this.dependencies.palette.invoke(this.index);
                break;
        }
        return Unit.INSTANCE;
    }
}
