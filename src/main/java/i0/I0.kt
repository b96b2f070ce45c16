package i0

/** Obfuscated compose-runtime names of package i0 (androidx.compose.runtime.saveable). */

/** androidx.compose.runtime.saveable.SaverScope. */
typealias c_2 = androidx.compose.runtime.saveable.SaverScope

/** SaveableStateRegistryImpl is internal; its public interface is SaveableStateRegistry. */
typealias e_2 = androidx.compose.runtime.saveable.SaveableStateRegistry
