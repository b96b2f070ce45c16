package app.ui7;

import app.ui3.AppUtilsKt;
import app.video.VideoOpenAction;
import com.bribero.church.data.DirectRoomMessage;
import com.bribero.church.data.Localizer;
import com.bribero.church.data.Member;

import java.util.Iterator;
import java.util.List;

/**
 * Item content for the message list. The index selects from messages, while reply previews search
 * allMessages, which may be a larger list.
 */
public final class MessageListItems implements Q5.g_2 {
    public final Q5.e_2 onAction;
    public final int currentUserId;
    public final List messages;
    public final List allMessages;
    public final Q5.c_2 onCopy;
    public final Q5.c_2 onDelete;
    public final Q5.c_2 onReply;
    public final Z.e0_2 replyState;
    public final Z.e0_2 draftState;
    public final Z.e0_2 selectionState;
    public final Member member;

    public MessageListItems(List list, int i, Q5.c_2 function1, Q5.e_2 function2, Q5.c_2 function12, Q5.c_2 function13, Z.e0_2 mutableState, List list2, Member member, Z.e0_2 mutableState2, Z.e0_2 mutableState3) {
        this.messages = list;
        this.currentUserId = i;
        this.onReply = function1;
        this.onAction = function2;
        this.onCopy = function12;
        this.onDelete = function13;
        this.draftState = mutableState;
        this.allMessages = list2;
        this.member = member;
        this.replyState = mutableState2;
        this.selectionState = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) obj;
        int intValue = ((Number) obj2).intValue();
        Z.p_2 composer = (Z.p_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        int i;
        // If the bits in mask 6 are clear, 4 or 2 is added from f(itemScope). The same happens for
        // mask 0x30 with 32 or 16 from d(index).
        if ((intValue2 & 6) == 0) {
            i = (((Z.u_2) composer).f(itemScope) ? 4 : 2) | intValue2;
        } else {
            i = intValue2;
        }
        if ((intValue2 & 0x30) == 0) {
            i |= ((Z.u_2) composer).d(intValue) ? 32 : 16;
        }
        // 0x93 is 147. This is false only when bits 2, 16 and 128 are set and bit 1 is clear; for
        // example 146|32 = 178, and 178 & 147 = 146.
        boolean shouldCompose = (i & 0x93) != 146;
        Z.u_2 composerImpl = (Z.u_2) composer;
        if (composerImpl.R(i & 1, shouldCompose)) {
            // The index must lie within messages; an index out of range throws.
            DirectRoomMessage directRoomMessage = (DirectRoomMessage) this.messages.get(intValue);
            composerImpl.b0(-720754097);
            int currentUserId = this.currentUserId;
            // Own messages are those whose sender equals currentUserId, and they get no selection
            // action further down.
            boolean z = directRoomMessage.getSenderId() == currentUserId;
            Number replyToId = directRoomMessage.getReplyToId();
            kotlin.Pair pair;
            // Preview of the replied-to message: sender label and body, or an attachment label for a blank body
            if (replyToId != null) {
                int intValue3 = replyToId.intValue();
                // Linear search for the first message whose id equals the reply id. With no match,
                // pair stays null.
                Iterator it = this.allMessages.iterator();
                Object found;
                do {
                    if (!it.hasNext()) {
                        found = null;
                        break;
                    }
                    found = it.next();
                } while (((DirectRoomMessage) found).getId() != intValue3);
                DirectRoomMessage directRoomMessage2 = (DirectRoomMessage) found;
                if (directRoomMessage2 != null) {
                    String senderName = directRoomMessage2.getSenderId() == currentUserId ? Localizer.localized("Вы", "You")
                            : this.member.getDisplayName();
                    String body = directRoomMessage2.getBody();
                    String previewBody = Z5.r_2.b1(body)
                            ? Localizer.localized("Вложение", "Attachment") : body;
                    pair = new kotlin.Pair(senderName, previewBody);
                } else {
                    pair = null;
                }
            } else {
                pair = null;
            }
            composerImpl.b0(-1633490746);
            Q5.c_2 function1 = this.onCopy;
            boolean changedInstance = composerImpl.f(function1);
            Object rememberedValue = composerImpl.O();
            Z.Y_2 emptyMarker = Z.o_2.a;
            if (changedInstance || rememberedValue == emptyMarker) {
                // Only onCopy is checked, although the handler also holds replyState.
                rememberedValue = new ImageRoutingHandler(0, function1, this.replyState);
                composerImpl.m0(rememberedValue);
            }
            Q5.c_2 function12 = (Q5.c_2) rememberedValue;
            composerImpl.p(false);
            composerImpl.b0(253873026);
            Q5.a_2 function0;
            // A message with a blank body gets no action here, so function0 is null for it.
            if (!Z5.r_2.b1(directRoomMessage.getBody())) {
                composerImpl.b0(-1633490746);
                Q5.c_2 function13 = this.onDelete;
                boolean changed = composerImpl.f(function13) | composerImpl.h(directRoomMessage);
                Object rememberedValue2 = composerImpl.O();
                if (changed || rememberedValue2 == emptyMarker) {
                    rememberedValue2 = new VideoOpenAction(5, function13, directRoomMessage);
                    composerImpl.m0(rememberedValue2);
                }
                function0 = (Q5.a_2) rememberedValue2;
                composerImpl.p(false);
            } else {
                function0 = null;
            }
            composerImpl.p(false);
            composerImpl.b0(-1633490746);
            Z.e0_2 mutableState = this.draftState;
            // A new reply action is built when either check is true, so the draft receives this
            // row's message id.
            boolean changed2 = composerImpl.f(mutableState) | composerImpl.h(directRoomMessage);
            Object rememberedValue3 = composerImpl.O();
            if (changed2 || rememberedValue3 == emptyMarker) {
                rememberedValue3 = new MessageSelectAction(directRoomMessage, mutableState, 0);
                composerImpl.m0(rememberedValue3);
            }
            Q5.a_2 function02 = (Q5.a_2) rememberedValue3;
            composerImpl.p(false);
            composerImpl.b0(253878768);
            Q5.a_2 function03;
            // Only messages from other users get an action that writes the message into
            // selectionState.
            if (directRoomMessage.getSenderId() != currentUserId) {
                composerImpl.b0(-1633490746);
                boolean changed3 = composerImpl.h(directRoomMessage);
                Object rememberedValue4 = composerImpl.O();
                if (changed3 || rememberedValue4 == emptyMarker) {
                    rememberedValue4 = new MessageSelectAction(directRoomMessage, this.selectionState, 1);
                    composerImpl.m0(rememberedValue4);
                }
                function03 = (Q5.a_2) rememberedValue4;
                composerImpl.p(false);
            } else {
                function03 = null;
            }
            composerImpl.p(false);
            AppUtilsKt.MessageItem(directRoomMessage, z, pair, this.onReply, this.onAction, function12, function0, function02, function03, composerImpl, 0);
            composerImpl.p(false);
        } else {
            composerImpl.U();
        }
        return kotlin.Unit.INSTANCE;
    }
}
