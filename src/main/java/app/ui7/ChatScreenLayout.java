/*
 * Re-invokes the composable androidx.glance.appwidget.protobuf.a0_2.w with a fixed set of captured
 * arguments: a Post, seven Function2 slots, eight Function1 slots, three booleans and three flag
 * integers. invoke forwards them in constructor order and adds the composer it is given at call
 * time.
 */
package app.ui7;

import com.bribero.church.data.Post;

public final class ChatScreenLayout implements kotlin.jvm.functions.Function2 {
    public final int changedFlags1;
    public final int defaultFlags;
    public final Post config;
    public final kotlin.jvm.functions.Function2 header;
    public final kotlin.jvm.functions.Function2 footer;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function2 leading;
    public final kotlin.jvm.functions.Function1 trailing;
    public final kotlin.jvm.functions.Function2 content;
    public final kotlin.jvm.functions.Function1 title;
    public final kotlin.jvm.functions.Function1 subtitle;
    public final kotlin.jvm.functions.Function1 action;
    public final kotlin.jvm.functions.Function1 secondary;
    public final kotlin.jvm.functions.Function2 overlay;
    public final kotlin.jvm.functions.Function1 badge;
    public final kotlin.jvm.functions.Function2 emptyState;
    public final kotlin.jvm.functions.Function1 onSwipe;
    public final kotlin.jvm.functions.Function2 footerAction;
    public final int changedFlags;
    public final kotlin.jvm.functions.Function1 onDismiss;
    public final boolean showDivider;
    public final boolean fullWidth;

    /**
     * function26, function27, function17 and function18 become emptyState, footerAction, onSwipe
     * and onDismiss, and invoke forwards them in that same order. A new slot must be added at
     * matching positions in the constructor, the fields and the call.
     */
    public ChatScreenLayout(Post post, kotlin.jvm.functions.Function2 function2, kotlin.jvm.functions.Function2 function22, boolean z, kotlin.jvm.functions.Function2 function23, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function2 function24, kotlin.jvm.functions.Function1 function12, kotlin.jvm.functions.Function1 function13, kotlin.jvm.functions.Function1 function14, kotlin.jvm.functions.Function1 function15, kotlin.jvm.functions.Function2 function25, kotlin.jvm.functions.Function1 function16, kotlin.jvm.functions.Function2 function26, kotlin.jvm.functions.Function2 function27, kotlin.jvm.functions.Function1 function17, kotlin.jvm.functions.Function1 function18, boolean z2, boolean z3, int i, int i2, int i3) {
        this.config = post;
        this.header = function2;
        this.footer = function22;
        this.enabled = z;
        this.leading = function23;
        this.trailing = function1;
        this.content = function24;
        this.title = function12;
        this.subtitle = function13;
        this.action = function14;
        this.secondary = function15;
        this.overlay = function25;
        this.badge = function16;
        this.emptyState = function26;
        this.footerAction = function27;
        this.onSwipe = function17;
        this.onDismiss = function18;
        this.showDivider = z2;
        this.fullWidth = z3;
        // i, i2 and i3 map to changedFlags, changedFlags1 and defaultFlags, and each is used
        // differently in invoke.
        this.changedFlags = i;
        this.changedFlags1 = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be an Integer. Its value is unused, but a null or non-Integer
        // argument makes the cast or getClass throw.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Only changedFlags gets its lowest bit set before going through Z.c_2.G. changedFlags1
        // goes through Z.c_2.G unchanged, and defaultFlags is passed raw.
        androidx.glance.appwidget.protobuf.a0_2.w(this.config, this.header, this.footer, this.enabled, this.leading, this.trailing, this.content, this.title, this.subtitle, this.action, this.secondary, this.overlay, this.badge, this.emptyState, this.footerAction, this.onSwipe, this.onDismiss, this.showDivider, this.fullWidth, composer, Z.c_2.G(this.changedFlags | 1), Z.c_2.G(this.changedFlags1), this.defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
