/*
 * A RosterAction value that carries an int id. Two instances are equal exactly when their ids
 * match, and hashCode uses the same id, so equal values hash alike. toString gives
 * RenameRole(id=N).
 */
package app.pages;

import app.util.UrlBuilder;

public final class RenameRole implements RosterAction {
    public final int id;

    public RenameRole(int i) {
        this.id = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RenameRole)) {
            return false;
        }
        return this.id == ((RenameRole) obj).id;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.id);
    }

    @Override
    public final String toString() {
        return UrlBuilder.concat(new StringBuilder("RenameRole(id="), this.id, ")");
    }
}
