/*
 * Offers three view-model actions chosen by variant. Variant 0 passes whether the query is
 * non-empty to Z.c_2.x and returns its result, variant 1 refreshes and then reloads the selected
 * tab, and any other variant only refreshes.
 */
package app.feed;

public final class SearchAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final FeedViewModel $this_apply;

    public SearchAction(FeedViewModel $this_apply, int variant) {
        this.variant = variant;
        this.$this_apply = $this_apply;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Z.c_2.x(this.$this_apply.getQuery().length() > 0);
            case 1:
                {
                    FeedViewModel viewModel = this.$this_apply;
                    viewModel.refresh();
                    // The tab is read after refresh returns, so any tab change that refresh makes
                    // is the one loaded.
                    viewModel.loadTab(viewModel.getSelectedTab());
                    return kotlin.Unit.INSTANCE;
                }
            default:
                this.$this_apply.refresh();
                return kotlin.Unit.INSTANCE;
        }
    }
}
