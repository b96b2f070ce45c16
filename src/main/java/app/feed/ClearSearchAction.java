package app.feed;

public final class ClearSearchAction implements Q5.a_2 {
    public final int variant;
    public final FeedViewModel $feedViewModel;
    public final Z.e0_2 $isSearchActive;

    public ClearSearchAction(FeedViewModel $feedViewModel, Z.e0_2 $isSearchActive, int variant) {
        this.variant = variant;
        this.$feedViewModel = $feedViewModel;
        this.$isSearchActive = $isSearchActive;
    }

    @Override
    public final Object invoke() {
        // Both variants close search first. Variant 0 then refreshes. Any other value clears the
        // query only when it is non-empty, so an empty query is never reassigned.
        switch (this.variant) {
            case 0:
                this.$isSearchActive.setValue(Boolean.FALSE);
                this.$feedViewModel.refresh();
                return kotlin.Unit.INSTANCE;
            default:
                {
                    this.$isSearchActive.setValue(Boolean.FALSE);
                    FeedViewModel viewModel = this.$feedViewModel;
                    if (viewModel.getQuery().length() > 0) {
                        viewModel.setQuery("");
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
