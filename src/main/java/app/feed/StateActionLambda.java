/*
 * Either sets a captured MutableState to true or groups the items held by a Z.q0_2 into an
 * androidx.collection.MutableIntObjectMap, depending on $r8$classId. Classes 0 to 2 cast the
 * target to MutableState. Any other value casts it to Z.q0_2 and returns the grouped map wrapped
 * in b0.a_2. A target of the wrong type fails at the cast.
 */
package app.feed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;

public final class StateActionLambda implements Function0 {
    public final int $r8$classId;
    public final Object f$0;

    public StateActionLambda(int classId, Object target) {
        this.$r8$classId = classId;
        this.f$0 = target;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object target = this.f$0;
        switch (this.$r8$classId) {
            case 0:
                ((androidx.compose.runtime.MutableState) target).setValue(Boolean.TRUE);
                return unit;
            case 1:
                ((androidx.compose.runtime.MutableState) target).setValue(Boolean.TRUE);
                return unit;
            case 2:
                ((androidx.compose.runtime.MutableState) target).setValue(Boolean.TRUE);
                return unit;
            default:
                // group the items by their (index, value) key
                Z.q0_2 holder = (Z.q0_2) target;
                int size = holder.a.size();
                // The map is sized to the item count, since there can be at most one key per item.
                androidx.collection.MutableIntObjectMap indexedMap = new androidx.collection.MutableIntObjectMap(size);
                ArrayList arrayList = holder.a;
                int itemCount = arrayList.size();
                for (int i = 0; i < itemCount; i++) {
                    Z.V_2 item = (Z.V_2) arrayList.get(i);
                    Object value = item;
                    Object key = item.b;
                    int index = item.a;
                    // Items whose b is null are keyed by their boxed a alone; the others by a
                    // Z.U_2 built from a and b. For example, items (1, null), (1, null) and (2,
                    // "x") give two keys: 1 and U_2(2, "x").
                    Object mapKey = key != null ? new Z.U_2(index, item.b) : Integer.valueOf(index);
                    // A negative lookup result is treated as the key being absent.
                    int indexOf = indexedMap.f(mapKey);
                    boolean absent = indexOf < 0;
                    Object existing = absent ? null : indexedMap.c[indexOf];
                    if ((existing instanceof List) && (existing instanceof kotlin.jvm.internal.markers.KMappedMarker)) {
                        boolean isMutable = existing instanceof kotlin.jvm.internal.markers.KMutableList;
                    }
                    // The first item for a key is stored bare. A second item turns the slot into a
                    // androidx.collection.MutableObjectList holding both, and later items are appended in list order.
                    if (existing != null) {
                        if (existing instanceof androidx.collection.MutableObjectList) {
                            androidx.collection.MutableObjectList valueList = (androidx.collection.MutableObjectList) existing;
                            // In the example, the first (1, null) is stored bare, the second turns
                            // key 1's slot into a list of both, and (2, "x") stays bare.
                            valueList.a(value);
                            value = valueList;
                        } else {
                            Object[] emptyArray = k.O_2.a;
                            androidx.collection.MutableObjectList valueList2 = new androidx.collection.MutableObjectList(2);
                            valueList2.a(existing);
                            valueList2.a(value);
                            value = valueList2;
                        }
                    }
                    if (absent) {
                        // For an absent key, the bitwise complement of the lookup result is the
                        // slot to fill (-4 gives 3), and both key and value are written there.
                        int slot = ~indexOf;
                        indexedMap.b[slot] = mapKey;
                        indexedMap.c[slot] = value;
                    } else {
                        // For a present key only the value is replaced, here by the list built
                        // above.
                        indexedMap.c[indexOf] = value;
                    }
                }
                return new b0.a_2(indexedMap);
        }
    }
}
