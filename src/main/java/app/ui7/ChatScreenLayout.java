package app.ui7;

import com.bribero.church.data.Post;

/**
 * Stores every argument of a0_2.w and forwards all of them unchanged, in the same order, on
 * invoke.
 */
public final class ChatScreenLayout implements Q5.e_2 {
    public final int changedFlags1;
    public final int defaultFlags;
    public final Post config;
    public final Q5.e_2 header;
    public final Q5.e_2 footer;
    public final boolean enabled;
    public final Q5.e_2 leading;
    public final Q5.c_2 trailing;
    public final Q5.e_2 content;
    public final Q5.c_2 title;
    public final Q5.c_2 subtitle;
    public final Q5.c_2 action;
    public final Q5.c_2 secondary;
    public final Q5.e_2 overlay;
    public final Q5.c_2 badge;
    public final Q5.e_2 emptyState;
    public final Q5.c_2 onSwipe;
    public final Q5.e_2 footerAction;
    public final int changedFlags;
    public final Q5.c_2 onDismiss;
    public final boolean showDivider;
    public final boolean fullWidth;

    /**
     * Positions must match the call in invoke exactly. Many parameters share Q5.c_2 or Q5.e_2, so
     * a swap still compiles.
     */
    public ChatScreenLayout(Post post, Q5.e_2 function2, Q5.e_2 function22, boolean z, Q5.e_2 function23, Q5.c_2 function1, Q5.e_2 function24, Q5.c_2 function12, Q5.c_2 function13, Q5.c_2 function14, Q5.c_2 function15, Q5.e_2 function25, Q5.c_2 function16, Q5.e_2 function26, Q5.e_2 function27, Q5.c_2 function17, Q5.c_2 function18, boolean z2, boolean z3, int i, int i2, int i3) {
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
        this.changedFlags = i;
        this.changedFlags1 = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Z.p_2 composer = (Z.p_2) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is forced on in the first flags word only; the second word and defaultFlags pass
        // through as stored.
        androidx.glance.appwidget.protobuf.a0_2.w(this.config, this.header, this.footer, this.enabled, this.leading, this.trailing, this.content, this.title, this.subtitle, this.action, this.secondary, this.overlay, this.badge, this.emptyState, this.footerAction, this.onSwipe, this.onDismiss, this.showDivider, this.fullWidth, composer, Z.c_2.G(this.changedFlags | 1), Z.c_2.G(this.changedFlags1), this.defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
