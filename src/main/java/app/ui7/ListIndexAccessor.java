/*
 * Wraps an ArrayList and an index lookup as a one-argument Kotlin function. Each of its eleven
 * branches, chosen by $fields, performs the same get on the list and returns null, so callers
 * receive null for any valid index.
 */
package app.ui7;

import java.util.ArrayList;

public final class ListIndexAccessor implements kotlin.jvm.functions.Function1 {
    public final int $fields;
    public final ArrayList $items;

    public ListIndexAccessor(int fields, ArrayList items) {
        this.$fields = fields;
        this.$items = items;
    }

    @Override
    public final Object invoke(Object indexArg) {
        int fields = this.$fields;
        ArrayList items = this.$items;
        switch (fields) {
            case 0:
                // The element read is discarded. The call still checks the index, so a value below
                // 0 or at or beyond size throws IndexOutOfBoundsException, for example index 3 on
                // a three-element list.
                items.get(((Number) indexArg).intValue());
                return null;
            case 1:
                items.get(((Number) indexArg).intValue());
                return null;
            case 2:
                items.get(((Number) indexArg).intValue());
                return null;
            case 3:
                items.get(((Number) indexArg).intValue());
                return null;
            case 4:
                items.get(((Number) indexArg).intValue());
                return null;
            case 5:
                items.get(((Number) indexArg).intValue());
                return null;
            case 6:
                items.get(((Number) indexArg).intValue());
                return null;
            case 7:
                items.get(((Number) indexArg).intValue());
                return null;
            case 8:
                items.get(((Number) indexArg).intValue());
                return null;
            case 9:
                items.get(((Number) indexArg).intValue());
                return null;
            default:
                items.get(((Number) indexArg).intValue());
                return null;
        }
    }
}
