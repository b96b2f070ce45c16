/*
 * Item content lambda for a lazy list of comments. For each index Compose supplies, it takes that
 * YouthComment from the captured list and shows it with ScreenComposables.PostCard. It first
 * completes the change mask for the item scope and index, and skips when shouldExecute declines.
 * Otherwise it builds the per-item edit and video callbacks. Each callback is kept in the
 * composer's remembered slots, so it is rebuilt only when its source callback or the comment
 * changes.
 */
package app.ui8;

import com.bribero.church.data.YouthComment;

import java.util.List;

import app.home2.CommentAction;
import app.pages.ScreenComposables;

import app.video.VideoOpenAction;

public final class ItemContentRenderer implements kotlin.jvm.functions.Function4 {
    public final List items;
    public final boolean highlighted;
    public final kotlin.jvm.functions.Function2 onLike;
    public final kotlin.jvm.functions.Function2 onReact;
    public final kotlin.jvm.functions.Function2 onEdit;
    public final kotlin.jvm.functions.Function1 onOpenVideo;
    public final long maxWidth;

    public ItemContentRenderer(List list, boolean flag, kotlin.jvm.functions.Function2 onLike, kotlin.jvm.functions.Function2 onReact, kotlin.jvm.functions.Function2 onEdit, kotlin.jvm.functions.Function1 onOpenVideo, long maxWidth) {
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
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope)o;
        int n = ((Number)o2).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o3;
        int n2 = ((Number)o4).intValue();
        // Bits 1-2 describe the item scope and bits 4-5 the index. When the caller left them zero,
        // they are filled in as 4 or 32 if changed, and 2 or 16 if not. For example, mask 0 with
        // an unchanged scope and a changed index becomes 2 | 32 = 34.
        if ((n2 & 6) == 0) {
            n2 |= (((androidx.compose.runtime.Composer)composer).changed(itemScope) ? 4 : 2);
        }
        if ((n2 & 0x30) == 0) {
            n2 |= (((androidx.compose.runtime.Composer)composer).changed(n) ? 32 : 16);
        }
        // Masking with 0x93 keeps bits 0, 1, 4 and 7. The first argument is false only when the
        // result equals 146 (2 | 16 | 128), meaning both inputs are marked unchanged and bit 0 is
        // clear.
        if (((androidx.compose.runtime.Composer)composer).shouldExecute((n2 & 0x93) != 146, n2 & 1)) {
            androidx.compose.runtime.Composer restartableContent = (androidx.compose.runtime.Composer)composer;
            YouthComment item = (YouthComment)this.items.get(n);
            restartableContent.startReplaceGroup(-1098967153);
            // The card is highlighted when getMine returns true for this comment, or when the
            // whole renderer was built with highlighted set.
            boolean bl = item.getMine() || this.highlighted;
            androidx.compose.runtime.Composer modifier = restartableContent;
            restartableContent.startReplaceGroup(-1633490746);
            // Using the non-short-circuit | calls both changed checks every time. Each check reads
            // a composer slot, so skipping one would shift the slots read after it.
            boolean changed = restartableContent.changed(this.onEdit) | restartableContent.changedInstance(item);
            Object rememberedValue2 = restartableContent.rememberedValue();
            Object composerEmpty = Z.o_2.a;
            // A new CommentAction is created and stored only on a change or when the slot holds
            // the composerEmpty value. Otherwise the instance from the previous composition is
            // reused, so PostCard receives the same object.
            if (changed || rememberedValue2 == composerEmpty) {
                kotlin.jvm.functions.Function1 function1 = new CommentAction(12, this.onEdit, item);
                rememberedValue2 = function1;
                restartableContent.updateRememberedValue(function1);
            }
            kotlin.jvm.functions.Function1 function12 = (kotlin.jvm.functions.Function1)rememberedValue2;
            restartableContent.endReplaceGroup();
            restartableContent.startReplaceGroup(-1633490746);
            boolean changed2 = restartableContent.changed(this.onOpenVideo) | restartableContent.changedInstance(item);
            Object rememberedValue = restartableContent.rememberedValue();
            if (changed2 || rememberedValue == composerEmpty) {
                kotlin.jvm.functions.Function0 function0 = new VideoOpenAction(25, this.onOpenVideo, item);
                rememberedValue = function0;
                restartableContent.updateRememberedValue(function0);
            }
            kotlin.jvm.functions.Function0 function02 = (kotlin.jvm.functions.Function0)rememberedValue;
            restartableContent.endReplaceGroup();
            // The variable named modifier is the same composer object, and the final 0 is passed
            // as PostCard's last integer argument.
            ScreenComposables.PostCard(item, bl, this.onLike, this.onReact, function12, function02, this.maxWidth, modifier, 0);
            // Closes the group opened right after the comment was fetched, so every
            // startReplaceGroup here has a matching end.
            restartableContent.endReplaceGroup();
            return kotlin.Unit.INSTANCE;
        } else {
            ((androidx.compose.runtime.Composer)composer).skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }

    }
}
