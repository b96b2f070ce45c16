package app.ui7;

import app.album.ui.AlbumComposablesKt;
import com.bribero.church.data.Account;
import com.bribero.church.data.BandStatus;
import com.bribero.church.data.MyActivity;
import com.bribero.church.data.NotificationPrefs;
import java.util.List;
import java.util.Set;

/**
 * Holds every argument of AlbumComposablesKt.HomeScreen so the screen can be called again with the
 * same values. The second invoke argument is ignored.
 */
public final class ContentInvoker implements Q5.e_2 {
    public final Account account;
    public final String title;
    public final NotificationPrefs notificationPrefs;
    public final MyActivity myActivity;
    public final boolean refreshing;
    public final List items;
    public final List events;
    public final Set selectedIds;
    public final boolean showAll;
    public final BandStatus bandStatus;
    public final String query;
    public final Q5.e_2 onItemAction;
    public final Q5.e_2 onEventAction;
    public final Q5.c_2 onSelect;
    public final Q5.a_2 onRefresh;
    public final Q5.a_2 onOpenProfile;
    public final Q5.c_2 onOpenItem;
    public final Q5.c_2 onOpenEvent;
    public final Q5.a_2 onOpenSettings;
    public final Q5.a_2 onOpenNotifications;
    public final Q5.a_2 onOpenActivity;
    public final Q5.a_2 onOpenBand;
    public final Q5.a_2 onOpenSearch;
    public final Q5.a_2 onLogout;
    public final Q5.c_2 onQueryChange;
    public final Q5.g_2 onReorder;
    public final Q5.c_2 onToggle;
    public final v.a0_2 contentPadding;
    public final Q5.c_2 onNavigate;
    public final int changed;
    public final int changed1;
    public final int changed2;

    /**
     * Twenty-nine screen arguments come first, then three flag words. The order matches
     * HomeScreen's parameter list, so a parameter added there needs a field here in the same
     * position.
     */
    public ContentInvoker(Account account, String title, NotificationPrefs notificationPrefs, MyActivity myActivity,
            boolean refreshing, List items, List events, Set selectedIds, boolean showAll, BandStatus bandStatus,
            String query, Q5.e_2 onItemAction, Q5.e_2 onEventAction, Q5.c_2 onSelect, Q5.a_2 onRefresh,
            Q5.a_2 onOpenProfile, Q5.c_2 onOpenItem, Q5.c_2 onOpenEvent, Q5.a_2 onOpenSettings,
            Q5.a_2 onOpenNotifications, Q5.a_2 onOpenActivity, Q5.a_2 onOpenBand, Q5.a_2 onOpenSearch,
            Q5.a_2 onLogout, Q5.c_2 onQueryChange, Q5.g_2 onReorder, Q5.c_2 onToggle, v.a0_2 contentPadding,
            Q5.c_2 onNavigate, int changed, int changed1, int changed2) {
        this.account = account;
        this.title = title;
        this.notificationPrefs = notificationPrefs;
        this.myActivity = myActivity;
        this.refreshing = refreshing;
        this.items = items;
        this.events = events;
        this.selectedIds = selectedIds;
        this.showAll = showAll;
        this.bandStatus = bandStatus;
        this.query = query;
        this.onItemAction = onItemAction;
        this.onEventAction = onEventAction;
        this.onSelect = onSelect;
        this.onRefresh = onRefresh;
        this.onOpenProfile = onOpenProfile;
        this.onOpenItem = onOpenItem;
        this.onOpenEvent = onOpenEvent;
        this.onOpenSettings = onOpenSettings;
        this.onOpenNotifications = onOpenNotifications;
        this.onOpenActivity = onOpenActivity;
        this.onOpenBand = onOpenBand;
        this.onOpenSearch = onOpenSearch;
        this.onLogout = onLogout;
        this.onQueryChange = onQueryChange;
        this.onReorder = onReorder;
        this.onToggle = onToggle;
        this.contentPadding = contentPadding;
        this.onNavigate = onNavigate;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Z.p_2 composer = (Z.p_2) obj;
        // Only the first flag word gets bit 0 set; changed1 and changed2 go through G as stored.
        // For example, a changed value of 0x10 reaches G as 0x11.
        int updateChangedFlags = Z.c_2.G(this.changed | 1);
        int updateChangedFlags2 = Z.c_2.G(this.changed1);
        int updateChangedFlags3 = Z.c_2.G(this.changed2);
        // Many neighbouring parameters share a type, such as the Q5.a_2 callbacks. A swapped field
        // would still compile and would wire the wrong handler without any error.
        AlbumComposablesKt.HomeScreen(this.account, this.title, this.notificationPrefs, this.myActivity, this.refreshing, this.items, this.events, this.selectedIds, this.showAll, this.bandStatus, this.query, this.onItemAction, this.onEventAction, this.onSelect, this.onRefresh, this.onOpenProfile, this.onOpenItem, this.onOpenEvent, this.onOpenSettings, this.onOpenNotifications, this.onOpenActivity, this.onOpenBand, this.onOpenSearch, this.onLogout, this.onQueryChange, this.onReorder, this.onToggle, this.contentPadding, this.onNavigate, composer, updateChangedFlags, updateChangedFlags2, updateChangedFlags3);
        return kotlin.Unit.INSTANCE;
    }
}
