/*
 * PageState value wrapping one GroupTab, compared by identity of the page, hashed by it and
 * printed in Page(page=X) form.
 */
package app.church.ui3;

public final class PageValue implements PageState {
    public final GroupTab page;

    public PageValue(GroupTab page) {
        this.page = page;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PageValue)) return false;
        PageValue state = (PageValue) other;
        return this.page == state.page;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, since identical pages share a hash. A null page throws here.
        return this.page.hashCode();
    }

    @Override
    public final String toString() {
        return "Page(page=" + this.page + ")";
    }
}
