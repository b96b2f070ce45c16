/*
 * Turns a chosen audience into an optional confirmation question by building a dry-run action for
 * this preset and audience and passing it to ChurchComposables.checkConfirmation, together with
 * key and name.
 */
package app.pages

import com.bribero.church.data.AudienceInput
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.Visibility
import app.ui.compose.ChurchComposables

class ApplyPresetFlow(
    private val key: String,
    private val name: String,
    private val repository: ChurchRepository,
    private val label: String,
    private val preset: Visibility,
) : suspend (AudienceInput) -> ConfirmationQuestion? {
    override suspend operator fun invoke(audience: AudienceInput): ConfirmationQuestion? {
        // The dry run gets label as the preset name, while key and name go only to
        // checkConfirmation.
        val action = ApplyPresetDryAction(
            repository = repository,
            presetName = label,
            presetDetails = preset,
            audience = audience
        )
        return ChurchComposables.checkConfirmation(action, key, name)
    }
}
