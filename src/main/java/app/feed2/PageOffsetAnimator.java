/*
 * Decides, when invoked, whether a page drag has settled or must move the selected tab. It takes
 * the distance from the animated offset to the target offset and wraps it into one page cycle. It
 * then either reports $direction through $onSettled or shifts the view model's selected tab by the
 * rounded distance and notifies the view model and the slider listener.
 */
package app.feed2;

import app.theme.ApprovalListener;
import app.youth.HomeViewModel;

public final class PageOffsetAnimator implements kotlin.jvm.functions.Function0 {
    public final EventKind $direction;
    public final int $offsetX;
    public final androidx.compose.animation.core.Animatable $offsetY;
    public final int $pageCount;
    public final kotlin.jvm.functions.Function1 $onSettled;
    public final HomeViewModel $settings;
    public final ApprovalListener $sliderDrag;

    public PageOffsetAnimator(int i, androidx.compose.animation.core.Animatable offsetState, int i2, kotlin.jvm.functions.Function1 function1, EventKind eventKind, HomeViewModel homeViewModel, ApprovalListener approvalListener) {
        this.$offsetX = i;
        this.$offsetY = offsetState;
        this.$pageCount = i2;
        this.$onSettled = function1;
        this.$direction = eventKind;
        this.$settings = homeViewModel;
        this.$sliderDrag = approvalListener;
    }

    @Override
    public final Object invoke() {
        int i = this.$offsetX;
        float floatValue = i - ((Number) this.$offsetY.getValue()).floatValue();
        int i2 = this.$pageCount;
        // Wrap the offset into the range [-pages / 2, pages / 2).
        float f;
        if (i2 > 0) {
            float pages = i2;
            // Java's float % keeps the dividend's sign, so with 5 pages a distance of -3.2 stays
            // -3.2 here, and the check below adds 5 to give 1.8.
            f = floatValue % pages;
            float half = 2;
            if (f < -pages / half) {
                f += pages;
            }
            if (f >= pages / half) {
                f -= pages;
            }
        } else {
            // With no pages the distance counts as zero, so the branch below always treats it as
            // settled.
            f = 0.0f;
        }
        if (Math.abs(f) < 0.5f) {
            this.$onSettled.invoke(this.$direction);
        } else {
            HomeViewModel homeViewModel = this.$settings;
            // Example: a wrapped distance of 1.6 rounds to 2, so tab 7 becomes tab 9; the new
            // index is not reduced modulo the page count.
            homeViewModel.setSelectedTab(kotlin.math.MathKt.roundToInt(f) + homeViewModel.selectedTab.getIntValue());
            homeViewModel.markHandMoved();
            this.$sliderDrag.notifyMoved();
        }
        return kotlin.Unit.INSTANCE;
    }
}
