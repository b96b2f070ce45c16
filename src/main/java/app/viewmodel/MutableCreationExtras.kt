package app.viewmodel

/**
 * Implementation of [CreationExtras] that starts with a copy of the extras of [initialExtras].
 */
class MutableCreationExtras(
    initialExtras: CreationExtras = EmptyCreationExtras,
) : CreationExtras() {
    init {
        // The entries are copied into this object's own map, so later puts here leave
        // initialExtras unchanged.
        extras.putAll(initialExtras.extras)
    }
}
