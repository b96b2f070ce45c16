/*
 * Supplies the content of a row of buttons as reusable Function3 objects. Each instance carries an
 * integer variant. invoke either skips or passes a localized label pair and fixed default
 * arguments to e4_2.b. The companion object builds seven instances once, for variants 0 to 6, so
 * callers share them instead of allocating new lambdas.
 */
package app.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import com.bribero.church.data.Localizer
import V.e4_2

class ActionButtons(val variant: Int) : Function3<RowScope, Composer, Int, Unit> {
    /**
     * The 0x11 mask tests two bits of changed, and only a value with bit 16 set and bit 1 clear
     * passes. So changed = 16 can skip while composer.skipping is true, but 17 or 0 always runs
     * the body.
     */
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Nothing changed since the last composition: keep the previous content.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Every branch passes the same trailing arguments, including 262142, so the label pair is
        // the only difference between variants.
        when (variant) {
            0 -> e4_2.b(
                Localizer.localized("\u041f\u0440\u043e\u0441\u044c\u0431\u0430 \u043e \u043c\u043e\u043b\u0438\u0442\u0432\u0435", "Prayer request"),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 262142
            )
            1 -> e4_2.b(Localizer.localized("\u041e\u0431\u043d\u043e\u0432\u0438\u0442\u044c", "Update"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            2 -> e4_2.b(Localizer.localized("\u041f\u043e\u0437\u0436\u0435", "Later"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            3 -> e4_2.b(
                Localizer.localized("\u041d\u0435 \u0434\u043e\u0431\u0430\u0432\u043b\u044f\u0442\u044c", "No thanks"),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 262142
            )
            4 -> e4_2.b(
                Localizer.localized("\u041e\u0442\u0432\u0435\u0447\u0435\u043d\u043d\u0430\u044f \u043c\u043e\u043b\u0438\u0442\u0432\u0430", "Answered prayer"),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 262142
            )
            // Variant 5 uses the same label pair as variant 3.
            5 -> e4_2.b(
                Localizer.localized("\u041d\u0435 \u0434\u043e\u0431\u0430\u0432\u043b\u044f\u0442\u044c", "No thanks"),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 262142
            )
            else -> e4_2.b(Localizer.localized("\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c", "Add"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
        }
    }

    /**
     * Variant 6 has no branch of its own and reaches the else branch.
     */
    companion object {
        @JvmField val prayerRequest = ActionButtons(0)
        @JvmField val update = ActionButtons(1)
        @JvmField val later = ActionButtons(2)
        @JvmField val noThanks = ActionButtons(3)
        @JvmField val answeredPrayer = ActionButtons(4)
        @JvmField val dismiss = ActionButtons(5)
        @JvmField val add = ActionButtons(6)
    }
}
