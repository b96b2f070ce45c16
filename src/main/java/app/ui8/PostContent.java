package app.ui8;

import com.bribero.church.data.YouthPost;

import app.pages.ActionsSheet;

public final class PostContent implements Q5.e_2 {
    public final YouthPost post;
    public final boolean flag;
    public final Q5.e_2 onLike;
    public final Q5.e_2 onReact;
    public final Q5.e_2 onEdit;
    public final Q5.c_2 onOpen;
    public final Q5.e_2 onShare;
    public final Q5.c_2 onOne;
    public final Q5.c_2 onTwo;
    public final Q5.c_2 onThree;
    public final Q5.c_2 onFour;
    public final Q5.f_2 content;
    public final long width;
    public final float alpha;
    public final int changed;
    public final int changed1;
    public final int flags;

    /**
     * The seventeen values must keep renderPost's order: width is the long after content, and
     * alpha is the float after it.
     */
    public PostContent(YouthPost youthPost, boolean flag, Q5.e_2 onLike, Q5.e_2 onReact, Q5.e_2 onEdit, Q5.c_2 onOpen, Q5.e_2 onShare, Q5.c_2 onOne, Q5.c_2 onTwo, Q5.c_2 onThree, Q5.c_2 onFour, Q5.f_2 content, long width, float alpha, int changed, int changed1, int flags) {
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

    /**
     * Calls renderPost again with the captured arguments. changed gets its lowest bit set before
     * Z.c_2.G, changed1 goes through unmodified, and flags is passed as stored; e.g. changed 0
     * becomes 1, changed1 0 stays 0.
     */
    @Override
    public final Object invoke(Object o, Object o2) {
        Z.p_2 composer = (Z.p_2)o;
        ((Integer)o2).intValue();
        int n = Z.c_2.G(this.changed | 1);
        int n2 = Z.c_2.G(this.changed1);
        float f = this.alpha;
        int n3 = this.flags;
        ActionsSheet.renderPost(post, flag, onLike, onReact, onEdit, onOpen, onShare, onOne, onTwo, onThree, onFour, content, width, f, composer, n, n2, n3);
        return kotlin.Unit.INSTANCE;
    }
}
