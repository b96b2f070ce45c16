/*
 * Side effect that copies the latest saver, registry, key, value and inputs into a SaveableHolder
 * after composition. The untyped constructor parameters are cast in invoke, so their order must
 * match the call in rememberSaveableImpl. A holder already registered is re-registered when its
 * registry or key changed.
 */
package app.saveable

class SaveableRestoreAction(
    val owner: Any?,
    val callback: Any?,
    val holder: Any?,
    val state: Any?,
    val extra: Any?,
    val last: Any?) : Function0<Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val saveableHolder = owner as SaveableHolder<Any?>
        val registry = holder as SaveableStateRegistry?
        var changed = false
        if (saveableHolder.registry !== registry) {
            saveableHolder.registry = registry
            changed = true
        }
        val key = state as String
        if (saveableHolder.key != key) {
            saveableHolder.key = key
            changed = true
        }
        saveableHolder.saver = callback as Saver<Any?, Any>
        saveableHolder.value = extra
        saveableHolder.inputs = last as Array<Any?>

        // Re-register under the new registry or key
        val entry = saveableHolder.entry
        // A holder with no entry is left unregistered here.
        if (entry != null && changed) {
            entry.unregister(); saveableHolder.entry = null
            saveableHolder.register()
        }
    }
}
