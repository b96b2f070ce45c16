/*
 * Holds every argument of AlbumComposablesKt.HomeScreen and replays that one call when invoked
 * with a composer. The arguments include the account, title, preferences, activity, two lists, a
 * selection set, seventeen callbacks and content padding. Three change values travel along: the
 * first gets its lowest bit set, then all three pass through Z.c_2.G. The second invoke argument
 * is ignored. The lists and the set are stored as the references given, not copied.
 */
package app.ui7;

import app.album.ui.AlbumComposablesKt;
import com.bribero.church.data.Account;
import com.bribero.church.data.BandStatus;
import com.bribero.church.data.MyActivity;
import com.bribero.church.data.NotificationPrefs;
import java.util.List;
import java.util.Set;

public final class ContentInvoker implements kotlin.jvm.functions.Function2 {
    public final Account account;
    public final String title;
    public final NotificationPrefs notificationPrefs;
    public final MyActivity myActivity;
    public final boolean refreshing;
    /**
     * items and events are both raw List, so only their positions keep them apart in the
     * constructor and in the call.
     */
    public final List items;
    public final List events;
    public final Set selectedIds;
    public final boolean showAll;
    public final BandStatus bandStatus;
    public final String query;
    public final kotlin.jvm.functions.Function2 onItemAction;
    public final kotlin.jvm.functions.Function2 onEventAction;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function0 onRefresh;
    public final kotlin.jvm.functions.Function0 onOpenProfile;
    public final kotlin.jvm.functions.Function1 onOpenItem;
    public final kotlin.jvm.functions.Function1 onOpenEvent;
    public final kotlin.jvm.functions.Function0 onOpenSettings;
    public final kotlin.jvm.functions.Function0 onOpenNotifications;
    public final kotlin.jvm.functions.Function0 onOpenActivity;
    public final kotlin.jvm.functions.Function0 onOpenBand;
    public final kotlin.jvm.functions.Function0 onOpenSearch;
    public final kotlin.jvm.functions.Function0 onLogout;
    public final kotlin.jvm.functions.Function1 onQueryChange;
    /**
     * The only four-argument callback. The others take zero, one or two arguments.
     */
    public final kotlin.jvm.functions.Function4 onReorder;
    public final kotlin.jvm.functions.Function1 onToggle;
    public final androidx.compose.foundation.layout.PaddingValues contentPadding;
    public final kotlin.jvm.functions.Function1 onNavigate;
    /**
     * Only this value gets its lowest bit forced on: changed 8 becomes 9, while changed1 or
     * changed2 of 8 pass to Z.c_2.G as 8.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    /**
     * Each parameter is stored in its matching field, and invoke hands the fields on in the same
     * order. Many slots share a type, such as the nine Function0 callbacks, so a swap would
     * compile silently.
     */
    public ContentInvoker(Account account, String title, NotificationPrefs notificationPrefs, MyActivity myActivity,
            boolean refreshing, List items, List events, Set selectedIds, boolean showAll, BandStatus bandStatus,
            String query, kotlin.jvm.functions.Function2 onItemAction, kotlin.jvm.functions.Function2 onEventAction, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 onRefresh,
            kotlin.jvm.functions.Function0 onOpenProfile, kotlin.jvm.functions.Function1 onOpenItem, kotlin.jvm.functions.Function1 onOpenEvent, kotlin.jvm.functions.Function0 onOpenSettings,
            kotlin.jvm.functions.Function0 onOpenNotifications, kotlin.jvm.functions.Function0 onOpenActivity, kotlin.jvm.functions.Function0 onOpenBand, kotlin.jvm.functions.Function0 onOpenSearch,
            kotlin.jvm.functions.Function0 onLogout, kotlin.jvm.functions.Function1 onQueryChange, kotlin.jvm.functions.Function4 onReorder, kotlin.jvm.functions.Function1 onToggle, androidx.compose.foundation.layout.PaddingValues contentPadding,
            kotlin.jvm.functions.Function1 onNavigate, int changed, int changed1, int changed2) {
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
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int updateChangedFlags = Z.c_2.G(this.changed | 1);
        int updateChangedFlags2 = Z.c_2.G(this.changed1);
        int updateChangedFlags3 = Z.c_2.G(this.changed2);
        // The composer follows all stored arguments, then the three converted change values in
        // field order.
        AlbumComposablesKt.HomeScreen(this.account, this.title, this.notificationPrefs, this.myActivity, this.refreshing, this.items, this.events, this.selectedIds, this.showAll, this.bandStatus, this.query, this.onItemAction, this.onEventAction, this.onSelect, this.onRefresh, this.onOpenProfile, this.onOpenItem, this.onOpenEvent, this.onOpenSettings, this.onOpenNotifications, this.onOpenActivity, this.onOpenBand, this.onOpenSearch, this.onLogout, this.onQueryChange, this.onReorder, this.onToggle, this.contentPadding, this.onNavigate, composer, updateChangedFlags, updateChangedFlags2, updateChangedFlags3);
        return kotlin.Unit.INSTANCE;
    }
}
