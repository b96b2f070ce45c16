/*
 * Routes a value by the fixed type: 0 passes it as a String to copyToClipboard, 1 to shareText,
 * any other type to openMemberProfile as an Int.
 */
package app.ui8

import android.content.Context
import app.ui4.copyToClipboard
import app.ui4.shareText

internal class ContextCallback(
    private val context: Context,
    private val type: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> copyToClipboard(context, value as String)
            1 -> shareText(context, value as String)
            else -> openMemberProfile(context, (value as Number).toInt())
        }
    }
}
