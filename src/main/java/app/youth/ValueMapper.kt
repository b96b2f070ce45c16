package app.youth

import com.bribero.church.data.LanguageSettings
import com.bribero.church.data.UiPreferences

/**
 * R8's merged one-argument lambda class, picked by [kind]: the settings pickers' onSelect
 * (22 the appearance, 23 the app's language, 26 the motion setting), each storing the picked key.
 */
class ValueMapper(@JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            22 -> UiPreferences.chooseAppearance(value as String)
            23 -> LanguageSettings.set(value as String)
            26 -> UiPreferences.chooseMotion(value as String)
        }
        return Unit
    }
}
