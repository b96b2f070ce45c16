/*
 * Applies a preset to a chosen audience and then refreshes the access rules, all as one suspend
 * function of AudienceInput.
 */
package app.pages

import com.bribero.church.data.AccessRules
import com.bribero.church.data.AudienceInput
import com.bribero.church.data.applyPreset
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.Visibility

class ApplyPresetAndRefresh(
    private val repository: ChurchRepository,
    private val presetId: String,
    private val presetDetails: Visibility,
) : suspend (AudienceInput) -> Unit {
    override suspend operator fun invoke(audience: AudienceInput) {
        // getOrThrow turns a failed apply into an exception, so the refresh below runs only after
        // a successful apply.
        applyPreset(repository, presetId, presetDetails, audience).getOrThrow()
        AccessRules.refreshNow()
    }
}
