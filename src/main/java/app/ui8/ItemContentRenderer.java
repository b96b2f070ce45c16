package app.ui8;

import com.bribero.church.data.YouthComment;

import java.util.List;

import app.home2.CommentAction;
import app.pages.ScreenComposables;

import app.video.VideoOpenAction;

public final class ItemContentRenderer implements Q5.g_2 {
    public final List items;
    public final boolean highlighted;
    public final Q5.e_2 onLike;
    public final Q5.e_2 onReact;
    public final Q5.e_2 onEdit;
    public final Q5.c_2 onOpenVideo;
    public final long maxWidth;

    public ItemContentRenderer(List list, boolean flag, Q5.e_2 onLike, Q5.e_2 onReact, Q5.e_2 onEdit, Q5.c_2 onOpenVideo, long maxWidth) {
        this.items = list;
        this.highlighted = flag;
        this.onLike = onLike;
        this.onReact = onReact;
        this.onEdit = onEdit;
        this.onOpenVideo = onOpenVideo;
        this.maxWidth = maxWidth;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3, Object o4) {
        androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2)o;
        int n = ((Number)o2).intValue();
        Z.p_2 composer = (Z.p_2)o3;
        int n2 = ((Number)o4).intValue();
        // Bits 0x6 and 0x30 are filled only when the caller left them empty: 4 or 2 from
        // f(itemScope), 32 or 16 from d(n).
        if ((n2 & 6) == 0) {
            n2 |= (((Z.u_2)composer).f(itemScope) ? 4 : 2);
        }
        if ((n2 & 0x30) == 0) {
            n2 |= (((Z.u_2)composer).d(n) ? 32 : 16);
        }
        // The second argument is false only when n2 & 0x93 equals 146; e.g. n2 = 0x92 gives false,
        // n2 = 0x94 gives true.
        if (((Z.u_2)composer).R(n2 & 1, (n2 & 0x93) != 146)) {
            Z.u_2 restartableContent = (Z.u_2)composer;
            YouthComment item = (YouthComment)this.items.get(n);
            restartableContent.b0(-1098967153);
            // The card is flagged when getMine is true for this comment or the whole list is
            // highlighted.
            boolean bl = item.getMine() || this.highlighted;
            Z.u_2 modifier = restartableContent;
            restartableContent.b0(-1633490746);
            // Using | rather than || keeps both checks running on every pass; the edit action is
            // rebuilt when either reports a change or the stored value is the Z.o_2.a marker.
            boolean changed = restartableContent.f(this.onEdit) | restartableContent.h(item);
            Object rememberedValue2 = restartableContent.O();
            Object composerEmpty = Z.o_2.a;
            if (changed || rememberedValue2 == composerEmpty) {
                Q5.c_2 function1 = new CommentAction(12, this.onEdit, item);
                rememberedValue2 = function1;
                restartableContent.m0(function1);
            }
            Q5.c_2 function12 = (Q5.c_2)rememberedValue2;
            restartableContent.p(false);
            restartableContent.b0(-1633490746);
            boolean changed2 = restartableContent.f(this.onOpenVideo) | restartableContent.h(item);
            Object rememberedValue = restartableContent.O();
            if (changed2 || rememberedValue == composerEmpty) {
                Q5.a_2 function0 = new VideoOpenAction(25, this.onOpenVideo, item);
                rememberedValue = function0;
                restartableContent.m0(function0);
            }
            Q5.a_2 function02 = (Q5.a_2)rememberedValue;
            restartableContent.p(false);
            ScreenComposables.PostCard(item, bl, this.onLike, this.onReact, function12, function02, this.maxWidth, modifier, 0);
            restartableContent.p(false);
            return kotlin.Unit.INSTANCE;
        } else {
            ((Z.u_2)composer).U();
            return kotlin.Unit.INSTANCE;
        }

    }
}
