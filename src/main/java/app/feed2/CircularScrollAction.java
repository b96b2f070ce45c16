package app.feed2;

import app.theme.ApprovalListener;
import app.youth.HomeViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CircularScrollAction implements Function0 {
    public final int count;
    public final int from;
    public final int to;
    public final HomeViewModel scrollState;
    public final ApprovalListener scrollHost;

    public CircularScrollAction(int count, int from, int to, HomeViewModel scrollState, ApprovalListener scrollHost) {
        this.count = count;
        this.from = from;
        this.to = to;
        this.scrollState = scrollState;
        this.scrollHost = scrollHost;
    }

    @Override
    public final Object invoke() {
        int totalPages = this.count;
        // With zero pages, or when from equals to, nothing moves and the host is not notified.
        if (totalPages != 0) {
            int currentPage = this.from;
            int targetPage = this.to;
            if (currentPage != targetPage) {
                // Wrap the step so the move goes the shorter way round the ring.
                int delta = targetPage - currentPage;
                // For count 5, from 4 and to 0: delta -4 is below -2, so it becomes 1.
                int wrapThreshold = totalPages / 2;
                if (delta > wrapThreshold) delta -= totalPages;
                if (delta < -wrapThreshold) delta += totalPages;
                // The delta is to minus from, added to the current index. The sum is not reduced
                // modulo count, so it can drop below 0 or pass count - 1.
                int newTab = this.scrollState.selectedTab.getIntValue() + delta;
                this.scrollState.setSelectedTab(newTab);
                this.scrollState.markHandMoved();
                this.scrollHost.notifyChanged();
            }
        }
        return Unit.INSTANCE;
    }
}
