package app.ui8

/** A list entry keyed by its server id as text (the wrapped events and forms). */
interface Translation {
    val id: String
}
