/*
 * Draws a row by handing the stored vector and timestamp to V.X1_2.a, unless the change bits say
 * nothing changed and the composer is skipping. Both kinds run identical code, so kind does not
 * affect the output.
 */
package app.ui7;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentRowRenderer implements Function2 {
    public final int kind;
    public final ImageVector content;
    public final long timestamp;

    public ContentRowRenderer(ImageVector content, long timestamp, int kind) {
        this.kind = kind;
        this.content = content;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                Composer c = (Composer) composer;
                int flags = ((Number) changed).intValue();
                // Only the low two bits of changed matter here. With changed 2, 2 & 3 is 2, so the
                // row is skipped while the composer is skipping. With changed 0 or 1 the row is
                // always drawn.
                if ((flags & 3) == 2 && c.getSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    V.X1_2.a(48, 4, timestamp, c, null, null, this.content);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer c = (Composer) composer;
                int flags = ((Number) changed).intValue();
                if ((flags & 3) == 2 && c.getSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    V.X1_2.a(48, 4, timestamp, c, null, null, this.content);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
