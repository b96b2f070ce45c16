package app.ui7;

import app.approval.AppScreens;
import com.bribero.church.data.Group;
import com.bribero.church.data.Member;
import com.bribero.church.data.RoomMessage;

/**
 * Calls AppScreens.MessageItem again with the arguments captured at construction. The composer
 * comes in as the first argument, and the second argument is ignored.
 */
public final class ScreenInvoker implements Q5.e_2 {
    public final RoomMessage message;
    public final boolean selected;
    public final Group group;
    public final Member member;
    public final RoomMessage parentMessage;
    public final Q5.e_2 onAction;
    public final Q5.c_2 onSelect;
    public final Q5.e_2 onSecondaryAction;
    public final Q5.c_2 onOpen;
    public final Q5.c_2 onShare;
    public final Q5.a_2 onDismiss;
    public final PostActions postActions;
    public final int changed;
    public final int defaults;

    /**
     * The parameter order mirrors MessageItem's, because invoke passes the fields straight
     * through.
     */
    public ScreenInvoker(RoomMessage message, boolean selected, Group group, Member member, RoomMessage parentMessage,
            Q5.e_2 onAction, Q5.c_2 onSelect, Q5.e_2 onSecondaryAction, Q5.c_2 onOpen, Q5.c_2 onShare,
            Q5.a_2 onDismiss, PostActions postActions, int changed, int defaults) {
        this.message = message;
        this.selected = selected;
        this.group = group;
        this.member = member;
        this.parentMessage = parentMessage;
        this.onAction = onAction;
        this.onSelect = onSelect;
        this.onSecondaryAction = onSecondaryAction;
        this.onOpen = onOpen;
        this.onShare = onShare;
        this.onDismiss = onDismiss;
        this.postActions = postActions;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Z.p_2 composer = (Z.p_2) obj;
        // Only the first flag word gets bit 0 set before G. The defaults word goes through G
        // unchanged.
        int updateChangedFlags = Z.c_2.G(this.changed | 1);
        int updateChangedFlags2 = Z.c_2.G(this.defaults);
        AppScreens.MessageItem(this.message, this.selected, this.group, this.member, this.parentMessage, this.onAction, this.onSelect, this.onSecondaryAction, this.onOpen, this.onShare, this.onDismiss, this.postActions, composer, updateChangedFlags, updateChangedFlags2);
        return kotlin.Unit.INSTANCE;
    }
}
