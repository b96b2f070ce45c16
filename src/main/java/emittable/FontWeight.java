/*
 * Wraps an int weight value. Two instances are equal exactly when their values match, and the hash
 * is Integer.hashCode of that value.
 */
package emittable;

import strings.UrlBuilder;

public final class FontWeight {
    public final int value;

    public FontWeight(int i) {
        this.value = i;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof FontWeight) && this.value == ((FontWeight) obj).value;
    }

    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    public final String toString() {
        return UrlBuilder.appendAndBuild(new StringBuilder("FontWeight(value="), this.value, ')');
    }
}
