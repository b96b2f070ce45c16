/*
 * Creates a group prayer and passes its text, prefixed with a praying-hands emoji, to onDone; if
 * creation fails, the exception is caught and onDone is not called.
 */
package app.church.ui3

import com.bribero.church.data.Api
import com.bribero.church.data.Group
import com.bribero.church.data.createGroupPrayer

internal suspend fun prayerRequestCoroutine(
    api: Api,
    grp: Group,
    prayerText: String,
    onDone: (String) -> Unit,
) {
    runCatching { createGroupPrayer(api, grp.id, prayerText) }
        .onSuccess { p -> onDone("🙏 " + p.text) }
}
