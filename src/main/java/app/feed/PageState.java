/*
 * Immutable page record, where total may be null and items keeps the caller's list reference.
 */
package app.feed;

import java.util.List;

public final class PageState {
    public final List items;
    public final int index;
    public final Integer total;

    public PageState(int index, Integer total, List items) {
        this.index = index;
        this.total = total;
        this.items = items;
    }
}
