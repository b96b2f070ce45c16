/*
 * Value key wrapping one int id: equality and hashing depend only on id, so two instances with the
 * same id match in sets and maps, and toString prints SermonCover(id=5) for id 5.
 */
package app.feed2;

public final class SermonCover implements CoverKey {
    public final int id;

    public SermonCover(int id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SermonCover)) {
            return false;
        }
        SermonCover sermonCover = (SermonCover) obj;
        return this.id == sermonCover.id;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.id);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SermonCover(id=");
        return sb.append(this.id).append(")").toString();
    }
}
