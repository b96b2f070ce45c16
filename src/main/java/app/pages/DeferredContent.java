/*
 * Captures the arguments of one of two composable calls so they can be re-run later with a
 * Composer: classId 0 redraws UiComponentsKt.sectionCard, and any other classId redraws
 * ChurchScreensKt2.GroupDetails. Both constructors fill the same untyped fields with different
 * meanings. invoke casts them back by classId, so an instance works only through the branch that
 * matches its constructor. The second invoke argument is read as a Number, but its value is not
 * used.
 */
package app.pages;

import com.bribero.church.data.SingingPlanEntry;

public final class DeferredContent implements kotlin.jvm.functions.Function2 {
    public final boolean $enabled;
    public final long $tint;
    public final Object $trailing;
    public final boolean $visible;
    public final int $$changed;
    public final int $$default;
    public final int classId;
    public final Object target;
    public final Object val$onChange;
    public final Object $isLoading;
    public final kotlin.Function $onLoadMoreRequest;

    /**
     * Sets classId 1. target holds the SingingPlanEntry, and $trailing, val$onChange, $isLoading
     * and $onLoadMoreRequest hold the lambdas. Here $$changed is passed on as an ordinary int
     * argument, and $$default is the value whose low bit is set on invoke.
     */
    public DeferredContent(SingingPlanEntry singingPlanEntry, int changed, long tint, kotlin.jvm.functions.Function2 trailing, boolean enabled, boolean visible, kotlin.jvm.functions.Function1 onChange, kotlin.jvm.functions.Function1 isLoading, kotlin.jvm.functions.Function1 onLoadMoreRequest, int defaults) {
        this.classId = 1;
        this.target = singingPlanEntry;
        this.$$changed = changed;
        this.$tint = tint;
        this.$trailing = trailing;
        this.$enabled = enabled;
        this.$visible = visible;
        this.val$onChange = onChange;
        this.$isLoading = isLoading;
        this.$onLoadMoreRequest = onLoadMoreRequest;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // classId 0 needs target as androidx.compose.ui.graphics.vector.ImageVector and $trailing, val$onChange and $isLoading as
                // Strings. These casts throw ClassCastException if the fields came from the other
                // constructor. Here $$changed gets its low bit set and $$default passes unchanged.
                int size = Z.c_2.G(this.$$changed | 1);
                UiComponentsKt.sectionCard((androidx.compose.ui.graphics.vector.ImageVector) this.target, (String) this.$trailing, (String) this.val$onChange, (String) this.$isLoading, this.$enabled, this.$visible, this.$tint, (kotlin.jvm.functions.Function0) this.$onLoadMoreRequest, composer, size, this.$$default);
                return kotlin.Unit.INSTANCE;
            // GroupDetails takes $$changed as its second, ordinary parameter and gets $$default,
            // with its low bit set and run through Z.c_2.G, as its last argument. This is the
            // reverse of the case 0 handling.
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int size2 = Z.c_2.G(this.$$default | 1);
                ChurchScreensKt2.GroupDetails((SingingPlanEntry) this.target, this.$$changed, this.$tint, (kotlin.jvm.functions.Function2) this.$trailing, this.$enabled, this.$visible, (kotlin.jvm.functions.Function1) this.val$onChange, (kotlin.jvm.functions.Function1) this.$isLoading, (kotlin.jvm.functions.Function1) this.$onLoadMoreRequest, composer2, size2);
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Sets classId 0. target holds the icon, the three string fields hold title, subtitle and
     * detail, and $onLoadMoreRequest holds the click callback.
     */
    public DeferredContent(androidx.compose.ui.graphics.vector.ImageVector icon, String title, String subtitle, String detail, boolean enabled, boolean visible, long tint, kotlin.jvm.functions.Function0 onClick, int changed, int defaults) {
        this.classId = 0;
        this.target = icon;
        this.$trailing = title;
        this.val$onChange = subtitle;
        this.$isLoading = detail;
        this.$enabled = enabled;
        this.$visible = visible;
        this.$tint = tint;
        this.$onLoadMoreRequest = onClick;
        this.$$changed = changed;
        this.$$default = defaults;
    }
}
