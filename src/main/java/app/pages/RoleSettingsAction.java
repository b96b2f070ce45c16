/*
 * Opens an audience picker for one of two page settings: position 0 edits the page's managers, any
 * other value its Notify rule. Invoke reads the current audience and youthProtected flag from the
 * captured PageDetail, builds an AudiencePickRoute with a Russian/English title and explanation,
 * and pushes it onto the RouteStack. The route gets a save action built from the repository and
 * the stored string, SetPageManagersAction or SetPageRuleAction to match.
 */
package app.pages;

import com.bribero.church.data.Audience;
import com.bribero.church.data.ChurchRepository;
import com.bribero.church.data.Localizer;
import com.bribero.church.data.PageDetail;
import com.bribero.church.data.Permission2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RoleSettingsAction implements Function0 {
    public final int position;
    public final RouteStack composer;
    public final PageDetail pageInfo;
    public final ChurchRepository pageName;
    public final String pageData;

    public RoleSettingsAction(RouteStack routeStack, PageDetail pageDetail, ChurchRepository churchRepository, String str, int i) {
        this.position = i;
        this.composer = routeStack;
        this.pageInfo = pageDetail;
        this.pageName = churchRepository;
        this.pageData = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String localized2;
        String localized3;
        PageDetail pageDetail = this.pageInfo;
        String str = this.pageData;
        RouteStack routeStack = this.composer;
        // Any position other than 0 opens the notification picker.
        switch (this.position) {
            case 0:
                localized3 = Localizer.localized("Управляющие", "Managers");
                Audience managers = pageDetail.getManagers();
                boolean youthProtected = pageDetail.getYouthProtected();
                localized2 = Localizer.localized("Управляющие правят и удаляют чужое, закрепляют, одобряют и меняют права этой страницы.", "Managers edit and delete anyone's items, pin, approve and change this page's rules.");
                // Both branches pass true and null in the same argument slots; only title,
                // audience, description and save action differ.
                AudiencePickRoute audiencePickRoute = new AudiencePickRoute(localized3, managers, true, localized2, youthProtected, null, new SetPageManagersAction(this.pageName, str, null));
                routeStack.push(audiencePickRoute);
                return Unit.INSTANCE;
            default:
                localized3 = Localizer.localized("Уведомления", "Notifications");
                // Unlike the managers branch, the audience comes from the generic rule lookup for
                // Permission2.Notify.
                Audience rule = pageDetail.rule(Permission2.Notify);
                boolean youthProtected2 = pageDetail.getYouthProtected();
                localized2 = Localizer.localized("Кто получает уведомление о новом на этой странице (кроме тех, кто их отключил).", "Who gets a notification when something new is posted here (minus anyone who muted it).");
                AudiencePickRoute audiencePickRoute2 = new AudiencePickRoute(localized3, rule, true, localized2, youthProtected2, null, new SetPageRuleAction(this.pageName, str, null));
                routeStack.push(audiencePickRoute2);
                return Unit.INSTANCE;
        }
    }
}
