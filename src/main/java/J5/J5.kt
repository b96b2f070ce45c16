package J5

/** Obfuscated kotlin names of package J5 (kotlin.enums), joined to the real classes. */

/** kotlin.enums.EnumEntries. */
typealias a_2<E> = kotlin.enums.EnumEntries<E>
