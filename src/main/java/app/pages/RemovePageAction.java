/*
 * Click action with no arguments. When invoked, it forwards its captured scope, title state,
 * repository, mode, filter, three label states and the id of page to ActionsSheet.updateSelection,
 * with false as the final argument. It keeps no state beyond these final fields and returns Unit.
 */
package app.pages;

import com.bribero.church.data.ChurchRepository;
import com.bribero.church.data.RoleMember;

public final class RemovePageAction implements kotlin.jvm.functions.Function0 {
    public final androidx.compose.runtime.MutableState labelA;
    public final androidx.compose.runtime.MutableState labelB;
    public final androidx.compose.runtime.MutableState labelC;
    public final RoleMember page;
    public final int pageMode;
    public final com.bribero.church.data.ChurchRepository pageRoster;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState titleState;
    public final app.theme.ApprovalListener filter;

    /**
     * The argument order differs from the order in which updateSelection receives them. page comes
     * first here, but its id is passed last there, and titleState comes before pageRoster in both.
     */
    public RemovePageAction(RoleMember page, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState titleState, com.bribero.church.data.ChurchRepository pageRoster, int pageMode, app.theme.ApprovalListener filter, androidx.compose.runtime.MutableState labelA, androidx.compose.runtime.MutableState labelB, androidx.compose.runtime.MutableState labelC) {
        this.page = page;
        this.scope = scope;
        this.titleState = titleState;
        this.pageRoster = pageRoster;
        this.pageMode = pageMode;
        this.filter = filter;
        this.labelA = labelA;
        this.labelB = labelB;
        this.labelC = labelC;
    }

    @Override
    public final Object invoke() {
        com.bribero.church.data.ChurchRepository churchRepository = this.pageRoster;
        int i = this.pageMode;
        // page.getId() is read each time the action runs, not at construction. page must therefore
        // be non-null when clicked, or the call throws NullPointerException before updateSelection
        // runs.
        ActionsSheet.updateSelection(this.scope, this.titleState, churchRepository, i, this.filter, this.labelA, this.labelB, this.labelC, this.page.getId(), false);
        return kotlin.Unit.INSTANCE;
    }
}
