/*
 * Holds magnifier bookkeeping: a HashMap by key, a snapshot state map, a density, a packed size
 * and pixel bounds. It also picks a text node under a touch position. findLargestNode walks the
 * semantics tree depth first and collects candidate rects. Among candidates within twice the
 * smallest area, it keeps the largest. For area it uses (c − a) × (d − b).
 */
package app.pullrefresh;

import K0.C0_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class MagnifierState {
    public static final float defaultSize;
    public final HashMap nodesByKey = new HashMap<>();
    public final androidx.compose.runtime.snapshots.SnapshotStateMap snapshot = new androidx.compose.runtime.snapshots.SnapshotStateMap();
    public C0_2 density;
    public long packedSize;
    public androidx.compose.ui.geometry.Offset pixelBounds;

    static {
        defaultSize = 20;
    }

    // Walks the semantics tree (up to 6000 nodes) for rects under the position that carry the key and
    // cover less than 85% of the root; among those at most twice the smallest area, returns the largest.
    public static androidx.compose.ui.geometry.Rect findLargestNode(androidx.compose.ui.semantics.SemanticsNode layoutNode, long position) {
        androidx.compose.ui.geometry.Rect rootRect = layoutNode.g();
        float rootWidth = rootRect.c - rootRect.a;
        // Example: a 1000 × 2000 root has area 2,000,000, so only candidates under 1,700,000
        // qualify.
        float rootArea = (rootRect.d - rootRect.b) * rootWidth;
        ArrayList candidates = new ArrayList<>();
        kotlin.collections.ArrayDeque deque = new kotlin.collections.ArrayDeque();
        deque.addLast(layoutNode);
        int visited = 0;
        // The 6000-node cap ends the walk early on very large trees; nodes beyond it are never
        // considered.
        while (!deque.isEmpty() && visited < 6000) {
            // Nodes are added with addLast and taken with removeLast, which makes the walk depth
            // first; the last child queued is visited first.
            androidx.compose.ui.semantics.SemanticsNode node = (androidx.compose.ui.semantics.SemanticsNode) deque.removeLast();
            visited++;
            androidx.compose.ui.geometry.Rect rect = node.g();
            if (rect.a(position)) {
                androidx.compose.ui.semantics.SemanticsConfiguration config = node.k();
                androidx.compose.ui.semantics.SemanticsPropertyKey key = androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getGetTextLayoutResult();
                if (config.e.c(key)) {
                    float width = rect.c - rect.a;
                    float area = (rect.d - rect.b) * width;
                    // A positive area is required, so zero-size or inverted rects never become
                    // candidates.
                    if (area > 0.0f && area < 0.85f * rootArea) {
                        candidates.add(rect);
                    }
                }
            }
            // Every visited node's children are queued whether or not it matched, so a
            // non-matching parent does not hide matching descendants.
            deque.addAll(androidx.compose.ui.semantics.SemanticsNode.j(node, false, 7));
        }
        Iterator it = candidates.iterator();
        Float minArea;
        // With no candidates, minArea stays null and the method returns null.
        if (!it.hasNext()) {
            minArea = null;
        } else {
            androidx.compose.ui.geometry.Rect rect = (androidx.compose.ui.geometry.Rect) it.next();
            float width = rect.c - rect.a;
            float smallest = (rect.d - rect.b) * width;
            while (it.hasNext()) {
                androidx.compose.ui.geometry.Rect rect2 = (androidx.compose.ui.geometry.Rect) it.next();
                float width2 = rect2.c - rect2.a;
                smallest = Math.min(smallest, (rect2.d - rect2.b) * width2);
            }
            minArea = smallest;
        }
        androidx.compose.ui.geometry.Rect result = null;
        if (minArea != null) {
            float minAreaValue = minArea;
            ArrayList smallCandidates = new ArrayList<>();
            for (Object candidate : candidates) {
                androidx.compose.ui.geometry.Rect rect = (androidx.compose.ui.geometry.Rect) candidate;
                float width = rect.c - rect.a;
                // Example: areas of 100, 150 and 300 give a minimum of 100; 100 and 150 are kept,
                // 300 is dropped, and the 150 rect is returned.
                if ((rect.d - rect.b) * width <= 2.0f * minAreaValue) {
                    smallCandidates.add(candidate);
                }
            }
            Iterator it2 = smallCandidates.iterator();
            Object largest = null;
            if (it2.hasNext()) {
                largest = it2.next();
                if (it2.hasNext()) {
                    androidx.compose.ui.geometry.Rect rect = (androidx.compose.ui.geometry.Rect) largest;
                    float width = rect.c - rect.a;
                    float largestArea = (rect.d - rect.b) * width;
                    do {
                        Object next = it2.next();
                        androidx.compose.ui.geometry.Rect nextRect = (androidx.compose.ui.geometry.Rect) next;
                        float nextWidth = nextRect.c - nextRect.a;
                        float nextArea = (nextRect.d - nextRect.b) * nextWidth;
                        // Only a strictly larger area replaces the current pick, so on a tie the
                        // candidate found first in the walk wins.
                        if (Float.compare(largestArea, nextArea) < 0) {
                            largest = next;
                            largestArea = nextArea;
                        }
                    } while (it2.hasNext());
                }
            }
            result = (androidx.compose.ui.geometry.Rect) largest;
        }
        return result;
    }
}
