/*
 * Draws one line of group text when invoked with a Composer and an Integer: a delete warning for
 * kind 0, a new-or-edit title for kind 1, and a leave question for any other kind. Each branch
 * first lets Compose skip the body, then builds its text and passes it with the composer to
 * V.e4_2.b, returning Unit.
 */
package app.ui7;

import androidx.compose.runtime.Composer;
import com.bribero.church.data.Group;
import com.bribero.church.data.Localizer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GroupDialogContent implements Function2 {
    public final int kind;
    /**
     * May be null only for kind 1, which tests it; kind 0 and the default branch call
     * getDisplayName on it and throw NullPointerException when it is null.
     */
    public final Group group;

    public GroupDialogContent(Group group, int i) {
        this.kind = i;
        this.group = group;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // When the low two bits of the Integer are binary 10 (6 & 3 = 2) and the composer
                // reports skipping, skipToGroupEnd skips the body; a value such as 7 (7 & 3 = 3)
                // always runs it.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                Group group = this.group;
                String displayName = group.getDisplayName();
                // The Russian sentence is built here with the name in guillemets; the English one
                // is assembled from its pieces by V1.H_2.n, which also receives this Russian
                // string.
                StringBuilder sb = new StringBuilder("«");
                sb.append(displayName);
                sb.append("» и вся её переписка будут удалены. Это нельзя отменить.");
                V.e4_2.b(V1.H_2.n("\"", group.getDisplayName(), "\" and its whole conversation will be deleted. This cannot be undone.", sb.toString()), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl2 = (Composer) composer2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // A null group yields the pair for a new group, any non-null group the pair for
                // editing it; Localizer.localized gets the Russian text first and the English
                // second.
                V.e4_2.b(this.group == null ? Localizer.localized("Новая группа", "New group") : Localizer.localized("Изменить группу", "Edit group"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl3 = (Composer) composer3;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                Group group2 = this.group;
                String displayName2 = group2.getDisplayName();
                StringBuilder sb2 = new StringBuilder("Покинуть группу «");
                sb2.append(displayName2);
                sb2.append("»?");
                V.e4_2.b(V1.H_2.n("Leave ", group2.getDisplayName(), "?", sb2.toString()), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 262142);
                return Unit.INSTANCE;
        }
    }
}
