/*
 * Packages a dry run of a preset apply, for one audience fixed at construction, as a no-argument
 * suspend function returning Result<ByName>, so it can be passed where such a check is expected.
 */
package app.pages

import com.bribero.church.data.AdminApi
import com.bribero.church.data.AudienceInput
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.Visibility

class ApplyPresetDryAction(
    private val repository: ChurchRepository,
    private val presetName: String,
    private val presetDetails: Visibility,
    private val audience: AudienceInput,
) : suspend () -> Result<ByName> {

    override suspend operator fun invoke(): Result<ByName> =
        AdminApi.applyPresetDry(repository, presetName, presetDetails, audience)
}
