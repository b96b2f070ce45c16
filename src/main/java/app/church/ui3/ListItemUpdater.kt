package app.church.ui3

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.bribero.church.data.PagePlacement

/**
 * Writes one edited text of the placement at [index] back into [list] as a copy (as the page
 * settings screen does): kind 2 its Russian title, 3 its English title, 4 its Russian blurb, 5
 * its English blurb (LocalizedTitleEditor).
 */
class ListItemUpdater(
    private val list: SnapshotStateList<PagePlacement>,
    private val index: Int,
    private val kind: Int,
) : (String) -> Unit {
    override fun invoke(value: String) {
        val placement = list[index]
        list[index] = when (kind) {
            2 -> placement.copy(titleRu = value)
            3 -> placement.copy(titleEn = value)
            4 -> placement.copy(blurbRu = value)
            else -> placement.copy(blurbEn = value)
        }
    }
}
