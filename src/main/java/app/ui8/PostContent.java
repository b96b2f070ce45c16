/*
 * Composable lambda that calls ActionsSheet.renderPost again with a captured YouthPost, a flag,
 * nine callbacks, a content lambda, a width and an alpha, on the composer Compose passes in. It
 * also holds three integers, two change masks and a flags value, which are passed on in different
 * ways.
 */
package app.ui8;

import com.bribero.church.data.YouthPost;

import app.pages.ActionsSheet;

public final class PostContent implements kotlin.jvm.functions.Function2 {
    public final YouthPost post;
    public final boolean flag;
    public final kotlin.jvm.functions.Function2 onLike;
    public final kotlin.jvm.functions.Function2 onReact;
    public final kotlin.jvm.functions.Function2 onEdit;
    public final kotlin.jvm.functions.Function1 onOpen;
    public final kotlin.jvm.functions.Function2 onShare;
    public final kotlin.jvm.functions.Function1 onOne;
    public final kotlin.jvm.functions.Function1 onTwo;
    public final kotlin.jvm.functions.Function1 onThree;
    public final kotlin.jvm.functions.Function1 onFour;
    public final kotlin.jvm.functions.Function3 content;
    public final long width;
    public final float alpha;
    public final int changed;
    public final int changed1;
    public final int flags;

    public PostContent(YouthPost youthPost, boolean flag, kotlin.jvm.functions.Function2 onLike, kotlin.jvm.functions.Function2 onReact, kotlin.jvm.functions.Function2 onEdit, kotlin.jvm.functions.Function1 onOpen, kotlin.jvm.functions.Function2 onShare, kotlin.jvm.functions.Function1 onOne, kotlin.jvm.functions.Function1 onTwo, kotlin.jvm.functions.Function1 onThree, kotlin.jvm.functions.Function1 onFour, kotlin.jvm.functions.Function3 content, long width, float alpha, int changed, int changed1, int flags) {
        this.post = youthPost;
        this.flag = flag;
        this.onLike = onLike;
        this.onReact = onReact;
        this.onEdit = onEdit;
        this.onOpen = onOpen;
        this.onShare = onShare;
        this.onOne = onOne;
        this.onTwo = onTwo;
        this.onThree = onThree;
        this.onFour = onFour;
        this.content = content;
        this.width = width;
        this.alpha = alpha;
        this.changed = changed;
        this.changed1 = changed1;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o;
        ((Integer)o2).intValue();
        // Only the first mask gets its lowest bit set before Z.c_2.G. The second goes through
        // Z.c_2.G as it is, and flags is not converted. For example, changed 6 becomes 7 before
        // conversion, while changed1 6 stays 6.
        int n = Z.c_2.G(this.changed | 1);
        int n2 = Z.c_2.G(this.changed1);
        float f = this.alpha;
        int n3 = this.flags;
        // The order must follow renderPost's parameters. Four Function2 and five Function1 values
        // appear here, so swapping two of the same type would still compile.
        ActionsSheet.renderPost(post, flag, onLike, onReact, onEdit, onOpen, onShare, onOne, onTwo, onThree, onFour, content, width, f, composer, n, n2, n3);
        return kotlin.Unit.INSTANCE;
    }
}
