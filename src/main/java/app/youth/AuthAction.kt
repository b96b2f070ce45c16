package app.youth

/** The sign-in gate's R8-merged `() -> Unit` actions on the view model, picked by [kind]. */
class AuthAction(private val viewModel: AuthViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Back from the reset-password screen.
            11 -> viewModel.showResetPassword(false)
            // The login screen's fields changed: its error and notice go.
            12 -> viewModel.clearMessages()
            // "Forgot password".
            13 -> viewModel.showResetPassword(true)
            else -> throw IllegalArgumentException("AuthAction kind $kind")
        }
    }
}
