/*
 * Renders a status row for each page whose choice maps to an ApprovalMode, then two section cards
 * that send placement actions for pageKey. Each row and card is followed by a0_2.p(16). Click
 * handlers are remembered, so they are recreated only when their keys change.
 */
package app.pages

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.glance.appwidget.protobuf.a0_2
import app.handlers.UrlClickHandler
import com.bribero.church.data.ApprovalMode
import com.bribero.church.data.Localizer
import com.bribero.church.data.SummaryPage

class PageButtonsContent(
    private val pages: List<SummaryPage>,
    private val choiceHandler: ChoiceHandler,
    private val mode: Int,
    private val pageKey: String,
    private val selectedKey: String?,
    private val onSelect: SelectionHandler,
) {
    @Composable
    operator fun invoke(scope: v.u_2) {
        // A page whose choice ApprovalMode.of cannot map is skipped with no row and no spacer; the
        // row is marked selected only when selectedKey equals the page key, so a null selectedKey
        // selects none.
        pages.forEach { page ->
            val choice = ApprovalMode.of(page.choice) ?: return@forEach
            StatusMessage(
                page.name.text,
                choiceLabel(choice),
                selectedKey == page.key,
                onClick = remember(onSelect, page) { UrlClickHandler(10, onSelect, page) },
            )
            a0_2.p(16)
        }

        sectionCard(
            null,
            Localizer.localized(
                "Открыть страницу лично",
                "Let into a page",
            ),
            onClick = remember(choiceHandler, mode, pageKey) {
                // This card passes 0 and the next card passes 1, with mode, pageKey and handler
                // otherwise the same.
                SendPlacementAction(mode, 0, pageKey, choiceHandler)
            },
        )
        a0_2.p(16)
        sectionCard(
            null,
            Localizer.localized(
                "Закрыть страницу лично",
                "Keep off a page",
            ),
            onClick = remember(choiceHandler, mode, pageKey) {
                SendPlacementAction(mode, 1, pageKey, choiceHandler)
            },
        )
    }
}
