package d

import androidx.activity.result.ActivityResultLauncher

/** Obfuscated androidx.activity names of package d (androidx.activity.result). */

/** androidx.activity.result.ActivityResultLauncher (used raw in the code, so over Any?). */
typealias j_2 = ActivityResultLauncher<Any?>

/** ActivityResultLauncher.launch(input). */
fun ActivityResultLauncher<Any?>.g0(input: Any?) = launch(input)
