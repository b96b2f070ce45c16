/*
 * Builds the lazy list of a reading plan: a summary item first, then one item per plan day. The
 * days are indexed once per call, and that one list drives the item count, keys, content types and
 * day content, so all four stay in step.
 */
package app.adapters

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.common.ActionCallback
import com.bribero.church.data.ReadingPlan2

class PlanLazyColumnContent(
    private val plan: ReadingPlan2,
    private val expanded: Boolean,
    private val scrollState: ActionCallback,
    private val modifier: MutableState<Boolean>,
    private val selectedDay: Int,
    private val onChapterClick: (String, Int?) -> Unit,
    private val title: String,
    private val onDayClick: (Int) -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
         val summaryState = modifier
                // withIndex keeps each day's position, so a plan with 30 days yields 30 items
                // indexed 0 to 29 after the summary.
                val days = plan.days.withIndex().toList()
                scope.item {
                    // The summary receives the Boolean state held in modifier, under the name
                    // summaryState.
                    PlanSummaryItem(expanded, plan, scrollState, summaryState)
                }
                scope.items(
                    count = days.size,
                    key = ListKeyLambda(KeySelector(29), days),
                    contentType = ListKeyLambda(20, days),
                    itemContent = PlanDayContent(
                        days,
                        plan,
                        expanded,
                        selectedDay,
                        scrollState,
                        onChapterClick,
                        title,
                        onDayClick,
                    )
                )

    }
}
