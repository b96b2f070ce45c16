/*
 * Runs the same preset dry run, but always against AudienceInput.NOBODY, so no audience is needed;
 * the result is a no-argument suspend function returning Result<ByName>.
 */
package app.pages

import com.bribero.church.data.AdminApi
import com.bribero.church.data.AudienceInput
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.Visibility

class ApplyPresetDryJob(
    private val repository: ChurchRepository,
    private val presetName: String,
    private val presetDetails: Visibility,
) : suspend () -> Result<ByName> {
    override suspend operator fun invoke(): Result<ByName> =
        AdminApi.applyPresetDry(repository, presetName, presetDetails, AudienceInput.NOBODY)
}
