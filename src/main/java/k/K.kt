package k

/** Obfuscated androidx.collection names of package k (androidx.collection). */

typealias K_2<E> = androidx.collection.MutableScatterSet<E>

/** androidx.collection.MutableObjectList (used raw in the code, so over Any?). */
typealias F_2 = androidx.collection.MutableObjectList<Any?>

typealias U_2<K, V> = androidx.collection.MutableScatterMap<K, V>
typealias J_2<V> = androidx.collection.MutableIntObjectMap<V>
