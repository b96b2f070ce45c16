/*
 * One-argument function that uses its argument as a Number index into the captured list and
 * returns null.
 */
package app.ui8;

import java.util.List;

public final class ItemAccessCheck implements kotlin.jvm.functions.Function1 {

    public final int kind;
    public final List items;

    public ItemAccessCheck(int n, List list) {
        this.kind = n;
        this.items = list;
    }

    @Override
    public final Object invoke(Object o) {

        // All three branches are identical, so kind has no effect.
        switch (this.kind) {
            default: {
                Number number = (Number)o;
                // The element is fetched and discarded. The only visible effect is how the list
                // handles that index, for example IndexOutOfBoundsException outside 0..size-1 on a
                // standard List.
                this.items.get(number.intValue());
                return null;
            }
            case 1: {
                Number number = (Number)o;
                this.items.get(number.intValue());
                return null;
            }
            case 0: {
                Number number = (Number)o;
                this.items.get(number.intValue());
                return null;
            }
        }
    }
}
