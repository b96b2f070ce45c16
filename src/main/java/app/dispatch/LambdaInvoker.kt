package app.dispatch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

/**
 * R8-merged `() -> T` lambdas, picked by [kind]. Only kind 18 is known: MainViewModel's lazy
 * `scope`, built from the application and the view model; it is the view model's own scope, so
 * its jobs end when the view model is cleared.
 */
class LambdaInvoker(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        18 -> (second as ViewModel).viewModelScope
        else -> throw IllegalArgumentException("LambdaInvoker kind $kind")
    }
}
