/*
 * Maps each kind number to fixed localized texts for the reading plan screen, with Russian and
 * English strings chosen by Localizer; the companion holds one prebuilt instance for each kind
 * from 0 to 5.
 */
package app.adapters

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.style.ButtonStyle
import app.compose.theme.AppText
import app.compose.theme.LocalAppColors
import app.compose.theme.Icon
import app.ui3.EventActions
import app.church.ui3.UrlBuilder
import com.bribero.church.data.Localizer

/** Headers and button contents of the reading plan screen, picked by [kind]. */
class PlanContentLambda2(val kind: Int) {
     @Composable
     operator fun invoke(scope: Any) {
         when (kind) {
             0 -> EventActions.SectionHeader(Localizer.localized("Пройдено", "Finished"))

             // Kind 1 draws an 18 dp start icon, then the start-plan label in the emphasis button
             // style.
             1 -> {
                 Icon.Image(
                     LazyKt.startIcon(),
                     null,
                     Modifier.size(18.dp)
                 )
                 AppText.Text(
                     UrlBuilder.spacedLocalized(Modifier, 6, "Начать план", "Start this plan"),
                     style = ButtonStyle.emphasis,
                 )
             }

             // Kind 2 shows the leave-plan label in the theme's error colour.
             2 -> AppText.Text(
                 Localizer.localized("Покинуть план", "Leave plan"),
                 color = LocalAppColors.colors.current.error
             )

             3 -> AppText.Text(Localizer.localized("Отмена", "Cancel"))
             4 -> EventActions.SectionHeader(Localizer.localized("Вы читаете", "You're reading"))


             else -> AppText.Text(
                 text = Localizer.localized("Покинуть", "Leave"),
                 color = LocalAppColors.colors.current.error,
             )

         }
     }
/**
 * One instance per kind; k uses kind 5, which no branch names, so it reaches else and shows the
 * short error-coloured Leave label.
 */
companion object {
     val f =  PlanContentLambda2(0)
     val g =  PlanContentLambda2(1)
     val h =  PlanContentLambda2(2)
     val i  = PlanContentLambda2(3)
     val j  =  PlanContentLambda2(4)
     val k =  PlanContentLambda2(5)
 }
}
