/*
 * Removes every item whose id matches $selected from one of three view-model lists and writes the
 * filtered list back. Variant 0 works on the announcements list, variant 1 on prayers, and any
 * other variant on sermons.
 */
package app.feed;

import com.bribero.church.data.Announcement;
import com.bribero.church.data.Prayer;
import com.bribero.church.data.Sermon;
import java.util.ArrayList;

public final class PostFilterAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final FeedViewModel $viewModel;
    public final int $selected;

    public PostFilterAction(FeedViewModel $viewModel, int $selected, int variant) {
        this.variant = variant;
        this.$viewModel = $viewModel;
        this.$selected = $selected;
    }

    @Override
    public final Object invoke() {
        FeedViewModel viewModel = this.$viewModel;
        int id = this.$selected;
        switch (this.variant) {
            case 0:
                {
                    // A new list is built instead of removing in place, so the setter receives a
                    // different list object and the old one is not changed during iteration. Order
                    // is kept and every match is dropped: ids [3, 5, 3] with $selected 3 leave
                    // [5]. With no match, the same items are still set.
                    ArrayList remaining = new ArrayList();
                    for (Object element : viewModel.getEvents()) {
                        // Each element is cast to the type for this variant, so a list holding any
                        // other type fails with ClassCastException.
                        if (((Announcement) element).getId() != id) {
                            remaining.add(element);
                        }
                    }
                    viewModel.setEvents(remaining);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    ArrayList remaining = new ArrayList();
                    for (Object element : viewModel.getPrayers()) {
                        if (((Prayer) element).getId() != id) {
                            remaining.add(element);
                        }
                    }
                    // Prayers go through setPrayers, while announcements and sermons go through
                    // setEvents and setSermons.
                    viewModel.setPrayers(remaining);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    ArrayList remaining = new ArrayList();
                    for (Object element : viewModel.getSermons()) {
                        if (((Sermon) element).getId() != id) {
                            remaining.add(element);
                        }
                    }
                    viewModel.setSermons(remaining);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
