package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * A [ViewModelProvider.Factory] that runs the set of initializers in [initializers] to create a
 * [ViewModel]. When requesting a ViewModel via [create] the [modelClass] [KClass] is
 * matched against the [ViewModelInitializer.clazz] of each [ViewModelInitializer].
 */
class InitializerViewModelFactory(
    private vararg val initializers: ViewModelInitializer
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val viewModelClass = modelClass.kotlin
        // The first initializer whose clazz equals modelClass exactly wins, so later duplicates
        // are ignored and subclasses don't match. With no match, this throws
        // IllegalArgumentException.
        return initializers.find { it.clazz == viewModelClass }?.initializer?.invoke(extras)
            ?.let { it as T } ?: throw IllegalArgumentException(
            "No initializer set for given class ${viewModelClass.qualifiedName}"
        )
    }
}
