/*
 * Re-invokes FeedCards.EventCard with everything captured from the first call: the announcement,
 * its ScheduleItem, the size ints, two booleans, the title, the click callback and the
 * FramerDependencies.
 */
package app.feed2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.bribero.church.data.Announcement2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PhotoFramerScreenContent implements Function2 {
    public final Announcement2 event;
    public final ScheduleItem mode;
    public final int width;
    public final int height;
    public final boolean enabled;
    public final boolean visible;
    public final String title;
    public final Function0 onClick;
    public final FramerDependencies dependencies;
    public final int changedFlags;

    public PhotoFramerScreenContent(Announcement2 event, ScheduleItem mode, int width, int height, boolean enabled, boolean visible, String title, Function0 onClick, FramerDependencies dependencies, int changedFlags) {
        this.event = event;
        this.mode = mode;
        this.width = width;
        this.height = height;
        this.enabled = enabled;
        this.visible = visible;
        this.title = title;
        this.onClick = onClick;
        this.dependencies = dependencies;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only the stored changedFlags are used, with bit 0 set so the card recomposes; the
        // changed argument is unboxed and dropped.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        FeedCards.EventCard(this.event, this.mode, this.width, this.height, this.enabled, this.visible, this.title, this.onClick, this.dependencies, composer, flags);
        return Unit.INSTANCE;
    }
}
