/*
 * Entry points for remembering a value that survives state saving: the two wrappers copy the
 * inputs array and reshape the caller's change flags before delegating to rememberSaveableImpl.
 * That function keeps one SaveableHolder per call site in the composer's slots. The holder is
 * created once, seeded from the registry's restored value through the saver, or from init when
 * nothing is restored. On every composition a SaveableRestoreAction is remembered and recorded as
 * a side effect, so after apply the holder picks up the latest saver, registry, key, value and
 * inputs. rememberSaveableStateHolder builds a SaveableStateHolder the same way and attaches the
 * current parent registry.
 */
package app.saveable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi

fun saverOf(save: SaverScope.(Any?) -> Any?, restore: (Any) -> Any?): Saver<Any?, Any> {
    return Saver(save = { value -> save(value) }, restore = restore)
}

fun cannotSaveMessage(value: Any?): String = "$value cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."

fun rememberSaveableWithDefaultSaver(inputs: Array<Any?>, init: () -> Any, composer: Composer, changed: Int): Any? {
    // Copying keeps later writes to the caller's array from changing what the holder compares
    // against.
    val array = inputs.copyOf()
    // Moves the caller's change bits into the positions rememberSaveableImpl reads; the trailing 0
    // keeps the passed saver in use.
    return rememberSaveableImpl(array, defaultSaver, init, composer, (changed.shl(6) and 0x1c00).or(384), 0)
}

fun rememberSaveableWithInputs(inputs: Array<Any?>, saver: Saver<Any?, Any>, init: () -> Any?, composer: Composer, changed: Int): Any? {
    val array = inputs.copyOf()
    return rememberSaveableImpl(array, saver, init, composer, (changed.shl(3) and 0x1c00).or(384), 0)
}

@OptIn(InternalComposeApi::class)
@Suppress("UNCHECKED_CAST")
fun rememberSaveableImpl(
    inputs:  Array<Any?>,
    saver:   Saver<Any?, Any>,
    init:    () -> Any?,
    compose: Composer,
    flags:   Int,
    fl2:     Int): Any? {

    // Bit 2 of the defaults mask means no saver was passed
    val saver = if (fl2 and 0x2 != 0) defaultSaver else saver
    // Base-36 text of the composite key hash, stable for the same call site, used as the registry
    // key.
    val compKey = compose.compositeKeyHashCode.toString(Character.MAX_RADIX)
    val registry = compose.consume(RestorationLocal)
    val holder = compose.rememberedValue().let { state ->
        if (state === Composer.Empty) {
            // Only on first composition: a value restored under this key goes back through the
            // saver; a null registry or no entry falls through to init().
            val key = registry?.let { reg -> reg.consumeRestored(compKey)?.let { saver.restore(it) } }
            SaveableHolder(saver, registry, compKey, key ?: init(), inputs)
                .also { compose.updateRememberedValue(it) }
        } else { state }
    } as SaveableHolder<*>

    // Changed inputs drop the stored value, e.g. inputs [1] against stored [2] makes init() run
    // again; a stored null value also leads to init().
    val holderVal = if (inputs.contentEquals(holder.inputs)) holder.value else null
    val value = holderVal ?: init()

    // True when the holder, registry, key, value or inputs changed, or the flag bits say the saver
    // may have; a new restore action then replaces the remembered one.
    val shouldUpdate = compose.changedInstance(holder) or ((flags and 0x70 xor 0x30) > 32 && compose.changedInstance(saver))
        .or(flags and 0x30 == 32) or compose.changedInstance(registry) or compose.changed(compKey) or compose.changedInstance(value) or compose.changedInstance(inputs)

    // The action is recorded on every composition, so it runs after apply even when the remembered
    // instance is reused.
    compose.rememberedValue().let {
        if (shouldUpdate || it === Composer.Empty) {
            SaveableRestoreAction(holder, saver, registry, compKey, value, inputs)
                .also { compose.updateRememberedValue(it) }
        } else it
    }.also { compose.recordSideEffect(it as () -> Unit) }
    return value
}

@OptIn(InternalComposeApi::class)
@Suppress("UNCHECKED_CAST")
fun rememberSaveableStateHolder(compose: Composer): SaveableStateHolder {
    compose.startReplaceGroup(1967008021)
    val inputs = emptyArray<Any?>()
    var holderFactory = compose.rememberedValue()
    // Remembering the lambda passes the same factory instance on each recomposition.
    if (holderFactory === Composer.Empty) {
        holderFactory = { SaveableStateHolder() }
        compose.updateRememberedValue(holderFactory)
    }
    val value = rememberSaveableWithInputs(inputs, SaveableStateHolder.SaveableStateHolderSaver as Saver<Any?, Any>, holderFactory as () -> Any?, compose, 384) as SaveableStateHolder
    // Reassigned on each composition so the holder follows whichever registry is currently
    // provided.
    value.parentRegistry = compose.consume(RestorationLocal)
    compose.endReplaceGroup()
    return value
}

/**
 * Identity saver: the value itself goes to the registry and comes back unchanged, so it fits only
 * values the registry can store.
 */
val defaultSaver: Saver<Any?, Any> = Saver(
    save = { it },
    restore = { it })
