package t6

/** Shrunk kotlinx.serialization.json names. */
typealias n_2 = kotlinx.serialization.json.JsonElement
