/*
 * A zero-argument action that starts work with the captured scope, repository, admin user, route
 * stack and users state. classId 0 builds a ReloadUsersCoroutine and classId 1 builds a
 * ReissueInviteShowCoroutine. Either one is handed to app.dispatch3.D_2.A with the scope, two
 * nulls and 3, and invoke then returns Unit.
 */
package app.pages;

import com.bribero.church.data.AdminUser;
import com.bribero.church.data.ChurchRepository;

public final class ReloadAction implements kotlin.jvm.functions.Function0 {
    public final ChurchRepository $repository$inlined;
    public final AdminUser $token$inlined;
    public final androidx.compose.runtime.MutableState $users$delegate$inlined;
    public final int classId;
    public final kotlinx.coroutines.CoroutineScope $scope$inlined;
    public final RouteStack $state$inlined;

    /**
     * Sets classId 0. This overload takes the RouteStack before the AdminUser; the classId 1
     * constructor swaps these two, and that order is the only thing that tells the overloads
     * apart.
     */
    public ReloadAction(kotlinx.coroutines.CoroutineScope coroutineScope, ChurchRepository churchRepository, RouteStack routeStack, AdminUser adminUser, androidx.compose.runtime.MutableState users) {
        this.classId = 0;
        this.$scope$inlined = coroutineScope;
        this.$repository$inlined = churchRepository;
        this.$state$inlined = routeStack;
        this.$token$inlined = adminUser;
        this.$users$delegate$inlined = users;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                kotlinx.coroutines.CoroutineScope coroutineScope = this.$scope$inlined;
                ChurchRepository churchRepository = this.$repository$inlined;
                AdminUser adminUser = this.$token$inlined;
                androidx.compose.runtime.MutableState users = this.$users$delegate$inlined;
                RouteStack routeStack = this.$state$inlined;
                // ReloadUsersCoroutine takes a null first argument, then users, admin user,
                // repository and route stack, in that order.
                app.dispatch3.D_2.A(coroutineScope, null, null, new ReloadUsersCoroutine(null, users, adminUser, churchRepository, routeStack), 3);
                return kotlin.Unit.INSTANCE;
            default:
                kotlinx.coroutines.CoroutineScope coroutineScope2 = this.$scope$inlined;
                ChurchRepository churchRepository2 = this.$repository$inlined;
                RouteStack routeStack2 = this.$state$inlined;
                androidx.compose.runtime.MutableState users2 = this.$users$delegate$inlined;
                AdminUser adminUser2 = this.$token$inlined;
                // ReissueInviteShowCoroutine takes the repository, admin user, route stack and
                // users, with no leading null.
                app.dispatch3.D_2.A(coroutineScope2, null, null, new ReissueInviteShowCoroutine(churchRepository2, adminUser2, routeStack2, users2), 3);
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Sets classId 1, so invoke builds a ReissueInviteShowCoroutine instead of reloading users.
     */
    public ReloadAction(kotlinx.coroutines.CoroutineScope coroutineScope, ChurchRepository churchRepository, AdminUser adminUser, RouteStack routeStack, androidx.compose.runtime.MutableState users) {
        this.classId = 1;
        this.$scope$inlined = coroutineScope;
        this.$repository$inlined = churchRepository;
        this.$token$inlined = adminUser;
        this.$state$inlined = routeStack;
        this.$users$delegate$inlined = users;
    }
}
