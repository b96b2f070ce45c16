package app.util

/* kotlin.collections.EmptyList (internal object) under a readable made-up name: the public emptyList(). */
@JvmField
val EmptyList: List<Nothing> = emptyList()
