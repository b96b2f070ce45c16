/*
 * A RosterAction holding an int id and compared by id only. Role(3) equals another Role(3) but
 * never a RenameRole(3), since equals requires a Role. toString yields Role(id=3).
 */
package app.pages;

import app.util.UrlBuilder;

public final class Role implements RosterAction {
    public final int id;

    public Role(int i) {
        this.id = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Role)) {
            return false;
        }
        return this.id == ((Role) obj).id;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.id);
    }

    @Override
    public final String toString() {
        return UrlBuilder.concat(new StringBuilder("Role(id="), this.id, ")");
    }
}
