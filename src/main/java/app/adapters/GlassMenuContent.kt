/*
 * Fills a glass popup menu with one button per translation in BibleRepository.translations, each
 * labelled with that translation's name.
 */
package app.adapters

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.compose.scope.ColumnScope2
import app.glass.GlassPopupMenuButton
import app.signin.ActionLambda
import com.bribero.church.data.BibleRepository
import com.bribero.church.data.BibleTranslation

class GlassMenuContent(
    private val onSelect: (BibleTranslation) -> Unit,
    private val state: MutableState<BibleTranslation>
) :
    @Composable ColumnScope2.() -> Unit {
    @Composable
    override fun ColumnScope2.invoke() {
        for (t in BibleRepository.translations) {
            GlassPopupMenuButton(
                { Text(t.name) },
                onClick = remember(onSelect, t) { ActionLambda(onSelect, t, state, 2) }
            )
        }
    }
}
