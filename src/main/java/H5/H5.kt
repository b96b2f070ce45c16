package H5

/**
 * Obfuscated kotlin names of package H5 (kotlin.coroutines.intrinsics).
 * CoroutineSingletons is internal; its COROUTINE_SUSPENDED value is public as
 * kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED.
 */
object a_2 {
    val COROUTINE_SUSPENDED: Any get() = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
