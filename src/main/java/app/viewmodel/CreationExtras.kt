/*
 * Holds extras in insertion order; equality, hash and text all come from that map, so two
 * instances with equal entries compare equal.
 */
package app.viewmodel

abstract class CreationExtras {
    /** The map of extras. */
    val extras: LinkedHashMap<Any, Any?> = LinkedHashMap()

    override fun equals(other: Any?): Boolean {
        return other is CreationExtras && this.extras == other.extras
    }

    override fun hashCode(): Int {
        return extras.hashCode()
    }

    override fun toString(): String {
        return "CreationExtras(extras=$extras)"
    }

}
