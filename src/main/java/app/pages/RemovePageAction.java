package app.pages;

import com.bribero.church.data.ChurchRepository;
import com.bribero.church.data.RoleMember;

/**
 * Holds everything updateSelection needs, so the click handler itself takes no arguments.
 */
public final class RemovePageAction implements Q5.a_2 {
    public final Z.e0_2 labelA;
    public final Z.e0_2 labelB;
    public final Z.e0_2 labelC;
    public final RoleMember page;
    public final int pageMode;
    public final com.bribero.church.data.ChurchRepository pageRoster;
    public final app.dispatch3.B_2 scope;
    public final Z.e0_2 titleState;
    public final w3.c_2 filter;

    public RemovePageAction(RoleMember page, app.dispatch3.B_2 scope, Z.e0_2 titleState, com.bribero.church.data.ChurchRepository pageRoster, int pageMode, w3.c_2 filter, Z.e0_2 labelA, Z.e0_2 labelB, Z.e0_2 labelC) {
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
        // getId runs on each click, so the id is read from page at that moment, not when the
        // action was built. The last argument is always false.
        ActionsSheet.updateSelection(this.scope, this.titleState, churchRepository, i, this.filter, this.labelA, this.labelB, this.labelC, this.page.getId(), false);
        return kotlin.Unit.INSTANCE;
    }
}
