/*
 * Key view over a c_2 map. Size comes from the map's f field, membership from its containsKey, and
 * iteration from an f_2 built with the stored root node and the map.
 */
package collections;

import D5.i_2;

import Y5.f_2;

import c0.e_2;

import e0.c_2;

import java.util.Iterator;

public final class MapKeyView extends i_2 implements e_2 {
    /**
     * Shared instance built with g0.b_2.a as both root and first key and c_2.g as the map.
     */
    public static final MapKeyView EMPTY;

    static {
        c_2 empty;
        Object emptyValue = g0.b_2.a;
        empty = c_2.g;
        EMPTY = new MapKeyView(emptyValue, emptyValue, empty);
    }
    public final Object firstKey;
    public final Object rootNode;
    public final c_2 originalMap;

    public MapKeyView(Object root, Object first_key, c_2 map) {
        this.firstKey = first_key;
        this.rootNode = root;
        this.originalMap = map;
    }

    @Override
    public final int c() {
        c_2 map = this.originalMap;
        map.getClass();
        return map.f;
    }

    @Override
    public final boolean contains(Object key) {
        return this.originalMap.containsKey(key);
    }

    @Override
    public final Iterator iterator() {
        c_2 map = this.originalMap;
        Object rootNode = this.rootNode;
        return new f_2(rootNode, map);
    }
}
