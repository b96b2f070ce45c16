@file:Suppress("FunctionName", "ObjectPropertyName", "unused", "ClassName")

package checks

/*
 * Package checks: compose's InlineClassHelperKt.throwIllegalArgumentException (w.a_2.a at the same
 * weight check in app/ui8/ReplySheetContent.kt), whose public equivalent throws the exception.
 */
object Preconditions {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}
