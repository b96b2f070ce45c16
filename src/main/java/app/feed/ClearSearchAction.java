/*
 * Closes search mode and then updates the feed view model, with the follow-up chosen by variant:
 * variant 0 refreshes the feed, and any other variant clears the query.
 */
package app.feed;

public final class ClearSearchAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final FeedViewModel $feedViewModel;
    public final androidx.compose.runtime.MutableState $isSearchActive;

    public ClearSearchAction(FeedViewModel $feedViewModel, androidx.compose.runtime.MutableState $isSearchActive, int variant) {
        this.variant = variant;
        this.$feedViewModel = $feedViewModel;
        this.$isSearchActive = $isSearchActive;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // In both branches the search state is set to false before the view model is
                // touched, so the bar is already closed even if refresh throws.
                this.$isSearchActive.setValue(Boolean.FALSE);
                this.$feedViewModel.refresh();
                return kotlin.Unit.INSTANCE;
            default:
                {
                    this.$isSearchActive.setValue(Boolean.FALSE);
                    FeedViewModel viewModel = this.$feedViewModel;
                    // The length check skips setQuery when the query is already empty, so nothing
                    // is written for an unchanged value.
                    if (viewModel.getQuery().length() > 0) {
                        viewModel.setQuery("");
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
