package m

/** Obfuscated package m = androidx.compose.animation. */

typealias k_2 = androidx.compose.animation.AnimatedContentScope
typealias w_2 = androidx.compose.animation.AnimatedVisibilityScope
