/*
 * Collects the application, repository, API and helper objects for home features into one holder.
 * Every field is final and set by the constructor except cachedVersion.
 */
package app.youth;

import com.bribero.church.FmcApplication;
import com.bribero.church.data.ChurchRepository;
import com.bribero.church.data.GroupApi3;

public final class HomeRepositories {
    public final FmcApplication application;
    public final ChurchRepository preferences;
    public final GroupApi3 apiService;
    public final f6.N_2 notifier;
    public final f6.g0_2 dispatcher;
    public final kotlinx.coroutines.internal.ContextScope scope;
    public final ActionDispatcher settings;
    /**
     * The constructor never sets this field, so it stays null until some caller stores a version.
     * It is volatile, so a value written on one thread is seen by readers on other threads.
     */
    public volatile Integer cachedVersion;

    public HomeRepositories(FmcApplication application, ChurchRepository store, GroupApi3 api, f6.N_2 composer, f6.g0_2 searchService, kotlinx.coroutines.internal.ContextScope scope, ActionDispatcher settings) {
        this.application = application;
        this.preferences = store;
        this.apiService = api;
        this.notifier = composer;
        this.dispatcher = searchService;
        this.scope = scope;
        this.settings = settings;
    }
}
