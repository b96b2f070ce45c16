/*
 * Opens the held file through AppScreens.openFile whatever the opcode; file must be non-null when
 * invoked.
 */
package app.ui7

import android.content.Context
import app.approval.AppScreens
import java.io.File

class FileAction(
    val context: Context,
    val file: File?,
    val opcode: Int
) : Function0<Unit> {
    override fun invoke() {
        when (opcode) {
            0 -> AppScreens.openFile(context, file!!)
            else -> AppScreens.openFile(context, file!!)
        }
    }
}
