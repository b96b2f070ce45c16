/*
 * Click handler that pushes a PersonExceptionPick for one placement onto a RouteStack, choosing
 * the approval mode from kind.
 */
package app.pages;

import com.bribero.church.data.ApprovalMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SendPlacementAction implements Function0 {
    public final int kind;
    public final RouteStack callback;
    public final int placementId;
    public final String placementName;

    /**
     * Arguments come as id, kind, name and stack, unlike the field order.
     */
    public SendPlacementAction(int placementId, int kind, String str, RouteStack routeStack) {
        this.kind = kind;
        this.callback = routeStack;
        this.placementId = placementId;
        this.placementName = str;
    }

    @Override
    public final Object invoke() {
        // Kind 0 pushes with ApprovalMode.LetIn. Every other kind, including negatives, pushes
        // with ApprovalMode.KeepOff, and both carry the same id and name.
        switch (this.kind) {
            case 0:
                ApprovalMode approvalMode = ApprovalMode.LetIn;
                int i = this.placementId;
                String str = this.placementName;
                this.callback.push(new PersonExceptionPick(i, str, approvalMode));
                return Unit.INSTANCE;
            default:
                ApprovalMode approvalMode2 = ApprovalMode.KeepOff;
                int i2 = this.placementId;
                String str2 = this.placementName;
                this.callback.push(new PersonExceptionPick(i2, str2, approvalMode2));
                return Unit.INSTANCE;
        }
    }
}
