package app.pages

import androidx.compose.runtime.snapshots.SnapshotStateList

/** A list the manage screens edit in place (a page's placements, chosen people and groups): a Compose snapshot list. */
typealias EditableFieldList<T> = SnapshotStateList<T>
