package J

import app.youth.ChurchViewModel

/**
 * R8-merged function references to view-model methods (`viewModel::clearAnnouncementPrompt`, ...):
 * the constructor takes the reference's arity, receiver, owner class, name, signature and flags
 * as kotlin's FunctionReferenceImpl does, and [kind] picks the method.
 */
class o_2(
    val arity: Int,
    val receiver: Any?,
    val owner: Class<*>,
    val name: String,
    val signature: String,
    val flags: Int,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            20 -> (receiver as ChurchViewModel).clearAnnouncementPrompt()
            22 -> (receiver as ChurchViewModel).clearPrayerPrompt()
            else -> throw IllegalStateException("o_2: no method for kind $kind ($name)")
        }
    }
}
