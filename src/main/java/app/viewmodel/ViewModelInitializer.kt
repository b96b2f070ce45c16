package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/**
 * A class holding a [ViewModel] initializer. When provided to a [InitializerViewModelFactory] we get a new
 * factory that can create ViewModels of the same type as [clazz].
 */
class ViewModelInitializer(
    val clazz: KClass<*>,
    val initializer: (CreationExtras) -> ViewModel,
)
