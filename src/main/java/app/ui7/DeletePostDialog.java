/*
 * Composable text blocks for a post. Id 0 renders a label carrying the post's report count, and
 * any other id renders a deletion warning whose wording depends on whether the post is owned. Both
 * paths first check whether the composer may skip, then pass localized text to e4_2.b.
 */
package app.ui7;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import V.e4_2;
import V1.H_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import com.bribero.church.data.Localizer;
import com.bribero.church.data.Post;

public final class DeletePostDialog implements Function2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Post $app;

    public /* synthetic */ DeletePostDialog(Post post, int i) {
        this.$r8$classId = i;
        this.$app = post;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // When the low two bits of the flags equal 2 and the composer reports skipping,
                // the block skips to its group end and draws nothing. Flags 6 gives 6 & 3 = 2 and
                // may skip, while flags 7 gives 3 and always draws.
                if ((intValue & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                Post post = this.$app;
                // Localizer.localized gets two variants of the label, and the English one is built
                // by concatenation, so a count of 3 yields Dismiss reports (3).
                e4_2.b(Localizer.localized(H_2.k("\u0421\u043d\u044f\u0442\u044c \u0436\u0430\u043b\u043e\u0431\u044b (", post.getReportCount(), ")"), "Dismiss reports (" + post.getReportCount() + ")"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) == 2) {
                    Composer composerImpl2 = (Composer) composer2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // An owned post gets a single sentence; otherwise StringConcat.concat joins two
                // localized sentences, the first noting that an admin is deleting the post.
                e4_2.b(this.$app.getOwned() ? Localizer.localized("Запись, её комментарии и реакции будут удалены навсегда.", "The post, its comments and its reactions will be deleted permanently.") : StringConcat.concat(Localizer.localized("Вы удаляете чужую запись как администратор. ", "You are deleting another member's post as an admin. "), Localizer.localized("Она, её комментарии и реакции будут удалены навсегда.", "It, its comments and its reactions will be deleted permanently.")), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                return Unit.INSTANCE;
        }
    }
}
