/*
 * A Function2 that, given a Composer, calls ParamComposable.MemberGroupsContent with fifteen
 * captured arguments, in the same order they were stored. There is one constructor and one target,
 * with no case switch. Field names do not always describe their contents: viewModel holds
 * PaddingValues and repository holds a Group, so rely on the types.
 */
package app.ui7;

import app.groups.ParamComposable;
import com.bribero.church.data.Group;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ScreenContentAction implements Function2 {
    public final List sectionsA;
    public final List sectionsB;
    public final List sectionsC;
    public final Group repository;
    public final Function2 onOpen;
    public final Function1 onEdit;
    public final Function2 onDelete;
    public final Function2 onShare;
    public final Function0 onBack;
    /**
     * Despite its name, this field holds PaddingValues, passed as the tenth argument.
     */
    public final androidx.compose.foundation.layout.PaddingValues viewModel;
    public final Function4 onLoadA;
    public final Function4 onLoadB;
    public final Function1 onRefreshA;
    public final Function1 onRefreshB;
    public final Function3 onSelect;
    /**
     * Before it is passed through Z.c_2.G, changed gets bit 0 set. changedMask goes through
     * Z.c_2.G unchanged.
     */
    public final int changed;
    public final int changedMask;

    /**
     * Each argument is stored as given, and the lists are not copied here. If a caller mutates
     * them, the next invoke sees the new contents.
     */
    public ScreenContentAction(final List sectionsA, final List sectionsB, final List sectionsC, final Group repository, final Function2 onOpen, final Function1 onEdit, final Function2 onDelete, final Function2 onShare, final Function0 onBack, final androidx.compose.foundation.layout.PaddingValues viewModel, final Function4 onLoadA, final Function4 onLoadB, final Function1 onRefreshA, final Function1 onRefreshB, final Function3 onSelect, final int changed, final int changedMask) {
        this.sectionsA = sectionsA;
        this.sectionsB = sectionsB;
        this.sectionsC = sectionsC;
        this.repository = repository;
        this.onOpen = onOpen;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onShare = onShare;
        this.onBack = onBack;
        this.viewModel = viewModel;
        this.onLoadA = onLoadA;
        this.onLoadB = onLoadB;
        this.onRefreshA = onRefreshA;
        this.onRefreshB = onRefreshB;
        this.onSelect = onSelect;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    public final Object invoke(final Object o, final Object o2) {
        // The argument order must match MemberGroupsContent exactly. Several slots share a type,
        // such as the two Function4 and two Function1 loaders, so a swap would still compile.
        ParamComposable.MemberGroupsContent(this.sectionsA, this.sectionsB, this.sectionsC, this.repository, this.onOpen, this.onEdit, this.onDelete, this.onShare, this.onBack, this.viewModel, this.onLoadA, this.onLoadB, this.onRefreshA, this.onRefreshB, this.onSelect, (androidx.compose.runtime.Composer)o, Z.c_2.G(this.changed | 0x1), Z.c_2.G(this.changedMask));
        return Unit.INSTANCE;
    }
}
