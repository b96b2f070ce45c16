/*
 * Runs a captured Function0, then either copies or shares a captured Post's text through
 * AppScreensKt helpers, using a captured Context.
 */
package app.feed;

import android.content.Context;

import app.ui4.AppScreensKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.bribero.church.data.Post;

public final class ShareActionLambda implements Function0 {
    public final int $r8$classId;
    public final Function0 f$0;
    public final Context f$1;
    public final Post f$2;

    public ShareActionLambda(Function0 onDone, Context context, Post post, int classId) {
        this.$r8$classId = classId;
        this.f$0 = onDone;
        this.f$1 = context;
        this.f$2 = post;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                this.f$0.invoke();
                // classId 0 copies only the body to the clipboard, with no author.
                AppScreensKt.copyToClipboard(this.f$1, this.f$2.getBody());
                return Unit.INSTANCE;
            default:
                this.f$0.invoke();
                Post post = this.f$2;
                // Any other classId shares the author, a colon and a newline, then the body:
                // author "Elder" and body "Amen" give "Elder:\nAmen".
                AppScreensKt.shareText(this.f$1, post.getAuthor() + ":\n" + post.getBody());
                return Unit.INSTANCE;
        }
    }
}
